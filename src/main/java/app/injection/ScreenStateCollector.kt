package app.injection

import analytics.bridge.nordaFenBundle
import android.os.Bundle
import app.billing5.AddonType
import app.billing5.AvailableNordaFenAddon
import app.billing5.SubscriptionAndAvailablePlan
import app.network.EmptyState
import app.network.SuccessResult
import app.ui5.ContentError
import app.ui5.LoadingState
import changeplan.ChangePlanLoaded
import changeplan.ChangePlanPlaceholder
import changeplan.ChangePlanViewModel
import com.weltavik.engine.network.api.NordaFenAddonDto
import kotlinx.coroutines.flow.FlowCollector
import nordafen.EmptyResults
import nordafen.NordaFenLoaded
import nordafen.NordaFenLoading
import nordafen.NordaFenViewModel
import nordafen.SingleResult

/**
 * Writes each result of a screen's load (SuspendActions cases 15, 16 and 18-25) into its view model's state;
 * [kind] picks the screen. Kind 7: the call-abroad add-ons of the screen's country (case 23); kind 8: the
 * chosen plan of a monthly plan change (case 24). Kinds 1-6 and 9 are not written yet (README).
 */
class ScreenStateCollector(val viewModel: Any?, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            7 -> emitNordaFenAddons(viewModel as NordaFenViewModel, value)
            8 -> emitChangedPlan(viewModel as ChangePlanViewModel, value)
            else -> throw IllegalArgumentException("ScreenStateCollector kind $kind is not written")
        }
    }

    /**
     * The chosen plan as the current subscription can have it (from the plans on offer), with the
     * contract start and the upgrade price increases; ongoing is the screen's argument, not the payload's.
     */
    private fun emitChangedPlan(vm: ChangePlanViewModel, result: Any?) {
        vm.state.value = when (result) {
            is SuccessResult<*> -> (result.data as SubscriptionAndAvailablePlan).let {
                ChangePlanLoaded(it.plan, it.contractStartDate, it.priceIncreases, vm.ongoing, it.showCpiDisclaimer, it.fixedPriceDates)
            }
            is EmptyState -> ChangePlanPlaceholder.loading
            else -> ChangePlanPlaceholder.error
        }
    }

    /**
     * The add-ons on sale for the current subscription in the country: none gives EmptyResults, one
     * SingleResult, more the list; each list shown is logged (view_item_list). Add-ons of a type or
     * duration the app does not know are left out.
     */
    private fun emitNordaFenAddons(vm: NordaFenViewModel, result: Any?) {
        val country = vm.addonCountry
        vm._uiState.value = when (result) {
            is SuccessResult<*> -> {
                @Suppress("UNCHECKED_CAST")
                val addons = (result.data as List<NordaFenAddonDto>).mapNotNull(::toDomain)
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

    private fun toDomain(dto: NordaFenAddonDto): AvailableNordaFenAddon? {
        val duration = dto.duration.toDurationType() ?: return null
        val type = AddonType.findConstant(dto.addonType) ?: return null
        return AvailableNordaFenAddon(dto.id, dto.recurring_id, type, dto.name, dto.amount, duration, dto.price, dto.countries)
    }
}
