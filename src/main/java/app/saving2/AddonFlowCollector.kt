/*
 * Turns each value a flow emits into a state update, an analytics event or a re-emission, with the
 * branch fixed by the case index given at construction. Most branches expect an AppCheckState and
 * build a screen state by copying the captured payload, while branch 9 expects an Int countdown.
 * Branches 4, 5 and the fallback sit between an upstream flow and a downstream collector and pass
 * on a transformed result. Target and payload are typed Any, so the casts in each branch alone fix
 * their expected types.
 */
package app.saving2

import android.os.Bundle
import app.cardui.LoadedSubscription
import app.cardui.SubscriptionsViewModel
import app.consent5.ConsentStatus
import app.consent5.ConsentType
import app.consent5.PreferenceStatus
import app.consent7.ConsentLoaded
import app.consent7.PreferencesViewModel
import app.consent8.ConsentViewModel
import app.flow5.ConfigDependencies
import app.injection.SaveState
import app.network.AppCheckState
import app.network.EmptyState
import app.network.ErrorResult
import app.network.FailureResult
import app.network.SuccessResult
import app.onboarding.otp.OtpVerificationViewModel
import app.usage.ItemisedUsageData
import account.api.Subscriptions
import analytics.bridge.consentBundle
import details.AccountDetails
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector
import subscription2.AddSubscriptionState
import subscription2.AddSubscriptionViewModel
import subscription2.RequestStatus
import subscription3.PinResult
import ui.signin.ReminderState
import ui.signin.ReminderViewModel
import usage.ItemisedUsageState
import usage.LoadFailed
import usage.Loaded
import usage.Loading
import usage.PayGUsageViewModel
import usage.UsageFilter

/**
 * Collector shared by several screens; [caseIndex] selects how an emitted value is handled,
 * [target] is the receiving view model or downstream collector and [payload] the captured state.
 */
