/*
 * Routes each emitted value to the handler chosen by caseIndex, which then writes a new state into
 * the owning view model's state holder. The owner, payload and extra values are untyped, and each
 * branch casts them to what it expects, so a collector built with the wrong combination fails with
 * ClassCastException on its first emission. Most branches take a network result, map it to a
 * SaveState and copy the screen's earlier state with that status. On success, several branches
 * also send analytics events before publishing the state. Cases 9 and 10 instead update Compose
 * animation and back-gesture state.
 */
package app.account.viewmodel

import analytics.bridge.addonBundle
import analytics.bridge.nordaFenBundle
import analytics.bridge.priceFormat
import android.os.Bundle
import app.account.LeaveIdPayGResponse
import app.account.LeaveIdResponse
import app.account4.DownloadStatus
import app.account4.ProfileInput
import app.account4.ProfileViewModel
import app.billing5.AvailableAddon
import app.billing5.AvailableNordaFenAddon
import app.billing5.PurchaseAddonResponse
import app.billing6.PreviousBill
import app.contract.options.BillsLoaded
import app.contract.options.PreviousBillsViewModel
import app.editotp.OtpVerificationResult
import app.injection.SaveState
import app.network.AnyAppCheckState as AppCheckState
import app.network.EmptyState
import app.network.ErrorResult
import app.network.FailureResult
import app.network.SuccessResult
import app.payg.LoadedPaymentState
import app.payg.PaygViewModel
import app.payg.ShowCheckoutState
import app.save.LoadedServicesState
import app.save.ServicesViewModel
import app.saving.Loaded
import app.saving.PlanViewModel
import app.saving.PurchaseSuccess
import app.services2.Services
import app.switching.PacOrStac
import app.overdue.PaymentViewModel
import app.overdue.Loaded as PaymentLoaded
import app.overdue.ShowCheckout as PaymentShowCheckout
import app.util.hasErrorParameter
import addons.selection.AddonsViewModel
import addons.selection.SelectedAddon
import addons.TopUpViewModel
import addons.Loaded as AddonsLoadedPaymentState
import addons.ShowCheckout as AddonsShowCheckout
import app.leaveid2.LeaveIdLoaded
import app.leaveid2.LeaveIdViewModel as LeaveIdPayGViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.activity.BackEventCompat as b_2
import androidx.compose.runtime.MutableState as e1_2
import androidx.compose.runtime.MutableFloatState as j1_2
import androidx.compose.runtime.ProduceStateScope as t1_2
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.animation.core.Transition as s1_2

