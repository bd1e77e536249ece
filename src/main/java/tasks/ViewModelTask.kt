package tasks

import app.consent2.SuspendActions
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The suspend lambda that screen actions launch in a view model's scope; [id] picks the case.
 * Case 23 loads the call-abroad add-ons of the screen's country (NordaFenAddonAction); case 24 the
 * chosen plan of a monthly plan change (ChangePlanConfirmAction). Both run the first commit's bodies,
 * SuspendActions 23/24 (k1_2.O with CountryFlowStep 1 / PlanFlowStep 2, collected by StateUpdateCollector 7/8).
 */
class ViewModelTask(private val viewModel: Any, private val continuation: Continuation<*>?, private val id: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (id) {
            23, 24 -> SuspendActions(viewModel, id).invoke(scope)
            else -> throw IllegalArgumentException("no view model task $id")
        }
    }
}
