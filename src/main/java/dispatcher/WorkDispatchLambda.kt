package dispatcher

import app.saving2.NordaFenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The suspend lambda that screen actions launch with a view model and the state read at tap time;
 * [id] picks the case. Case 11 (ActionReference 13, the manage add-on screen's save) is
 * NordaFenViewModel.save. Cases 10 (the overdue payment) and 13 (the card removal) are written nowhere.
 */
class WorkDispatchLambda(private val viewModel: Any, private val state: Any?, private val continuation: Continuation<*>?, private val id: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(id == 11) { "no suspend lambda $id" }
        (viewModel as NordaFenViewModel).save()
    }
}
