/*
 * Maps an integer id to one of thirty actions on a bound view model, so one function-reference
 * class can serve as the callback for many screens. Each branch casts the bound receiver to the
 * view model type its id expects, so an id paired with a receiver of another type throws
 * ClassCastException. Most branches take one of two shapes: launching a suspend block on the view
 * model's scope, or reading the current state-flow value and writing back a modified copy only
 * when it is the expected loaded type. A few call a view model method directly or replace the
 * state outright. Every branch returns Unit except id 19, which returns whatever
 * StateReader.read() gives.
 */
package app.overdue

import app.constants.AccountViewModel
import app.saving2.NordaFenViewModel as AddonSharedViewModel
import app.saving2.LoadedAddonState
import app.injection.SaveState
import app.cardui.LoadedSubscription
import app.cardui.LoadedSubscription.Companion.withDeleteSaveState
import app.cardui.SubscriptionsViewModel
import checkout.PaymentTaskLambda
import collection.CollectionFlowViewModel
import collector.ReloadViewModel
import app.collect.SuspendingCollector as SuspendingCollectorLambda
import kotlin.Unit as NoValue
import app.collectors.DispatchingSuspendLambda as SuspendResumeTaskLambda
import app.countries.SeeAllCountriesViewModel
import dispatcher.WorkDispatchLambda
import errors.ErrorState
import errors.ErrorViewModel
import actions.Action
import kotlin.jvm.internal.FunctionReferenceImpl as i_2
import kotlinx.coroutines.launch
import app.account3.LoadedState as LeaveIdState
import app.account3.LeaveIdSuccessViewModel
import app.ui.state.OtpViewModel
import app.session2.PaymentMethod as PaymentMethodType
import app.account4.ProfileInput
import app.account4.DownloadStatus as ProfileStatus
import app.account4.ProfileViewModel
import app.ui.screen.ProRataViewModel
import retry.RetryViewModel
import state.StateReader
import addons.Loaded as LoadedPaymentState
import addons.ShowCheckout
import addons.TopUpViewModel

// Bound function reference; id selects which receiver action invoke() runs.
class ActionReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val id: Int) : i_2(arity, receiver, owner, name, signature, flags), Action {

