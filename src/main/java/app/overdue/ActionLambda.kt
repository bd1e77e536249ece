/*
 * Packs many small screen callbacks into one function object: the integer kind picks a branch of
 * invoke, and the two untyped slots first and second hold whatever that branch needs, cast back to
 * their real types when it runs. Most branches forward a value to a captured callback, log an
 * analytics event, navigate through EventBus, or call an API with a fresh id from
 * ExpiringCache.newUuid(). The two secondary constructors fix the kind and slot order for the
 * sign-out and back-stack pop cases. ActionLambda holds no state of its own besides the three
 * constructor values.
 */
package app.overdue

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import account.api.SubscriptionsRepository
import app.billing5.ActiveAddon
import app.billing5.AvailableAddon
import app.billing5.RoamingAddonDestination
import addons2.TimedRequest
import allowance.AllowancesPayGRepository
import app.navigation.destinations.AddSubscriptionScreenDestination
import app.navigation.destinations.ScreenDestination2
import app.billing6.PreviousBill
import app.biometric.BiometricSettingsViewModel
import app.cache.ExpiringCache
import app.nordafen.NordaFenState
import nordafen.NordaFenViewModel
import app.ui2.CompatHelpers
import app.upgrades.AddonCountry
import app.navigation.EventBus
import app.pririmex.SurveyProperty as FeedbackType
import usage.Group
import app.injection.SaveState
import app.leaving.LeavingCostViewModel
import links.LinkOpener
import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.navigation.NavigatorState as BackStackState
import app.actions.ScreenViewModel
import app.more.OverviewViewModel
import app.paymentselection.CardInfo
import app.paymentselection.CardWithMethod
import app.paymentselection.HowDoYouWantToPayCallbacks
import app.paymentselection.CardSelectionItem as PaymentMethodState
import app.renewal.NonRenewal
import app.renewal.RenewalStatus
import app.renewal.RenewalViewModel
import app.renewal.StatusIdle
import androidx.compose.runtime.State as ObservableValue
import app.subscriptions.SubscriptionItem
import kotlin.jvm.internal.Ref

// Runs one of several small actions, picked by kind, on the two captured values.
class ActionLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {

