package app.coroutines

import androidx.compose.animation.core.AnimationVector2D

/**
 * The vector `ResultMapper` 0 gives for an unspecified offset: foundation's private
 * `SelectionMagnifierKt.UnspecifiedAnimationVector2D` (both halves NaN).
 */
object UnspecifiedOffsets {
    val value = AnimationVector2D(Float.NaN, Float.NaN)
}