    override fun invoke(): Any? {
        // Any id not listed below, including negative ids and ids above 28, falls through to the
        // ProRataViewModel branch at the end.
        when (id) {
            0 -> {
                val viewModel = receiver as OverdueBalanceViewModel
                // Ids 0 and 3 run the same code: the same block with the same trailing argument on
                // an OverdueBalanceViewModel.
                viewModel.scope.launch(block = SuspendResumeTaskLambda(viewModel, null, 26))
                return NoValue
            }
            1 -> {
                val viewModel = receiver as OverdueBalanceViewModel
                val stateFlow = viewModel._state
                val value = stateFlow.value

                // Nothing happens unless the screen is loaded. For any other PaymentAmountResult,
                // submitting neither launches work nor flags an error.
                if (value is LoadedState) {
                    val amount: Number? = value.getAmount()

                    // Amounts are in minor units (x100), so the accepted range is 0.01 to 10000.00
                    // in entered units. Text "12.34" gives 1234 and launches the work. Text
                    // "0.004" rounds to 0 and "10000.01" gives 1000001, so both are rejected. Text
                    // that does not parse gives null and is also rejected. When currentPaysFull is
                    // set, overdueAmount is checked against the same range.
                    if (amount != null && amount.toLong() in 1L..1000000L) {
                        viewModel.scope.launch(block = WorkDispatchLambda(viewModel, value, null, 10))
                    } else {
                        // validationError is only ever set to true in this method and is not
                        // cleared here. The work launched above receives the current state as it
                        // stands.
                        stateFlow.value = value.copy(validationError = true)
                    }
                }

                return NoValue
            }
            2 -> {
                val stateFlow = (receiver as OverdueBalanceViewModel)._state
                val value = stateFlow.value

                if (value is LoadedState) {
                    // Only saveState changes; the entered amount and the validation flag are kept.
                    stateFlow.value = value.copy(saveState = SaveState.NotSaving)
                }

                return NoValue
            }
            3 -> {
                val viewModel = receiver as OverdueBalanceViewModel
                viewModel.scope.launch(block = SuspendResumeTaskLambda(viewModel, null, 26))
                return NoValue
            }
            4 -> {
                (receiver as OtpViewModel).resetState()
                return NoValue
            }
            5 -> {
                val viewModel = receiver as CollectionFlowViewModel
                viewModel.scope.launch(block = SuspendResumeTaskLambda(viewModel, null, 27))
                return NoValue
            }
            6 -> {
                val stateFlow = (receiver as TopUpViewModel).state
                val loadedPayment = stateFlow.value

                // Resets payment progress to NotSaving and keeps every other field of the loaded
                // payment state.
                if (loadedPayment is LoadedPaymentState) {
                    stateFlow.value = loadedPayment.copy(paymentStateProgress = SaveState.NotSaving)
                }

                return NoValue
            }
            7 -> {
                val viewModel = receiver as TopUpViewModel
                val loadedPayment = viewModel.state.value

                if (loadedPayment is LoadedPaymentState) {
                    val paymentMethodType = PaymentMethodType.Card
                    // Payment work is started with the loaded state captured here. Any other state
                    // makes this branch a no-op.
                    viewModel.scope.launch(block = PaymentTaskLambda(loadedPayment, viewModel, null, null, 11))
                }

                return NoValue
            }
            8 -> {
                val viewModel = receiver as TopUpViewModel
                viewModel.scope.launch(block = SuspendResumeTaskLambda(viewModel, null, 28))
                return NoValue
            }
            9 -> {
                val stateFlow = (receiver as TopUpViewModel).state
                val value = stateFlow.value

                // A checkout state is turned back into a loaded state. Its subscription,
                // selection, existing card and saveCard flag are carried over, with save progress
                // set to NotSaving.
                if (value is ShowCheckout) {
                    stateFlow.value = LoadedPaymentState(value.subscription, value.selectedState, value.existingCard, SaveState.NotSaving, value.saveCard)
                }

                return NoValue
            }
            10 -> {
                val viewModel = receiver as AddonSharedViewModel
                viewModel.scope.launch(block = SuspendResumeTaskLambda(viewModel, null, 29))
                return NoValue
            }
            11 -> {
                val viewModel = receiver as AddonSharedViewModel
                val value = viewModel.mState.value

                // as? turns any state that is not loaded into null, so the branch does nothing in
                // that case.
                val state = value as? LoadedAddonState
                if (state != null) {
                    viewModel.mState.value = state.copy(saveState = SaveState.NotSaving)
                }

                return NoValue
            }
            12 -> {
                val viewModel = receiver as AddonSharedViewModel
                val value = viewModel.mState.value

                val state = value as? LoadedAddonState
                if (state != null) {
                    // The new value is the inverse of the current one, and the logged event is
                    // chosen from the old value: the enabled event when auto-renew was off.
                    val newAutoRenew = !state.autoRenewEnabled
                    viewModel.logEventOnly(if (!state.autoRenewEnabled) "call_abroad_manage_auto_renew_enabled" else "call_abroad_manage_auto_renew_disabled")

                    // The event is logged even when a save is in progress, but the toggle is then
                    // dropped and the state is left unchanged.
                    if (state.saveState != SaveState.SaveInProgress) {
                        viewModel.mState.value = state.copy(autoRenewEnabled = newAutoRenew)
                    }
                }

                return NoValue
            }
            13 -> {
                val viewModel = receiver as AddonSharedViewModel
                val value = viewModel.mState.value

                val state = value as? LoadedAddonState
                if (state != null) {
                    // The work gets the loaded state as captured at this moment. Later state
                    // changes are not seen by this call.
                    viewModel.scope.launch(block = WorkDispatchLambda(viewModel, state, null, 11))
                }

                return NoValue
            }
            14 -> {
                val viewModel = receiver as ReloadViewModel
                viewModel.scope.launch(block = SuspendingCollectorLambda(viewModel, null, 0))
                return NoValue
            }
            15 -> {
                (receiver as LeaveIdSuccessViewModel).uiState.value = LeaveIdState(false)
                return NoValue
            }
            16 -> {
                (receiver as SubscriptionsViewModel).refresh()
                return NoValue
            }
            17 -> {
                val viewModel = receiver as SubscriptionsViewModel
                val state = viewModel.state.value

                if (state is LoadedSubscription) {
                    viewModel.scope.launch(block = WorkDispatchLambda(viewModel, state, null, 13))
                }

                return NoValue
            }
            18 -> {
                val stateFlow = (receiver as SubscriptionsViewModel).state
                val value = stateFlow.value

                if (value is LoadedSubscription) {
                    // Uses the companion helper instead of copy to reset the delete progress on
                    // the loaded subscription state.
                    stateFlow.value = value.withDeleteSaveState(SaveState.NotSaving)
                }

                return NoValue
            }
            // This is the only branch whose return value is not Unit; the caller receives read()'s
            // result directly.
            19 -> return (receiver as StateReader).read()
            20 -> {
                val stateFlow = (receiver as ErrorViewModel).stateFlow

                // An existing ErrorState is kept with its contents, and only other states are
                // replaced by ErrorState(null).
                if (stateFlow.value !is ErrorState) {
                    stateFlow.value = ErrorState(null)
                }

                return NoValue
            }
            21 -> {
                val viewModel = receiver as ProfileViewModel
                // Ids 21 and 22 launch the same block with the same trailing argument, as do 24
                // and 25, and 27 and 28.
                viewModel.scope.launch(block = SuspendingCollectorLambda(viewModel, null, 2))
                return NoValue
            }
            22 -> {
                val viewModel = receiver as ProfileViewModel
                viewModel.scope.launch(block = SuspendingCollectorLambda(viewModel, null, 2))
                return NoValue
            }
            23 -> {
                val viewModel = receiver as ProfileViewModel
                val stateFlow = viewModel.state
                val value = stateFlow.value

                val profile = value as? ProfileInput
                if (profile != null) {
                    // Only the status is reset to Idle; the profile input fields are kept.
                    // Non-ProfileInput states are left as they are.
                    stateFlow.value = profile.copy(status = ProfileStatus.Idle)
                }

                return NoValue
            }
            24 -> {
                val viewModel = receiver as RetryViewModel
                viewModel.scope.launch(block = SuspendingCollectorLambda(viewModel, null, 3))
                return NoValue
            }
            25 -> {
                val viewModel = receiver as RetryViewModel
                viewModel.scope.launch(block = SuspendingCollectorLambda(viewModel, null, 3))
                return NoValue
            }
            26 -> {
                val viewModel = receiver as AccountViewModel
                viewModel.scope.launch(block = SuspendingCollectorLambda(viewModel, null, 4))
                return NoValue
            }
            27 -> {
                val viewModel = receiver as SeeAllCountriesViewModel
                viewModel.scope.launch(block = SuspendingCollectorLambda(viewModel, null, 6))
                return NoValue
            }
            28 -> {
                val viewModel = receiver as SeeAllCountriesViewModel
                viewModel.scope.launch(block = SuspendingCollectorLambda(viewModel, null, 6))
                return NoValue
            }
            else -> {
                // Reached for 29 and for every id not matched above, so a receiver that is not a
                // ProRataViewModel throws here.
                val viewModel = receiver as ProRataViewModel
                viewModel.scope.launch(block = SuspendingCollectorLambda(viewModel, null, 7))
                return NoValue
            }
        }
    }
}
