package tasks

import analytics.bridge.nordaFenBundle
import android.os.Bundle
import androidx.datastore.preferences.protobuf.k1_2
import app.addons3.CountryFlowStep
import app.billing5.AvailableNordaFenAddon
import app.billing5.PlanFlowStep
import app.billing5.SubscriptionAndAvailablePlan
import app.network.EmptyState
import app.network.SuccessResult
import app.ui5.ContentError
import app.ui5.LoadingState
import changeplan.ChangePlanLoaded
import changeplan.ChangePlanPlaceholder
import changeplan.ChangePlanViewModel
import kotlinx.coroutines.CoroutineScope
import nordafen.EmptyResults
import nordafen.NordaFenLoaded
import nordafen.NordaFenLoading
import nordafen.NordaFenViewModel
import nordafen.SingleResult
import kotlin.coroutines.Continuation

/**
 * The suspend lambda that screen actions launch in a view model's scope; [id] picks the case.
 * Case 23 loads the call-abroad add-ons of the screen's country (NordaFenAddonAction); case 24 the
 * chosen plan of a monthly plan change (ChangePlanConfirmAction). Their loads are SuspendActions 23/24's
 * (k1_2.O with CountryFlowStep 1 / PlanFlowStep 2), collected as StateUpdateCollector kinds 7/8 write them;
 * this class goes when SuspendActions and StateUpdateCollector come onto the list (README).
 */
class ViewModelTask(private val viewModel: Any, private val continuation: Continuation<*>?, private val id: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (id) {
            23 -> loadNordaFenAddons(viewModel as NordaFenViewModel)
            24 -> loadChangedPlan(viewModel as ChangePlanViewModel)
            else -> throw IllegalArgumentException("no view model task $id")
        }
    }

    /**
     * The chosen plan as the current subscription can have it (from the plans on offer), with the
     * contract start and the upgrade price increases; ongoing is the screen's argument, not the payload's.
     */
    private suspend fun loadChangedPlan(vm: ChangePlanViewModel) {
        val repo = vm.availablePlanUseCase
        k1_2.O(repo.subscriptionsRepo.currentSubscriptionFlow(), PlanFlowStep(repo, vm.planId, null, 2))
            .collect { result ->
                vm.state.value = when (result) {
                    is SuccessResult<*> -> (result.data as SubscriptionAndAvailablePlan).let {
                        ChangePlanLoaded(it.plan, it.contractStartDate, it.priceIncreases, vm.ongoing, it.showCpiDisclaimer, it.fixedPriceDates)
                    }
                    is EmptyState -> ChangePlanPlaceholder.loading
                    else -> ChangePlanPlaceholder.error
                }
            }
    }

    /**
     * The add-ons on sale for the current subscription in the country: none gives EmptyResults, one
     * SingleResult, more the list; each list shown is logged (view_item_list). Add-ons of a type or
     * duration the app does not know are left out.
     */
    private suspend fun loadNordaFenAddons(vm: NordaFenViewModel) {
        val repos = vm.nordaFenUseCase
        val country = vm.addonCountry
        k1_2.O(repos.subscriptionsRepo.observeSubscriptionId(), CountryFlowStep(repos, country.countryCode, null, 1))
            .collect { result ->
                vm._uiState.value = when (result) {
                    is SuccessResult<*> -> {
                        @Suppress("UNCHECKED_CAST")
                        val addons = result.data as List<AvailableNordaFenAddon>
                        vm.logEvent("view_item_list", Bundle().apply {
                            putString("item_list_name", "Plan - add-ons call abroad")
                            putParcelableArray("items", addons.mapIndexed { index, addon -> nordaFenBundle(addon, index) }.toTypedArray())
                            putString("event_region", "UK")
                        })
                        when (addons.size) {
                            0 -> EmptyResults(country)
                            1 -> SingleResult(country, addons.first())
                            else -> NordaFenLoaded(country, addons)
                        }
                    }
                    is EmptyState -> NordaFenLoading(LoadingState.Loading)
                    else -> NordaFenLoading(ContentError)
                }
            }
    }
}
