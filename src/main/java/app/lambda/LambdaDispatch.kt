/*
 * Implements one function object that serves as many unrelated UI callbacks, with the callback
 * chosen by an integer case. The cases handle back-navigation results, the route after a consent
 * choice, lifecycle observer registration, analytics events followed by navigation, link taps
 * inside annotated text, lookup of a roaming add-on by id, a day-of-month NumberPicker, and
 * filtering of text field changes. Each case casts first, second and the call argument to the
 * types it expects, so whoever builds an instance must pair caseIndex with values of those types
 * or a ClassCastException follows. Most cases return Unit, while a few return a DisposeAction, a
 * success or failure result, or a View.
 */
package app.lambda

import analytics.planBundle
import analytics.prorataBundle
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.widget.NumberPicker
import analytics.bridge.addonBundle
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LifecycleObserver
import app.navigation.EventBus
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import app.session.timeout.UpcomingBill
import nordafen.NordaFenViewModel
import com.weltavik.R
import com.lansano.otpublishers.headless.UI.TVUI.fragments.i0_2
import app.valnofen.ValnoFenScreenNavArgs
import app.dashboard.DashboardViewModel
import app.navigation.destinations.NordaFenSeeAllCountriesDestination as CallAbroadAddonScreenDestination
import destinations.ChangePlanBlockedScreenDestination
import app.navigation.destinations.AvailablePlansScreenDestination as ChangePlanScreenDestination
import app.navigation.destinations.ElneTraRetailerConsentScreenDestination as CommunicationPreferencesPartnerConsentScreenDestination
import app.navigation.destinations.ElneTraRetailerEmailScreenDestination as CommunicationPreferencesPartnerEmailScreenDestination
import app.navigation.destinations.EditPinScreenDestination
import app.navigation.destinations.EditSubscriptionEmailScreenDestination
import destinations.ItemDateScreenDestination
import destinations.ItemDetailsScreenDestination
import app.navigation.destinations.AddSubscriptionStatusCheckerScreenDestination
import app.navigation.destinations.AddonsDetailScreenDestination as RoutingDirectionHolder
import app.billing5.AvailableNordaFenAddon as CallAbroadAddon
import app.billing5.Plan as CurrentPlan
import app.billing5.DefaultInstance as NoActivePlan
import app.billing5.AvailableAddon as RoamingAddon
import app.permission.DisposeAction
import plans.NavRoute as EntryPoint
import app.esim.ManageEsimViewModel
import androidx.compose.runtime.MutableState as e1_2
import androidx.compose.runtime.State as s2_2
import androidx.compose.ui.text.AnnotatedString
import items.SelectedItem
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import java.io.IOException
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.launch
import app.ui5.LinkedAction
import eventbus.Navigator as DashboardNavigator
import okhttp3.internal.cache.DiskLruCache
import app.payments3.PickerListener
import pin.PinViewModel as PinSettingsViewModel
import app.dashboard2.DashboardViewModel as CurrentPlanViewModel
import planrules.planActionFor
import account.api.SubscriptionType as PlanCategory
import planstate.BlockedPlanAction
import planstate.ChangePlanAction
import planstate.NoPlanAction
import app.network.FailureResult
import app.network.SuccessResult
import roaming.LoadedRoamingAddons
import roaming.RoamingAddonsViewModel
import selection.SavingState
import selection.SelectionUiState
import selection.SelectionViewModel
import app.strings.ChangePaymentDateStrings
import app.strings.DataFormatsStrings
import app.injection.BaseViewModel as AnalyticsViewModel

/**
 * Single-argument callback whose behaviour is chosen by [caseIndex];
 * [first] and [second] hold the values the callback works on.
 */
