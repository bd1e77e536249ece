/*
 * Maps a numeric case id and an untyped receiver to one UI action, so a single callable class can
 * stand in for many parameterless callbacks. Invoking it casts the receiver to the view model or
 * holder that the case expects. It then either launches a suspend call, such as a load or an
 * update, in that object's coroutine scope, or writes a new value straight into its state flow.
 * Launched work runs after invoke has returned, so callers only start it and never wait for it.
 * Cases 19 and 20 return a computed value; every other case returns Unit.
 */
package app.viewmodel.action

import aes.HashUtils
import app.addons2.AddonsViewModel
import addon.CancelAddonLoaded
import app.appstate.AppState
import app.appstate.AppStateHolder
import app.collectors.CollectorSaving
import app.collectors.CollectorValidity
import app.collectors.CollectorViewModel
import app.dispatch2.AppContext
import app.feedload.FeedLoadViewModel
import app.injection.SaveState
import app.payment.actions.ContractLoaded
import app.payment.actions.FeedViewModel
import app.saving.options.BlockSimLoaded
import app.saving.options.BlockSimViewModel
import app.semantics.SemanticsHolder
import app.sim.SimSource
import app.sim.SimValidity
import activatesim.ActivateSimViewModel as SimViewModel
import app.status.UpdateStatus
import app.cssstate.CssHolder
import app.cssstate.CssState
import app.valledex.AssetLoadingMode
import app.valledex.WebViewTrackingManager
import app.webview.assets.UserSession
import billing.subscription.BillingMethodViewModel
import billing.subscription.LoadedBillingState
import nordafen.NordaFenViewModel
import kotlinx.coroutines.launch
import plan.management.LoadedPlanState
import plan.management.PlanSelectionViewModel

/**
 * caseId and receiver must agree. Each branch uses a plain cast, so a null receiver, or one of
 * another type, makes invoke throw instead of doing nothing.
 */