// Shared collector: caseIndex selects which screen's emitted result is handled.
class ViewStateCollector(
    val owner: Any,
    val payload: Any?,
    val extra: Any?,
    val caseIndex: Int
) : FlowCollector<Any?> {

    /**
     * Each call handles one value and ends after at most one state write, keeping nothing between
     * calls, so one collector can take many emissions.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val result = value as AppCheckState
                val state = extra as LeaveIdState
                val viewModel = owner as LeaveIdViewModel
                // Success and failure are handled explicitly; any other result, such as one still
                // in progress, goes through SaveState.toSaveStatus and keeps the rest of the
                // captured state.
                viewModel.state.value = when (result) {
                    is SuccessResult -> {
                        // The payload must be a PacOrStac; it only picks which success event name
                        // is logged before the state records SaveSuccess and the LeaveIdResponse.
                        when (payload as PacOrStac) {
                            PacOrStac.PAC -> viewModel.logEventOnly("leave_id_pac_success")
                            PacOrStac.STAC -> viewModel.logEventOnly("leave_id_stac_success")
                        }
                        state.copy(
                            saveState = SaveState.SaveSuccess,
                            responseData = result.value as LeaveIdResponse
                        )
                    }

                    is FailureResult -> {
                        // A failure sets saving back to NotSaving rather than a failure status,
                        // and stores OtpVerificationResult.fromResult(result) so the failure
                        // details stay in state.
                        state.copy(
                            saveState = SaveState.NotSaving,
                            otpVerificationResult = OtpVerificationResult.fromResult(result)
                        )
                    }

                    else -> {
                        state.copy(saveState = SaveState.toSaveStatus(result))
                    }
                }
            }
            1 -> {
                val result = value as AppCheckState
                val viewModel = owner as ServicesViewModel
                val currentState = extra as LoadedServicesState
                // Analytics fire only on success: one event for each of the five services in
                // payload, naming enable or disable from that service's isEnabled flag, e.g.
                // roaming turned off logs plan_disable_roaming.
                if (result is SuccessResult) {
                    val services = payload as Services
                    viewModel.logEventOnly(
                        if (services.adultContent.isEnabled) "plan_enable_adult_content_filter" else "plan_disable_adult_content_filter"
                    )
                    viewModel.logEventOnly(
                        if (services.international.isEnabled) "plan_enable_international_service" else "plan_disable_international_service"
                    )
                    viewModel.logEventOnly(
                        if (services.premium.isEnabled) "plan_enable_premium_num_usage" else "plan_disable_premium_num_usage"
                    )
                    viewModel.logEventOnly(
                        if (services.roaming.isEnabled) "plan_enable_roaming" else "plan_disable_roaming"
                    )
                    viewModel.logEventOnly(
                        if (services.voiceMail.isEnabled) "plan_enable_voicemail" else "plan_disable_voicemail"
                    )
                }
                // The save status is written for every result, success or not, on a copy of the
                // LoadedServicesState captured when the collector was built.
                viewModel.state.value = currentState.copy(
                    saveState = SaveState.toSaveStatus(result)
                )
            }

            2 -> {
                val result = value as AppCheckState
                val state = owner as ShowCheckoutState
                val viewModel = extra as PaygViewModel
                // The payload is a String checked with hasErrorParameter; a SuccessResult whose
                // string carries an error parameter is still recorded as SaveFailure, and every
                // other case goes through toSaveStatus.
                val saveStatus = if (result is SuccessResult  &&
                    (payload as String).hasErrorParameter()
                ) {
                    SaveState.SaveFailure
                } else {
                    SaveState.toSaveStatus(result)
                }
                // Rebuilds the loaded state field by field from the checkout state in owner and
                // replaces only the progress, so the user's selections carry over when checkout
                // ends.
                val loadedState = LoadedPaymentState(
                    subscription = state.subscription,
                    balance = state.balance,
                    existingCard = state.existingCard,
                    newPlan = state.newPlan,
                    autoRenewEnabled = state.autoRenewEnabled,
                    newPlanDate = state.newPlanDate,
                    planChangeType = state.planChangeType,
                    selectedState = state.selectedState,
                    paymentStateProgress = saveStatus,
                    saveCard = state.saveCard
                )
                // logPurchase receives the rebuilt state and runs before that state is published
                // to viewModel.state.
                if (result is SuccessResult) {
                    PaygViewModel.logPurchase(viewModel, loadedState, true)
                }
                viewModel.state.value = loadedState
            }

            3 -> {
                val result = value as AppCheckState
                val viewModel = owner as PreviousBillsViewModel
                val currentState = payload as BillsLoaded
                val bill = extra as PreviousBill
                // Records the bill together with its download result on a copy of the bills state
                // passed as payload.
                viewModel.billsState.value = currentState.copy(
                    downloadStatus = DownloadStatus(bill, result)
                )
            }

            4 -> {
                val result = value as AppCheckState
                val state = extra as Loaded
                val viewModel = owner as PlanViewModel
                // On success, two purchase events share one generated UUID so they can be matched;
                // on any other result, only the save status changes.
                if (result is SuccessResult) {
                    val selectedAddon = payload as AvailableNordaFenAddon
                    val purchaseId = viewModel.idGenerator.generateUuid()
                    val itemList = Bundle().apply {
                        with(priceFormat) {
                            // The price is divided by 100 as a float before logging, e.g. 499
                            // becomes 4.99.
                            putFloat(FirebaseAnalytics.Param.VALUE, selectedAddon.price / 100f)
                        }
                        putString(FirebaseAnalytics.Param.CURRENCY, "GBP")
                        putString(FirebaseAnalytics.Param.TRANSACTION_ID, purchaseId)
                        putString(
                            FirebaseAnalytics.Param.ITEM_LIST_NAME,
                            "Plan - add-ons call abroad"
                        )
                        putParcelableArray(
                            FirebaseAnalytics.Param.ITEMS,
                            arrayOf(selectedAddon.nordaFenBundle(null))
                        )
                    }
                    viewModel.logEvent(FirebaseAnalytics.Event.PURCHASE, itemList)
                    val purchase = Bundle().apply {
                        with(priceFormat) {
                            putFloat(FirebaseAnalytics.Param.VALUE, selectedAddon.price / 100f)
                        }
                        putString(FirebaseAnalytics.Param.CURRENCY, "GBP")
                        putString("element_detail", purchaseId)
                        putString("event_region", "UK")
                    }
                    viewModel.logEvent(
                        "purchase_add_on",
                        purchase
                    )
                    // Success replaces the Loaded state entirely: expiryDate is null when the
                    // response value is null, and recurring copies autoRenewEnabled.
                    viewModel.state.value = PurchaseSuccess(
                        expiryDate = (result.value as PurchaseAddonResponse?)?.expiryDate,
                        recurring = state.autoRenewEnabled
                    )
                } else {
                    viewModel.state.value = state.copy(
                        saveState = SaveState.toSaveStatus(result)
                    )
                }
            }

            5 -> {
                val result = value as AppCheckState
                val state = payload as PaymentShowCheckout
                val viewModel = owner as PaymentViewModel
                // Unlike case 2, the string checked for an error is in extra and the checkout
                // state is in payload; a SuccessResult with an error parameter becomes
                // SaveFailure.
                viewModel.stateFlow.value = PaymentLoaded(
                    paymentAmount = state.paymentAmount,
                    subscription = state.subscription,
                    saveState = if (
                        (result is SuccessResult && (extra as String).hasErrorParameter())
                    ) {
                        SaveState.SaveFailure
                    } else {
                        SaveState.toSaveStatus(result)
                    }
                )
            }
            6 -> {
                val result = value as AppCheckState
                val checkoutState = payload as AddonsShowCheckout
                val viewModel = owner as TopUpViewModel
                // Same rule as case 5 for the top-up screen: extra holds the string, and the
                // checkout state in payload supplies the subscription, selection, card and
                // saveCard.
                viewModel.state.value = AddonsLoadedPaymentState(
                    subscription = checkoutState.subscription,
                    selectedState = checkoutState.selectedState,
                    existingCard = checkoutState.existingCard,
                    paymentStateProgress = if (
                        result is SuccessResult && (extra as String).hasErrorParameter()
                    ) {
                        SaveState.SaveFailure
                    } else {
                        SaveState.toSaveStatus(result)
                    },
                    saveCard = checkoutState.saveCard
                )
            }
            7 -> {
                val result = value as AppCheckState
                val viewModel = owner as ProfileViewModel
                val input = payload as ProfileInput
                val bill = extra as PreviousBill
                // Like case 3, but the status is attached through ProfileInput.withDownloadStatus
                // and written to profileState.
                viewModel.profileState.value = input.withDownloadStatus(DownloadStatus(bill, result))
            }
            8 -> {
                val result = value as AppCheckState
                val state = extra as LeaveIdLoaded
                val viewModel = owner as LeaveIdPayGViewModel
                // AppCheckState is not sealed here: any other subtype throws, as the compiled when did.
                // Every branch except success keeps responseData from the previous state.
                viewModel.state.value = when (result) {
                    is SuccessResult -> {
                        when (payload as PacOrStac) {
                            PacOrStac.PAC -> viewModel.logEventOnly("leave_id_pac_success")
                            PacOrStac.STAC -> viewModel.logEventOnly("leave_id_stac_success")
                        }
                        LeaveIdLoaded(SaveState.SaveSuccess, result.value as LeaveIdPayGResponse)
                    }
                    is EmptyState -> {
                        // An empty result counts as a save still in progress.
                        LeaveIdLoaded(
                            saveState = SaveState.SaveInProgress,
                            responseData = state.responseData
                        )
                    }
                    is FailureResult, is ErrorResult -> {
                        LeaveIdLoaded(
                            saveState = SaveState.SaveFailure,
                            responseData = state.responseData
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            9 -> {
                // The value must be a Boolean: true calls the lambda held in extra with the
                // transition's current and target states, while false stores false without calling
                // it.
                val state = owner as t1_2<Boolean>
                val spec = payload as s1_2<*>
                val currentAnimation = extra as e1_2<(Any?, Any?) -> Boolean>
                state.value = if (value as Boolean) {
                    currentAnimation.value(
                        spec.currentState,
                        spec.targetState
                    )
                } else {
                    false
                }
            }
            10 -> {
                val event = value as b_2
                val entries = owner as e1_2<List<*>>
                val isNavigatingBack = payload as e1_2<Boolean>
                val animatable = extra as j1_2
                // Back progress is applied only when the list holds more than one entry; with one
                // entry or none, the event is ignored and neither state changes.
                if (entries.value.size > 1) {
                    isNavigatingBack.value = true
                    animatable.floatValue = event.progress
                }
            }
            else -> {
                val result = value as AppCheckState
                val selectedAddon = extra as SelectedAddon
                val viewModel = owner as AddonsViewModel
                // Success logs two events sharing one UUID; a non-null destination marks the
                // purchase as RoW, otherwise UK, in both the list name and the region, e.g. a set
                // destination gives Plan - add-ons RoW and event_region RoW.
                if (result is SuccessResult) {
                    val selectedDetails = payload as AvailableAddon
                    val address = selectedAddon.destination
                    val location = if (address != null)
                        "Plan - add-ons RoW"
                    else
                        "Plan - add-ons UK"
                    val region = if (address != null) "RoW" else "UK"
                    val purchaseId = viewModel.idGenerator.generateUuid()
                    viewModel.logEvent(
                        FirebaseAnalytics.Event.PURCHASE,
                        Bundle().apply {
                            with(priceFormat) {
                                putFloat(FirebaseAnalytics.Param.VALUE, selectedDetails.price / 100f)
                            }
                            putString(FirebaseAnalytics.Param.CURRENCY, "GBP")
                            putString(FirebaseAnalytics.Param.TRANSACTION_ID, purchaseId)
                            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, location)
                            putParcelableArray(
                                FirebaseAnalytics.Param.ITEMS,
                                arrayOf(selectedDetails.addonBundle(null, address, 1))
                            )
                        }
                    )
                    viewModel.logEvent(
                        "purchase_add_on",
                        Bundle().apply {
                            with(priceFormat) {
                                putFloat(FirebaseAnalytics.Param.VALUE, selectedDetails.price / 100f)
                            }
                            putString(FirebaseAnalytics.Param.CURRENCY, "GBP")
                            putString("element_detail", purchaseId)
                            putString("event_region", region)
                        }
                    )
                }
                // The save status is written for every result on a copy of the SelectedAddon held
                // in extra.
                viewModel.state.value = selectedAddon.copy(saveState = SaveState.toSaveStatus(result))
            }
        }
    }
}