    /**
     * Each slot is cast to the class its branch expects, so a value of the wrong class for its
     * kind throws ClassCastException. Most branches return Unit, but kinds 17, 22 and 23 return
     * the API call's result.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? {
        return when (kind) {
            // A back press is ignored only while a Loaded state is saving: Loaded with
            // SaveInProgress does nothing, while Loaded with any other save state, and every state
            // that is not Loaded, calls onBackPress.
            0 -> {
                val it: PaymentState = first as PaymentState
                val onBackPress = second as () -> Unit
                when (it) {
                    is Loaded ->
                        if (it.saveState != SaveState.SaveInProgress)
                            onBackPress()
                    else ->
                        onBackPress()
                }
                Unit
            }
            1 -> {
                // The checkout callback gets the loaded subscription's address, not the whole
                // state.
                val onCheckoutClicked =
                    first as (Any?) -> Unit
                val it: Loaded = second as Loaded
                (onCheckoutClicked)(
                    it.subscription.address
                )
                Unit
            }
            2 -> {
                val it: PaymentMethodState = first as PaymentMethodState
                val callbacks: HowDoYouWantToPayCallbacks = second as HowDoYouWantToPayCallbacks
                // CardWithMethod cancels; a CardInfo that passes isValid() calls neither callback;
                // any other state, including a CardInfo that fails isValid(), goes back.
                if (it is CardWithMethod) {
                    callbacks.onCancel()
                } else if (it !is CardInfo || !it.isValid()) {
                    callbacks.onBack()
                }
                Unit
            }
            3 -> {
                val callbacks: HowDoYouWantToPayCallbacks =
                    first as HowDoYouWantToPayCallbacks
                val it: CardInfo = second as CardInfo
                // The postcode is null when the card has no address, and that null is passed
                // straight on to onEditAddress.
                callbacks.onEditAddress(it.address?.postcode)
                Unit
            }
            // Calls the captured producer and stores its result in the shared ObjectRef, so code
            // holding that ref sees the value once invoke returns.
            4 -> {
                (first as Ref.ObjectRef<Any?>).element = (second as () -> Any?)()
                Unit
            }
            5 -> {
                throw UnsupportedOperationException("Compose foundation internal")
            }
            6 -> {
                throw UnsupportedOperationException("Compose foundation internal")
            }
            7 -> {
                val context: Context = first as Context
                val cls: TextClassification = second as TextClassification
                val text = cls.text
                // The request code is the text's hashCode, or 0 when the classification has no
                // text, so two classifications with equal text get the same request code.
                val activity = PendingIntent.getActivity(
                    context,
                    text?.hashCode() ?: 0,
                    cls.intent,
                    201326592
                )
                // On API 34 and above the intent is sent with options that CompatHelpers builds
                // from a basic ActivityOptions, and a CanceledException is only logged; below 34
                // it is sent plainly and a CanceledException reaches the caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        activity.send(
                            CompatHelpers.withBackgroundActivityStart(ActivityOptions.makeBasic()).toBundle()
                        )
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e(
                            "TextClassification",
                            "error sending pendingIntent: $activity error: $e"
                        )
                    }
                } else {
                    activity.send()
                }
                Unit
            }
            8 -> {
                val nordaFenState =
                    first as NordaFenState
                val onCountrySelected: (AddonCountry) -> Unit =
                    second as (AddonCountry) -> Unit
                // Nothing happens when no country is selected, so the callback only ever receives
                // a non-null country.
                val country: AddonCountry? = nordaFenState.selectedCountry
                if (country != null) (onCountrySelected)(
                    country
                )
                Unit
            }
            9 -> {
                val viewModel = first as NordaFenViewModel
                val eventBus: EventBus =
                    second as EventBus
                // The event is logged before navigating to the FAQ screen.
                viewModel.logEventOnly(
                    "plan_addon_call_abroad_click_questions"
                )
                eventBus.navigate(
                    ScreenDestination2.NordaFenFaqScreenDestination
                )
                Unit
            }
            10 -> {
                val viewModel = first as NordaFenViewModel
                val context = second as Context
                viewModel.logEventOnly(
                    "plan_addon_call_abroad_click_outside_UK"
                )
                // The click is logged before the link opens, and any Exception from building or
                // opening the link is swallowed, so a failed open leaves only the logged event
                // behind.
                try {
                    LinkOpener(6, false).build().open(
                        context,
                        Uri.parse("https://www.carrier.example/help-and-advice/international" +
                                "-and-roaming-charges?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation" +
                                "&utm_term=Are+you+outside+of+the+UK&utm_content=Plan_addon_call_abroad&affiliate=App")
                    )
                } catch (_: Exception) {
                }
                Unit
            }
            11 -> {
                val openPreviousBill: (PreviousBill) -> Unit =
                    first as (PreviousBill) -> Unit
                val previousBill: PreviousBill =
                    second as PreviousBill
                (openPreviousBill)(
                    previousBill
                )
                Unit
            }
            12 -> {
                val viewModel = first as LeavingCostViewModel
                val context = second as Context
                viewModel.logEventOnly(
                    "leave_id_contact_live_chat_click"
                )
                // As in kind 10, the event is logged first and any failure to open the link is
                // ignored.
                try {
                    LinkOpener(6, false).build().open(
                        context,
                        Uri.parse("https://www.carrier.example/live-chat?utm_source=Self-care" +
                                "&utm_medium=App&utm_campaign=Navigation&utm_term=Live+Chat&utm_content=Plan_payg" +
                                "_estimated_leaving_cost&affiliate=App")
                    )
                } catch (_: Exception) {
                }
                Unit
            }
            13 -> {
                // Same shape as kind 1, but the address comes from a SubscriptionItem.
                val onClickAddress: (Any?) -> Unit =
                    first as (Any?) -> Unit
                val item: SubscriptionItem =
                    second as SubscriptionItem
                (onClickAddress)(
                    item.subscription.address
                )
                Unit
            }
            14 -> {
                throw UnsupportedOperationException("Compose runtime internal")
            }
            15 -> {
                val viewModel: OverviewViewModel =
                    first as OverviewViewModel
                val context: Context = second as Context
                // The feedback launcher runs only when the current state reports isChecked();
                // otherwise the click does nothing.
                if (viewModel.state.value.isChecked()) {
                    viewModel.feedbackLauncher.launch(FeedbackType.reportProblem, context)
                }
                Unit
            }
            16 -> {
                throw UnsupportedOperationException("Compose foundation internal")
            }
            17 -> {
                val repository: AllowancesPayGRepository =
                    first as AllowancesPayGRepository
                val id: String = second as String
                // Returns the API call's result rather than Unit; each call passes a new value
                // from ExpiringCache.newUuid().
                repository.api.getPaygAllowances(
                    id, ExpiringCache.newUuid()
                )
            }
            18 -> {
                val viewModel: RenewalViewModel = first as RenewalViewModel
                // The State's value must be a RenewalStatus, or the cast throws.
                val status = (second as ObservableValue<*>).value as RenewalStatus
                // StatusIdle is tracked as renewing and NonRenewal as one-off; any other status
                // tracks no screen.
                if (status == StatusIdle) {
                    viewModel.trackScreen("Call Abroad Purchase Success - Renewing")
                } else if (status is NonRenewal) {
                    viewModel.trackScreen("Call Abroad Purchase Success - One Off")
                }
                Unit
            }
            19 -> {
                // The secondary constructor stores onSignOut in second and onSignOutError in
                // first, so these reads undo that swap; both callbacks run, onSignOut first.
                val onSignOut = second as () -> Unit
                val onSignOutError = first as () -> Unit
                onSignOut()
                onSignOutError()
                Unit
            }
            20 -> {
                val viewModel: BiometricSettingsViewModel =
                    first as BiometricSettingsViewModel
                val eventBus: EventBus = second as EventBus
                // Logs the event, clears the event bus stack, then navigates, in that order.
                viewModel.logEventOnly(
                    "edit_login_disable_biometric_login"
                )
                eventBus.clearStack()
                eventBus.navigate(
                    ScreenDestination2.EnableNotificationsScreenDestination
                )
                Unit
            }
            // Forwards the Group to the captured callback, just as kinds 24 to 27 forward their
            // own value types.
            21 -> {
                (first as (Group) -> Unit)(second as Group)
                Unit
            }
            22 -> {
                val request: TimedRequest =
                    first as TimedRequest
                val postCode:
                        String = second as String
                // Like kind 17, returns the call's result and passes a new id each time, here
                // through the request's source with a postcode.
                request.source.getPaymAllowances(
                    postCode, ExpiringCache.newUuid()
                )
            }
            23 -> {
                val repository: SubscriptionsRepository =
                    first as SubscriptionsRepository
                val postcode: String = second as String
                // Same pattern again, checking a postcode through the identity API and returning
                // its result.
                repository.identityApi.checkPostcode(
                    postcode, ExpiringCache.newUuid()
                )
            }
            24 -> {
                val onAddonClicked: (ActiveAddon) -> Unit =
                    first as (ActiveAddon) -> Unit
                val it = second as ActiveAddon
                (onAddonClicked)(
                    it
                )
                Unit
            }
            25 -> {
                val onAvailableAddonClicked: (AvailableAddon) -> Unit =
                    first as (AvailableAddon) -> Unit
                val it = second as AvailableAddon
                (onAvailableAddonClicked)(
                    it
                )
                Unit
            }
            26 -> {
                val onClick: (AddonCountry) -> Unit =
                    first as (AddonCountry) -> Unit
                val it = second as AddonCountry
                (onClick)(
                    it
                )
                Unit
            }
            27 -> {
                val save: (RoamingAddonDestination) -> Unit =
                    first as (RoamingAddonDestination) -> Unit
                val it = second as RoamingAddonDestination
                (save)(
                    it
                )
                Unit
            }
            28 -> {
                val popUp: BackStackState =
                    first as BackStackState
                val backStackEntry = second as BackStackEntry
                // navigation's NavigatorState.pop body (its lock and back stack are private): the public pop does it.
                popUp.pop(backStackEntry, false)
                Unit
            }
            else -> {
                // Every kind not matched above, negative ones included, runs this onboarding step:
                // log, clear the stack, then navigate to the add-subscription route built with
                // true and false.
                val viewModel = first as ScreenViewModel
                val eventBus: EventBus =
                    second as EventBus
                viewModel.logEventOnly(
                    "onboarding_add_subscription_confirmation"
                )
                eventBus.clearStack()
                eventBus.navigate(
                    AddSubscriptionScreenDestination.route(true, false)
                )
                Unit
            }
        }
    }

    /**
     * Builds kind 19 with the arguments swapped into first and second; invoke reads them back by
     * those positions.
     */
    constructor(onSignOut: () -> Any?, onSignOutError: () -> Any?) : this(19, onSignOutError, onSignOut)

    /**
     * Builds kind 28 with the navigator state in first and the entry to pop in second.
     */
    constructor(state: BackStackState, popUpTo: BackStackEntry, saveState: Boolean) : this(28, state, popUpTo)
}