internal class AddonFlowCollector(
    private val caseIndex: Int,
    private val target: Any,
    private val payload: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Each branch casts value, target and payload first; an index that does not match its
        // arguments fails with ClassCastException on the first emission, not at construction.
        when (caseIndex) {
            0 -> {
                value as AppCheckState
                target as NordaFenViewModel
                payload as LoadedAddonState
                // The new state copies the captured payload, not the current state, so any change
                // made to mutableState since this collector was created is overwritten on each
                // emission.
                target.mutableState.value = payload.copy(saveState = SaveState.toSaveStatus(value))
            }
            1 -> {
                value as AppCheckState
                target as SubscriptionsViewModel
                payload as LoadedSubscription
                if (value.isSuccess) {
                    target.logEventOnly("payg_wallet_delete_card")
                }
                // A successful save refreshes the view model and leaves state alone; any other
                // status writes the captured subscription back with that delete status, so
                // progress and failure stay visible.
                if (SaveState.toSaveStatus(value) == SaveState.SaveSuccess) {
                    target.refresh()
                } else {
                    target.state.value = payload.withDeleteSaveState(SaveState.toSaveStatus(value))
                }
            }
            2 -> {
                value as AppCheckState
                target as AddSubscriptionViewModel
                payload as AddSubscriptionState
                // otp is the pin of the result's data read as a nullable PinResult, so an emission
                // with null data sets otp to null.
                target.state.value =
                    payload.copy(
                        saveState = SaveState.toSaveStatus(value),
                        verificationResult = RequestStatus.toRequestStatus(value, false),
                        otp = (value.data as PinResult?)?.pin,
                    )
            }
            3 -> {
                value as AppCheckState
                payload as UsageFilter
                target as PayGUsageViewModel
                // The when has no else branch, so these kinds cover every AppCheckState; an empty
                // result shows Loading and both failure kinds become LoadFailed.
                val itemState: ItemisedUsageState =
                    when (value) {
                        is ErrorResult,
                        is FailureResult -> LoadFailed
                        EmptyState -> Loading
                        is SuccessResult -> {
                            // Only a successful load logs the screen, named by the filter's
                            // description; its items are grouped by date and kept with the filter
                            // that produced them.
                            target.logScreenOnly(target.describeFilter(payload))
                            Loaded(target.groupByDate((value.data as ItemisedUsageData).items), payload)
                        }
                    }
                target.state.value = itemState
            }
            4 -> {
                value as AppCheckState
                target as FlowCollector<Any?>
                payload as String
                // Forwards the result downstream with its data mapped to a copy carrying the
                // captured string as sessionToken.
                target.emit(value.map { it.copy(sessionToken = payload) })
            }
            5 -> {
                value as AppCheckState
                payload as List<*>
                target as FlowCollector<Any?>
                // A failed or erroring details load still emits SuccessResult with the captured
                // list and null details, so the list reaches the consumer either way; an empty
                // result stays EmptyState.
                val mapped: AppCheckState =
                    when (value) {
                        is FailureResult,
                        is ErrorResult -> SuccessResult(Subscriptions(payload, null))
                        EmptyState -> EmptyState
                        is SuccessResult -> SuccessResult(Subscriptions(payload, value.data as AccountDetails?))
                    }
                target.emit(mapped)
            }
            6 -> {
                value as AppCheckState
                target as PreferencesViewModel
                payload as ConsentLoaded
                val currentState = target.getSaveState()
                // Analytics run only when the view model has a save state and the result
                // succeeded; the state write below happens on every emission.
                if (currentState != null && value.isSuccess) {
                    // Only an explicit true counts as Active, so a null email flag logs the
                    // disabled call to action; sms follows the same rule and is logged after
                    // email.
                    val emailStatus =
                        if (currentState.consentStatusForEmail == true) PreferenceStatus.Active
                        else PreferenceStatus.Withdrawn
                    val emailCallToAction =
                        if (emailStatus == PreferenceStatus.Active)
                            "onboarding_set_marketing_email_enabled"
                        else "onboarding_set_marketing_email_disabled"
                    val emailBundle = Bundle()
                    emailBundle.putString("preference_type", "partner-consent")
                    target.logEvent(emailCallToAction, emailBundle)
                    val smsStatus =
                        if (currentState.consentStatusForSms == true) PreferenceStatus.Active
                        else PreferenceStatus.Withdrawn
                    val smsCallToAction =
                        if (smsStatus == PreferenceStatus.Active)
                            "onboarding_set_marketing_sms_enabled"
                        else "onboarding_set_marketing_sms_disabled"
                    val smsBundle = Bundle()
                    smsBundle.putString("preference_type", "partner-consent")
                    target.logEvent(smsCallToAction, smsBundle)
                }
                target.state.value = payload.copy(saveState = SaveState.toSaveStatus(value))
            }
            7 -> {
                value as AppCheckState
                payload as ReminderState
                target as ReminderViewModel
                // This branch sets saveState directly: an EmptyState keeps the payload's date and
                // marks SaveInProgress, while success replaces the date with the result's data,
                // which may be null.
                val reminderState: ReminderState =
                    when (value) {
                        is SuccessResult -> {
                            target.logEventOnly("leave_id_success")
                            payload.copy(date = value.data as LocalDate?, saveState = SaveState.SaveSuccess)
                        }
                        EmptyState -> payload.copy(saveState = SaveState.SaveInProgress)
                        is FailureResult,
                        is ErrorResult -> payload.copy(saveState = SaveState.SaveFailure)
                    }
                target.state.value = reminderState
            }
            8 -> {
                value as AppCheckState
                target as ConsentViewModel
                payload as app.consent8.ConsentLoaded
                val currentLoaded = target.currentLoaded()
                // On success with a loaded consent, one success event is logged, then
                // onConsentStatus runs for sms, email, phone and post in that order, with null
                // counting as Withdrawn.
                if (currentLoaded != null && value.isSuccess) {
                    target.logEvent("edit_marketing_preferences_success", consentBundle(ConsentType.Consent))
                    target.onConsentStatus(
                        status =
                        if (currentLoaded.smsStatus == true) ConsentStatus.Active
                        else ConsentStatus.Withdrawn,
                        enableCallToAction = "edit_marketing_sms_enabled",
                        disableCallToAction = "edit_marketing_sms_disabled",
                    )
                    target.onConsentStatus(
                        status =
                        if (currentLoaded.emailStatus == true) ConsentStatus.Active
                        else ConsentStatus.Withdrawn,
                        enableCallToAction = "edit_marketing_email_enabled",
                        disableCallToAction = "edit_marketing_email_disabled",
                    )
                    target.onConsentStatus(
                        status =
                        if (currentLoaded.phoneStatus == true) ConsentStatus.Active
                        else ConsentStatus.Withdrawn,
                        enableCallToAction = "edit_marketing_phone_enabled",
                        disableCallToAction = "edit_marketing_phone_disabled",
                    )
                    target.onConsentStatus(
                        status =
                        if (currentLoaded.postStatus == true) ConsentStatus.Active
                        else ConsentStatus.Withdrawn,
                        enableCallToAction = "edit_marketing_mail_enabled",
                        disableCallToAction = "edit_marketing_mail_disabled",
                    )
                }
                target.consentState.value = payload.copy(saveState = SaveState.toSaveStatus(value))
            }
            9 -> {
                value as Int
                target as OtpVerificationViewModel
                payload as SuccessResult<*>
                // The emitted value is the remaining resend countdown, not a result; each tick
                // marks the resend saved and stores the count in a copy of the current uiState.
                target.uiState.value =
                    target.uiState.value.copy(
                        resendState = SaveState.SaveSuccess,
                        resendCountdown = value,
                    )
                // The captured data is cast to a non-null PinResult, so this branch needs a
                // success carrying one; the same pin is reassigned on every tick.
                target.otp = (payload.data as PinResult).pin
            }
            else -> {
                value as AppCheckState
                target as FlowCollector<Any?>
                payload as ConfigDependencies
                // Any index not listed above, negative ones included, lands here; the language tag
                // is read afresh on each emission and copied into the result's data.
                target.emit(value.map { it.copy(languageTag = payload.localeProvider.getLanguageTag()) })
            }
        }
    }
}
