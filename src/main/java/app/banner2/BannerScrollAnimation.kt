/*
 * Moves the scroll toward the value in positionRef by stepping and animating a shared animation
 * state until nothing more is pending. On each pass it either dispatches one threshold-sized step
 * and animates the rest with a linear tween, or dispatches the whole remaining distance at once.
 * After either, it waits on the animator for further requests. The refs are shared with the stop
 * check and frame callback, which may move the target or set the loop flag while the animation
 * runs.
 */
package app.banner2

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.tween
import app.animation.AnimationFrameLambda
import app.animation.ScrollStopCheck
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class BannerScrollAnimation(
    private val positionRef: Ref.FloatRef,
    private val targetRef: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>,
    private val velocityRef: Ref.ObjectRef<ScrollRequest>,
    private val threshold: Float,
    private val animator: ScrollAnimator,
    private val stepSize: Float,
    private val scrollSource: ScrollController
) : suspend (ScrollScope) -> Unit {

    override suspend fun invoke(scope: ScrollScope) {
        val keepGoing = Ref.BooleanRef()
        keepGoing.element = true
        while (keepGoing.element) {
            // The flag is cleared on each pass, so the loop ends unless the stop check or
            // awaitPending sets it again.
            keepGoing.element = false
            val remainingDistance = positionRef.element - targetRef.element.value
            if (!velocityRef.element.immediate && !(Math.abs(remainingDistance) < threshold)) {
                // Large distances are applied one threshold-sized step at a time, the rest is animated
                val scrollStep = Math.signum(remainingDistance) * threshold
                animator.dispatchScroll(scope, scrollStep)
                targetRef.element = targetRef.element.copy(value = targetRef.element.value + scrollStep)
                // The duration is the remaining gap in stepSize units, capped at 100. For example,
                // position 500, target 0, threshold 100 and stepSize 2 give a step of 100, a gap
                // of 400 and a duration of 200, cut to 100.
                var duration = (Math.abs(positionRef.element - targetRef.element.value) / stepSize).roundToInt()
                if (duration > 100) {
                    duration = 100
                }
                val state = targetRef.element
                val targetValue = positionRef.element
                val stopCheck = ScrollStopCheck(animator, velocityRef, positionRef, scrollSource, keepGoing)
                val previousValue = Ref.FloatRef()
                previousValue.element = state.value
                state.animateTo(
                    targetValue,
                    tween(duration, easing = LinearEasing),
                    true,
                    AnimationFrameLambda(previousValue, animator, scope, stopCheck, 1)
                )
                // It waits for pending work only when no frame asked to continue, and the wait is
                // 50 minus the animation duration.
                if (!keepGoing.element) {
                    keepGoing.element = animator.awaitPending(
                        velocityRef, positionRef, scrollSource, targetRef, 50L - duration
                    )
                }
                continue
            }
            // Immediate requests and gaps smaller than threshold are dispatched in full with no
            // animation, followed by a 50 wait.
            animator.dispatchScroll(scope, remainingDistance)
            keepGoing.element = animator.awaitPending(velocityRef, positionRef, scrollSource, targetRef, 50L)
        }
    }
}
