package dispatcher

import app.saving2.NordaFenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The suspend lambda that screen actions launch with a view model and the state read at tap time;
 * [id] picks the case. Case 11 (ActionReference 13, the manage add-on screen's save) is
 * NordaFenViewModel.save; case 10 (ActionReference 1) accepts the overdue payment's amount. Case 13 (the card
 * removal) is written nowhere.
 */
class WorkDispatchLambda(private val viewModel: Any, private val state: Any?, private val continuation: Continuation<*>?, private val id: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (id) {
            // The amount passed ActionReference 1's check: it is accepted (the screen then opens its confirmation).
            10 -> (viewModel as app.overdue.OverdueBalanceViewModel)._state.value = (state as app.overdue.LoadedState).copy(saveState = app.injection.SaveState.SaveSuccess)
            11 -> (viewModel as NordaFenViewModel).save()
            else -> throw IllegalStateException("no suspend lambda $id")
        }
    }
}
