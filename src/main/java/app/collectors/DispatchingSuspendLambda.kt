package app.collectors

import app.addons3.fetch
import app.billing5.ActiveNordaFenAddon
import app.billing5.AddonType
import app.flows.flatMapResult
import app.flows.mapResult
import app.injection.SaveState
import app.network.SuccessResult
import app.saving2.LoadedAddonState
import app.saving2.NordaFenViewModel
import com.weltavik.engine.network.api.ActiveNordaFenAddonDto
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The suspend lambda that screen actions launch in a view model's scope; [id] picks the case.
 * Case 29 (ManageAddonAction) loads the manage screen's call-abroad add-on: the current
 * subscription's active add-on of the screen's id, shown with the dates the screen was given; it
 * renews while it has a renewal date. Until it is read (or when it can't be) the screen stays loading.
 */
class DispatchingSuspendLambda(private val viewModel: Any, private val continuation: Continuation<*>?, private val id: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(id == 29) { "no suspend lambda $id" }
        val vm = viewModel as NordaFenViewModel
        val repos = vm.nordaFenUseCase
        repos.subscriptionsRepo.observeSubscriptionId()
            .flatMapResult { subscriptionId: String -> repos.activeNordaFenAddonRepo.fetch(subscriptionId, vm.addonId) }
            .mapResult { dto: ActiveNordaFenAddonDto ->
                val type = AddonType.findConstant(dto.addonType)
                val duration = dto.duration.toDurationType()
                if (type == null || duration == null) null else ActiveNordaFenAddon(dto.id, type, dto.name, dto.amount, duration, dto.price, dto.countries)
            }
            .collect { result ->
                val addon = (result as? SuccessResult<*>)?.data as ActiveNordaFenAddon? ?: return@collect
                vm.mutableState.value = LoadedAddonState(addon, vm.renewalDate != null, vm.expiryDate, vm.renewalDate, SaveState.NotSaving)
            }
    }
}
