package tasks

import androidx.datastore.preferences.protobuf.k1_2
import app.addons3.CountryFlowStep
import app.billing5.PlanFlowStep
import app.injection.ScreenStateCollector
import changeplan.ChangePlanViewModel
import kotlinx.coroutines.CoroutineScope
import nordafen.NordaFenViewModel
import kotlin.coroutines.Continuation

/**
 * The suspend lambda that screen actions launch in a view model's scope; [id] picks the case.
 * Case 23 loads the call-abroad add-ons of the screen's country (NordaFenAddonAction); case 24 the
 * chosen plan of a monthly plan change (ChangePlanConfirmAction). Both run as app.consent2.SuspendActions
 * cases 23/24 do; this class goes when SuspendActions comes onto the list (README).
 */
class ViewModelTask(private val viewModel: Any, private val continuation: Continuation<*>?, private val id: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (id) {
            23 -> {
                val that = viewModel as NordaFenViewModel
                val repo = that.nordaFenUseCase
                val flow = k1_2.O(repo.subscriptionsRepo.observeSubscriptionId(), CountryFlowStep(repo, that.addonCountry.countryCode, null, 1))
                flow.collect(ScreenStateCollector(that, 7))
            }
            24 -> {
                val that = viewModel as ChangePlanViewModel
                val repo = that.availablePlanUseCase
                val flow = k1_2.O(repo.subscriptionsRepo.currentSubscriptionFlow(), PlanFlowStep(repo, that.planId, null, 2))
                flow.collect(ScreenStateCollector(that, 8))
            }
            else -> throw IllegalArgumentException("no view model task $id")
        }
    }
}