class DispatchAction(
    private val caseId: Int,
    private val receiver: Any?,
) : () -> Any? {
    override operator fun invoke(): Any? {
        // Several ids share one action: 0 and 1, 9 and 10, 22 and 23, and 25 and 28 each run the
        // same load. Any id not listed, including negative ones, falls to the else branch and
        // loads the feed.
        when (caseId) {
            0, 1 -> {
                val holder = receiver as ServiceMessageViewModel
                val scope = holder.scope
                scope.launch { holder.load() }
            }
            2 -> {
                val holder = receiver as SemanticsHolder
                val scope = holder.scope
                scope.launch { holder.load() }
            }
            3 -> {
                val vm = receiver as BillingMethodViewModel
                val scope = vm.scope
                scope.launch { vm.load() }
            }
            4 -> {
                val vm = receiver as BillingMethodViewModel
                val current = vm.uiState.value
                // The update starts only from a loaded state. It receives the snapshot read here,
                // not whatever the state becomes while the coroutine waits to run.
                if (current is LoadedBillingState) {
                    val scope = vm.scope
                    scope.launch { vm.updateBillingMethod(current) }
                }
            }
            5 -> {
                val vm = receiver as BillingMethodViewModel
                val state = vm.uiState
                val current = state.value
                // Clears the saving indicator by copying the loaded state; any other state is left
                // as it is.
                if (current is LoadedBillingState) {
                    state.value = current.copy(
                        showSaving = false,
                        saveState = SaveState.NotSaving
                    )
                }
            }
            6 -> {
                val vm = receiver as PlanSelectionViewModel
                val current = vm.uiState.value
                if (current is LoadedPlanState) {
                    val scope = vm.scope
                    scope.launch { vm.updatePlan(current) }
                }
            }
            7 -> {
                val vm = receiver as PlanSelectionViewModel
                val scope = vm.scope
                scope.launch { vm.load() }
            }
            8 -> {
                val vm = receiver as PlanSelectionViewModel
                // A safe cast stands in for the type check, so a plan state that is not loaded
                // yields null and the write is skipped.
                val current = vm.uiState.value as? LoadedPlanState
                if (current != null) {
                    vm.uiState.value = current.copy(
                        showSaving = false,
                        saveState = SaveState.NotSaving
                    )
                }
            }
            9, 10 -> {
                val vm = receiver as SimViewModel
                val scope = vm.scope
                scope.launch { vm.load() }
            }
            11 -> {
                val vm = receiver as SimViewModel
                val validator = vm.simValidator
                val state = vm.currentState()
                // Nothing happens when currentState returns null.
                if (state != null) {
                    val sim = state.simInput.value.number
                    // Both checks run on every call. For example, a valid code with a mismatching
                    // confirmation gives validity Valid and confirmValidity Invalid. The state is
                    // written with that pair, and no activation is launched.
                    val simValid = validator.validateActivationCode(sim)
                    val simValidity = if (simValid) SimValidity.Valid else SimValidity.Invalid
                    val confirmSim = state.confirmSimInput.value.number
                    val confirmValidity = if (validator.validateConfirmation(sim, confirmSim)) {
                        SimValidity.Valid
                    } else {
                        SimValidity.Invalid
                    }
                    val updated = state.copy(
                        validity = simValidity,
                        confirmValidity = confirmValidity
                    )
                    // The validity is published before activation is considered, so the screen
                    // shows which field failed even when nothing is launched.
                    vm.uiState.value = updated
                    if (updated.validity == SimValidity.Valid && updated.confirmValidity == SimValidity.Valid) {
                        // The activation id combines a fixed prefix with the confirmation number,
                        // which by this point has passed validateConfirmation against the first
                        // number.
                        val iccid = HashUtils.combine("894420", updated.confirmSimInput.value.number)
                        // The state is read again after the write above, and that value is what
                        // activateSim receives.
                        val current = vm.currentState()
                        if (current != null) {
                            vm.scope.launch { vm.activateSim(iccid, current) }
                        }
                    }
                }
            }
            12 -> {
                val vm = receiver as SimViewModel
                val current = vm.currentState()
                if (current != null) {
                    // Resets only the saved flag; all other fields keep their values.
                    vm.uiState.value = current.copy(saved = false)
                }
            }
            13 -> {
                val vm = receiver as SimViewModel
                val current = vm.currentState()
                if (current != null) {
                    // Sets the save state back to NotSaving and the source to NA together.
                    vm.uiState.value = current.copy(saveState = SaveState.NotSaving, source = SimSource.NA)
                }
            }
            14 -> {
                val holder = receiver as CssHolder
                // Overwrites whatever CSS state is current with Idle, without checking the
                // previous value.
                holder.uiState.value = CssState.Idle
            }
            15 -> {
                val vm = receiver as NordaFenViewModel
                val scope = vm.scope
                scope.launch { vm.load() }
            }
            16 -> {
                val holder = receiver as AppStateHolder
                holder.uiState.value = AppState.Idle
            }
            17 -> {
                val vm = receiver as CollectorViewModel
                val scope = vm.scope
                scope.launch { vm.load() }
            }
            18 -> {
                val vm = receiver as CollectorViewModel
                val state = vm.uiState
                // Unlike the other reset cases, there is no type check here. copy is called on
                // whatever value the state holds, and saved, validity and saveState are all reset.
                val current = state.value
                state.value = current.copy(
                    saved = false,
                    validity = CollectorValidity.Valid,
                    saveState = CollectorSaving.NotSaving
                )
            }
            19 -> {
                // The cast only checks the receiver's type; the fields used below are read from
                // WebViewTrackingManager itself, not from the receiver.
                receiver as WebViewTrackingManager
                val manager = WebViewTrackingManager
                var tracker = manager.tracker
                // The tracker is filled lazily from AppContext while it is still unset. If
                // AppContext has none, it stays null and no session is built.
                if (tracker == null) {
                    val appTracker = AppContext.instance?.tracker
                    if (appTracker != null) {
                        manager.tracker = appTracker
                    }
                    tracker = manager.tracker
                }
                // Stays null until both the tracker and the asset map are available.
                var session: Any? = null
                // A session is returned only when both a tracker and the context's asset map
                // exist; otherwise the result is null.
                if (tracker != null) {
                    if (AppContext.instance?.assetMap != null) {
                        val snapshot = AppContext.instance?.assetMap!!
                        var sessionTracker = manager.tracker
                        if (sessionTracker == null) {
                            val appTracker = AppContext.instance?.tracker
                            if (appTracker != null) {
                                manager.tracker = appTracker
                            }
                            sessionTracker = manager.tracker
                        }
                        val cssManager = sessionTracker!!
                        session = UserSession(snapshot, cssManager, manager.cssLogging)
                    }
                }
                return session
            }
            20 -> {
                receiver as WebViewTrackingManager
                // Returns ONLY_LOCAL_ASSETS when the manager's onlyLocalAssets flag is set, and
                // NONE otherwise.
                return if (WebViewTrackingManager.onlyLocalAssets) {
                    AssetLoadingMode.ONLY_LOCAL_ASSETS
                } else {
                    AssetLoadingMode.NONE
                }
            }
            21 -> {
                val vm = receiver as AddonsViewModel
                // Replaces the state outright with a CancelAddonLoaded built from the view model's
                // date, whatever the previous state was.
                vm.uiState.value = CancelAddonLoaded(vm.date)
            }
            22, 23 -> {
                val vm = receiver as FeedViewModel
                val scope = vm.scope
                scope.launch { vm.load() }
            }
            24 -> {
                val vm = receiver as FeedViewModel
                val current = vm.uiState.value as? ContractLoaded
                if (current != null) {
                    // Only a ContractLoaded state has its status set back to IDLE; other states
                    // are kept.
                    vm.uiState.value = current.copyWithStatus(UpdateStatus.IDLE)
                }
            }
            25 -> {
                val vm = receiver as BlockSimViewModel
                val scope = vm.scope
                scope.launch { vm.load() }
            }
            26 -> {
                val vm = receiver as BlockSimViewModel
                val current = vm.uiState.value
                if (current is BlockSimLoaded) {
                    val scope = vm.scope
                    // As with the billing and plan updates, the block update starts only from
                    // BlockSimLoaded and works on the state captured here.
                    scope.launch { vm.updateBlockSim(current) }
                }
            }
            27 -> {
                val vm = receiver as BlockSimViewModel
                val state = vm.uiState
                val current = state.value as? BlockSimLoaded
                if (current != null) {
                    // Clears saved and sets the save state back to NotSaving, using the loaded
                    // state's own copy helper.
                    state.value = current.copyWithBlockState(
                        saved = false,
                        saveState = SaveState.NotSaving
                    )
                }
            }
            28 -> {
                val vm = receiver as BlockSimViewModel
                val scope = vm.scope
                scope.launch { vm.load() }
            }
            else -> {
                val vm = receiver as FeedLoadViewModel
                val scope = vm.scope
                scope.launch { vm.loadFeed() }
            }
        }
        // Every case except 19 and 20 reaches this line; those two return early.
        return Unit
    }
}
