package app.payments3

import choices.Choice
import choices.ChoiceViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body picked by [kind] (an R8-merged suspend lambda; its other kinds' builders are off
 * the list). Kind 24 (FunctionReferenceAdapter's last branch): [first] is the picked `Choice`,
 * [second] its `ChoiceViewModel`, which records it (guess: the body is written nowhere).
 */
class BackgroundTaskLambda(
    private val first: Any?,
    private val second: Any?,
    private val completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            24 -> (second as ChoiceViewModel).selected.value = first as Choice
            else -> throw IllegalStateException("BackgroundTaskLambda kind $kind is not built here")
        }
    }
}