class LambdaDispatch(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    /**
     * Fixes the case to 3, so the navigator is stored in first and the mutable state in second.
     */
    constructor(resultObserver: ResultBackNavigator<*>, resultState: e1_2<*>) : this(3, resultObserver, resultState)

    // The payment date strings are accepted but not kept.
    constructor(
        dataFormats: DataFormatsStrings,
        paymentDateStrings: ChangePaymentDateStrings,
        selectedDay: e1_2<*>,
    ) : this(26, dataFormats, selectedDay)

    /**
     * The generic casts below, such as to MutableState<Any?> or to function types, cannot be
     * checked at run time, so the warning is suppressed for the whole dispatch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        // Any caseIndex outside 0 to 28, negative values included, falls through to the text field
        // branch at the end.
        when (caseIndex) {
            // Hands the NavHostController to the nav args' result returner, which returns a result
            // and pops the screen.
            0 -> {
                val navArgs = first as ConfirmAddressScreenNavArgs
                val originalResult = second as NavHostController
                navArgs.resultReturner.returnResultAndPop(originalResult)
                return Unit
            }

            // The argument is the user's consent choice, and the nav args supply the subscription
            // id and the onboarding flag for every route built here.
            1 -> {
                val navigator = first as EventBus
                val prompts = second as ValnoFenScreenNavArgs
                val hasConsent = argument as Boolean
                // The current entry is popped before either navigate call, so the next destination
                // takes its place on the back stack.
                navigator.pop()
                val subscriptionId = prompts.subscriptionId
                val comingFromOnBoarding = prompts.comingFromOnBoarding
                // The partner screens are reached only when consent is given and partner
                // preferences are enabled; in every other case navigation goes straight to the
                // add-subscription status checker.
                if (hasConsent && prompts.currysCommunicationPrefsEnabled) {
                    // The experiment screen's ordinal picks the route. 0 leads to the partner
                    // email screen, 1 to the partner consent screen, and 2 to the same status
                    // checker route as the else branch. Any higher ordinal throws
                    // NoWhenBranchMatchedException.
                    val destination = when (prompts.currysConsentExperimentScreen.ordinal) {
                        0 -> CommunicationPreferencesPartnerEmailScreenDestination.buildRoute(
                            subscriptionId,
                            comingFromOnBoarding,
                        )

                        1 -> CommunicationPreferencesPartnerConsentScreenDestination.buildRoute(
                            subscriptionId,
                            comingFromOnBoarding,
                        )

                        2 -> AddSubscriptionStatusCheckerScreenDestination.onboardingRoute(comingFromOnBoarding)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    navigator.navigate(destination)
                } else {
                    navigator.navigate(AddSubscriptionStatusCheckerScreenDestination.onboardingRoute(comingFromOnBoarding))
                }
                return Unit
            }

            // Adds an observer to the back stack entry's lifecycle and returns DisposeAction case
            // 4 carrying the entry and that observer.
            2 -> {
                val backStackEntry = first as NavBackStackEntry
                val resultRecipient = second as ResultRecipient<*, *>
                val observer: LifecycleEventObserver = throw UnsupportedOperationException("compose-destinations internal")
                backStackEntry.lifecycle.addObserver(observer)
                return DisposeAction(4, backStackEntry, observer)
            }

            3 -> {
                val resultObserver = first as ResultBackNavigator<*>
                val resultState = second as e1_2<*>
                val observer: LifecycleEventObserver = throw UnsupportedOperationException("compose-destinations internal")
                return DisposeAction(5, resultObserver, observer)
            }

            // Flips the boolean held in the state and then logs an event named for the new value.
            // For example, false becomes true and "bills_estimated_bills_enabled" is logged with
            // the prorata bundle built from the bill argument.
            4 -> {
                val enabled = first as e1_2<Any?>
                val analyticsViewModel: AnalyticsViewModel = second as DashboardViewModel
                val args = argument as UpcomingBill
                // The state must already hold a Boolean, because both the flip and the check cast
                // its value.
                enabled.value = !(enabled.value as Boolean)
                if (enabled.value as Boolean) {
                    analyticsViewModel.logEvent(
                        "bills_estimated_bills_enabled",
                        prorataBundle(args),
                    )
                } else {
                    analyticsViewModel.logEvent(
                        "bills_estimated_bills_disabled",
                        prorataBundle(args),
                    )
                }
                return Unit
            }

            // Opens the tapped link in a Custom Tab. For one specific help link, the screen-click
            // callback runs first.
            5 -> {
                val onScreenClick = first as () -> Any?
                val context = second as Context
                val uriString = argument as String
                // The match is exact string equality, so a URL that differs in any query parameter
                // skips the callback but still opens.
                if (uriString == "https://community.example/bills-payments-charges-60?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Need+help+with+your+bill%3F&utm_content=Bills_Bills+screen&affiliate=App") {
                    onScreenClick()
                }
                // Any exception thrown while building or launching the tab is caught, and the case
                // still returns Unit.
                try {
                    CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(uriString))
                } catch (e: Exception) {
                }
                return Unit
            }

            6 -> {
                throw UnsupportedOperationException("compose-foundation internal")
            }

            7 -> {
                throw UnsupportedOperationException("compose-foundation internal")
            }

            // The argument is a character offset into the annotated text, and only annotations
            // whose range covers that offset are returned.
            8 -> {
                val localeInfo = first as AnnotatedString
                val availableLocales = second as List<*>
                val arguments = argument as Int
                val filtered = localeInfo.getStringAnnotations(arguments, arguments)
                // Only the first covering annotation is used. Its tag picks the first LinkedAction
                // in the list with an equal tag, and that action runs. If no annotation covers the
                // offset or no tag matches, nothing happens.
                val bestMatch = filtered.firstOrNull()
                if (bestMatch != null) {
                    val matchedLocale = availableLocales.firstOrNull { candidate ->
                        (candidate as LinkedAction).tag == bestMatch.tag
                    } as LinkedAction?
                    matchedLocale?.action?.invoke()
                }
                return Unit
            }

            // Registers the observer on the owner's lifecycle and returns DisposeAction case 6
            // holding the owner and observer.
            9 -> {
                val owner = first as LifecycleOwner
                val observer = second as LifecycleObserver
                owner.lifecycle.addObserver(observer)
                return DisposeAction(6, owner, observer)
            }

            10 -> {
                throw UnsupportedOperationException("compose-runtime internal")
            }

            11 -> {
                val key = second
                throw UnsupportedOperationException("runtime-saveable internal")
            }

            12 -> {
                val restoredValues = argument as Map<*, *>
                throw UnsupportedOperationException("runtime-saveable internal")
            }

            13 -> {
                throw UnsupportedOperationException("compose-ui-text internal")
            }

            14 -> {
                throw UnsupportedOperationException("compose-ui-text internal")
            }

            // Logs a select_item event for the tapped roaming add-on, but only when the view model
            // has a current state. Navigation to the add-on detail route happens in either case.
            15 -> {
                val viewModel = first as RoamingAddonsViewModel
                val navigator = second as EventBus
                val selectedAddon = argument as RoamingAddon
                if (viewModel.currentState() != null) {
                    val current = viewModel.currentState()
                    val roamingData = current?.content
                    val itemsList =
                        if (current != null && roamingData is LoadedRoamingAddons) roamingData.addons else emptyList()
                    // The items array always holds exactly one bundle, the one for the selected
                    // add-on, stored under "items".
                    val itemsArray = arrayOfNulls<Bundle>(1)
                    val index = itemsList.indexOf(selectedAddon)
                    val eventBundle = Bundle()
                    eventBundle.putString("item_list_name", "Plan - add-ons RoW")
                    itemsArray[0] = selectedAddon.addonBundle(index, null, 1)
                    eventBundle.putParcelableArray("items", itemsArray)
                    eventBundle.putString("event_region", "RoW")
                    viewModel.logEvent("select_item", eventBundle)
                }
                navigator.navigate(RoutingDirectionHolder.buildRoute(selectedAddon.id, null))
                return Unit
            }

            16 -> {
                throw UnsupportedOperationException("kotlinx-coroutines internal")
            }

            17 -> {
                throw UnsupportedOperationException("kotlinx-coroutines internal")
            }

            18 -> {
                val onComplete = first as (Any?, Any?) -> Any?
                throw UnsupportedOperationException("compose-runtime internal")
                return Unit
            }

            19 -> {
                val loadFnState: s2_2<*> = first as e1_2<*>
                val destination = second as ArrayList<*>
                throw UnsupportedOperationException("compose-ui internal")
                loadFnState.value
                return Unit
            }

            // Logs the see-all click with the add-on's name, then opens the country list route
            // built from the add-on's countries and that same name.
            20 -> {
                val webPdfDownloader: AnalyticsViewModel = first as NordaFenViewModel
                val generator = second as EventBus
                val destinationContext = argument as CallAbroadAddon
                val event = destinationContext.name
                webPdfDownloader.logEvent(
                    "call_abroad_select_addon_click_see_all",
                    Bundle().apply {
                        putString("addon_name", event)
                    },
                )
                generator.navigate(CallAbroadAddonScreenDestination.route(destinationContext.countries, event))
                return Unit
            }

            // Opens the detail route for the selected item, then resets only the saving state to
            // NotSaving, leaving every other field of the UI state as it was.
            21 -> {
                val navigator = first as EventBus
                val viewModel = second as SelectionViewModel
                val selectedItem = argument as SelectedItem
                navigator.navigate(ItemDetailsScreenDestination.buildRoute(selectedItem))
                val uiState = viewModel.uiState
                // The state value must already be a SelectionUiState, since copy is called on the
                // cast value.
                uiState.value = (uiState.value as SelectionUiState).copy(savingState = SavingState.NotSaving)
                return Unit
            }

            // Only second is read here. The first add-on whose id equals it wins, so duplicates
            // after it are ignored, and an empty list or no match gives a FailureResult.
            22 -> {
                val selectedPlanId = second as String
                val allPlans = argument as List<*>
                val matchingAddon = allPlans.firstOrNull { plan ->
                    (plan as RoamingAddon).id == selectedPlanId
                } as RoamingAddon?
                return if (matchingAddon != null) SuccessResult(matchingAddon) else FailureResult()
            }

            // The Long argument and the item's key together build the date screen route.
            23 -> {
                val downloadResult = first as EventBus
                val item = second as SelectedItem
                val arguments = argument as Long
                downloadResult.navigate(ItemDateScreenDestination.buildRoute(arguments, item.key))
                return Unit
            }

            // Logs the add-pin click before navigating to the PIN edit route for the given
            // subscription id, with its flag set to false.
            24 -> {
                val analyticsViewModel = first as PinSettingsViewModel
                val arguments = second as EventBus
                val subscriptionId = argument as String
                analyticsViewModel.logEvent("plan_cs_pin_click_add_pin")
                arguments.navigate(EditPinScreenDestination.route(subscriptionId, false))
                return Unit
            }

            // Logs the edit-billing-email event, then navigates to the email edit route for the
            // string argument.
            25 -> {
                val webPdfDownloader = first as ManageEsimViewModel
                val writer = second as EventBus
                val editSubscriptionScreen = argument as String
                webPdfDownloader.logEvent("manage_esim_edit_billing_email")
                writer.navigate(EditSubscriptionEmailScreenDestination.route(editSubscriptionScreen))
                return Unit
            }

            // Builds the view for a payment-day picker. The argument is the Context, the strings
            // object formats day labels, and the mutable state holds the selected day.
            26 -> {
                val mutableFloatState = first as DataFormatsStrings
                val interactionSource = second as e1_2<*>
                val context = argument as Context
                val contextThemeWrapper = ContextThemeWrapper(context, R.style.DefaultNumberPickerTheme)
                val input = NumberPicker(contextThemeWrapper)
                // Twenty-eight labels are built, one per day. For day 3, the label is the result
                // of dayWithSuffix(3) followed by " of the month".
                val days = (1..28).map { day -> "${mutableFloatState.dayWithSuffix.invoke(day)} of the month" }
                input.displayedValues = days.toTypedArray()
                // The range 1 to 28 gives 28 positions, which matches the 28 displayed values.
                // NumberPicker needs these counts to agree.
                input.minValue = 1
                input.maxValue = 28
                // The state may hold any Number and is truncated to Int. It has to fall in 1 to 28
                // to be a valid picker value.
                input.value = (interactionSource.value as Number).toInt()
                // The listener is given the same state object that supplied the starting value.
                input.setOnValueChangedListener(PickerListener(interactionSource))
                input.accessibilityDelegate = i0_2(2)
                return input
            }

            // planActionFor decides which action applies to the current plan argument.
            27 -> {
                val planViewModel = first as CurrentPlanViewModel
                val analyticsBuilder = second as DashboardNavigator
                val navigationPair = argument as CurrentPlan
                val action = planActionFor(navigationPair)
                // For a change, the event name depends on whether the plan is a NoActivePlan:
                // purchase for none, change otherwise. Navigation then goes to the plans list with
                // the PlanScreen entry point and the AsYouGo category.
                if (action is ChangePlanAction) {
                    planViewModel.logEvent(
                        if (navigationPair is NoActivePlan) "dashboard_click_purchase_plan" else "dashboard_click_change_plan",
                    )
                    analyticsBuilder.navigate(
                        ChangePlanScreenDestination.createRoute(
                            EntryPoint.PlanScreen,
                            PlanCategory.AsYouGo,
                        ),
                    )
                } else if (action is BlockedPlanAction) {
                    analyticsBuilder.navigate(ChangePlanBlockedScreenDestination.direction)
                } else if (action !is NoPlanAction) {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            28 -> {
                throw UnsupportedOperationException("okhttp internal")
            }

            else -> {
                // Forwards the new text field value to the callback only when it differs from the
                // previous one. TextFieldValue equality covers the text, selection and
                // composition, so a change to the selection alone is still forwarded.
                val previousValue = first as TextFieldValue
                val done = second as (Any?) -> Any?
                val newValue = argument as TextFieldValue
                if (previousValue != newValue) {
                    done.invoke(newValue)
                }
                return Unit
            }
        }
    }
}
