/*
 * Bundles many small deferred actions into one callable object: the integer mode picks a branch in
 * invoke, which casts first and second to the types that branch expects and then runs it. Fetch
 * branches call a store or API with an id plus a fresh ExpiringCache.newUuid() value and return
 * whatever that call returns. Tracking branches record an analytics screen or event, then
 * navigate, open a web page or call a callback. Adapter branches pass an item, or one field of it,
 * to a callback. The other branches that finish normally return Unit. Each mode must be built with
 * the argument types its branch casts to, or the cast fails when invoke runs.
 */
package app.addons3

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.consent5.TimedRefreshTask as AddonsCache
import app.analytics.trackEvent
import app.analytics.trackScreen
import app.balance.BalanceCache
import browser.LinkOpener as BrowserTabBuilder
import app.cache.ExpiringCache
import app.nordafen.NordaFenItem
import app.saving.PlanViewModel as NordaFenViewModel
import app.comingsoon.ComingSoonViewModel
import app.contract.options.BillsLoaded
import app.contract.options.PreviousBillsViewModel
import app.session.timeout.TimedSessionTask as DetailsCache
import app.session.timeout.TimedSessionTaskAlt as SummaryCache
import app.esim.EsimRow
import app.esim.ManageEsimViewModel
import app.landing.LandingViewModel as GetStartedViewModel
import app.leaving.LeavingViewModel
import app.lists.ValueEntry
import app.navigation.EventBus as Navigator
import app.permission.Granted
import app.permission.PermissionHandle
import app.planitems.ActionItem
import app.planitems.OptionItem
import plans2.PlanRepository as ProfileCache
import app.routes.Destinations
import androidx.compose.runtime.MutableState as MutableValue
import app.switchconfirm.SwitchConfirmationViewModel
import app.payment.actions.SwitchStep3ScreenNavArgs
import app.switchflow.SwitchStep3ViewModel
import app.switching.PacOrStac
import app.switchprogress.SwitchProgressViewModel
import app.switchstate.SwitchState
import androidx.compose.ui.text.AnnotatedString.Range as AnnotatedRange
import androidx.compose.ui.text.LinkAnnotation.Clickable as ClickableLink
import androidx.compose.ui.text.input.TextFieldValue as EditValue
import androidx.compose.ui.text.LinkAnnotation as Link
import androidx.compose.ui.text.LinkAnnotation.Url as UrlLink
import androidx.compose.ui.platform.AndroidUriHandler as ContextUriHandler
import app.services2.SessionTimer as UsageCache
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream

/**
 * Deferred action whose behaviour is selected by [mode]; [first] and [second]
 * carry the values the selected action works on.
 */
class ActionThunk(
    val mode: Int,
    val first: Any?,
    val second: Any?
) : () -> Any? {

    /**
     * Always selects mode 20, which handles a tapped text link, and stores range as first and
     * uriHandler as second. The scope argument is accepted but never read.
     */
    constructor(scope: Any?, range: AnnotatedRange<*>, uriHandler: ContextUriHandler) : this(mode = 20, first = range, second = uriHandler)

    /**
     * Any mode outside 0..28, for example 29 or -1, falls through to the else branch. That branch
     * calls first as a no-argument function and then opens a help page.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                val cache = first as SubscriptionCache
                val subscriptionId = second as String
                // Each invocation asks ExpiringCache.newUuid() for a new value, so two calls with
                // the same subscriptionId still pass different second arguments to the store. The
                // store's result is returned as it is, not Unit.
                cache.store.getRoamingAddonDestinations(subscriptionId, ExpiringCache.newUuid())
            }
            1 -> {
                val permission = first as PermissionHandle
                val viewModel = second as PreviousBillsViewModel
                // If permission is not granted, this call only requests it. To download the bill,
                // the action has to be invoked again after the permission becomes GRANTED.
                if (permission.permissionState != Granted.GRANTED) {
                    permission.requestPermission()
                } else {
                    // Any uiState value other than BillsLoaded makes this branch do nothing, and
                    // no event is tracked.
                    val loaded = viewModel.uiState.value as? BillsLoaded
                    if (loaded != null && !loaded.downloadStatus.isEligible()) {
                        viewModel.trackEvent("first_bill_download")
                        // Only the first bill in the list is downloaded. An empty list still
                        // tracks the event but starts no download.
                        val bill = loaded.bills.firstOrNull()
                        if (bill != null) {
                            // The download runs in the view model's scope, so invoke returns
                            // before it finishes.
                            viewModel.scope.launch {
                                viewModel.downloadBill(bill, loaded)
                            }
                        }
                    }
                }
                Unit
            }
            2 -> {
                val args = first as SwitchStep3ScreenNavArgs
                val viewModel = second as SwitchStep3ViewModel
                // This when has no else branch, so it must cover every PacOrStac value. PAC and
                // STAC each map to their own step 3 screen name.
                when (args.pacOrStac) {
                    PacOrStac.PAC -> viewModel.trackScreen("Switch to iD - PAC step 3")
                    PacOrStac.STAC -> viewModel.trackScreen("Switch to iD - STAC step 3")
                }
                Unit
            }
            3 -> {
                val viewModel = first as SwitchStep3ViewModel
                // Unchecked cast. A wrong function type only fails when onBack is called, after
                // the event has already been tracked.
                val onBack = second as () -> Any?
                viewModel.trackEvent("switch_to_id_pac_take_me_back")
                onBack()
                Unit
            }
            4 -> {
                val cache = first as DetailsCache
                val id = second as String
                // Same pattern as mode 0: a fresh newUuid() per call, and the store result is
                // returned.
                cache.store.getDetails(id, ExpiringCache.newUuid())
            }
            5 -> {
                val cache = first as SummaryCache
                val id = second as String
                cache.store.getSummary(id, ExpiringCache.newUuid())
            }
            6 -> {
                val cache = first as ProfileCache
                val id = second as String
                cache.planApi.getAvailablePlans(id, ExpiringCache.newUuid())
            }
            7 -> {
                val viewModel = first as ComingSoonViewModel
                val navigator = second as Navigator
                // The event is recorded before navigating to QUESTIONS, so it is logged even if
                // navigation goes nowhere.
                viewModel.trackEvent("coming_soon_click_questions")
                navigator.navigate(Destinations.QUESTIONS)
                Unit
            }
            8 -> {
                val viewModel = first as ComingSoonViewModel
                val context = second as Context
                viewModel.trackEvent("coming_soon_click_call_charges")
                try {
                    // Any exception from building or launching the browser tab is swallowed. The
                    // tracked event stays recorded even when no page opens.
                    BrowserTabBuilder(6, false).build()
                        .launchUrl(
                            context,
                            Uri.parse("https://www.carrier.example/calling-charges?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=call+charges&utm_content=Plan_call_abroad_coming_soon&affiliate=App")
                        )
                } catch (e: Exception) {
                }
                Unit
            }
            9 -> {
                val callback = first as (Any?) -> Any?
                val value = (second as ValueEntry).value
                // A null value is replaced with an empty string, so the callback never receives
                // null from this branch.
                callback(value ?: "")
                Unit
            }
            10 -> {
                (first as (Any?) -> Any?)((second as EsimRow).item.key)
                Unit
            }
            11 -> {
                val viewModel = first as ManageEsimViewModel
                val context = second as Context
                viewModel.trackEvent("manage_esim_device_compatible_click")
                try {
                    BrowserTabBuilder(6, false).build()
                        .launchUrl(
                            context,
                            Uri.parse("https://community.carrier.example/help-with-your-phone-206/is-my-phone-compatible-with-esim-59338?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Is+my+device+compatible+&utm_content=Plan_Sim_and_phone_management_get_esim&affiliate=App")
                        )
                } catch (e: Exception) {
                }
                Unit
            }
            12 -> {
                val cache = first as UsageCache
                val id = second as String
                cache.session.getServices(id, ExpiringCache.newUuid())
            }
            13 -> {
                (first as (Any?) -> Any?)(second as OptionItem)
                Unit
            }
            14 -> {
                (first as (Any?) -> Any?)(second as ActionItem)
                Unit
            }
            15 -> throw UnsupportedOperationException("okhttp internal")
            16 -> throw UnsupportedOperationException("okhttp internal")
            17 -> {
                val type = first as PacOrStac
                val viewModel = second as SwitchConfirmationViewModel
                // The screen name is chosen per type, for example STAC leads to the STAC
                // confirmation screen. The enum when must stay exhaustive.
                val screen = when (type) {
                    PacOrStac.PAC -> "Switch to iD - PAC confirmation"
                    PacOrStac.STAC -> "Switch to iD - STAC confirmation"
                }
                viewModel.trackScreen(screen)
                Unit
            }
            18 -> {
                val value = first as EditValue
                val state = second as MutableValue<EditValue>
                // Only push the new value when selection or composition changed
                if (value.selection != state.value.selection ||
                    value.composition != state.value.composition
                ) {
                    state.value = value
                }
                Unit
            }
            19 -> throw UnsupportedOperationException("Compose foundation internal")
            20 -> {
                val range = first as AnnotatedRange<*>
                val uriHandler = second as ContextUriHandler
                // The cast throws if the range item is not a LinkAnnotation.
                val link = range.item as Link
                // A UrlLink with its own listener is handled only by that listener. The URL is
                // opened only when no listener is set.
                if (link is UrlLink) {
                    val listener = link.linkInteractionListener
                    if (listener != null) {
                        listener.onClick(link)
                    } else {
                        try {
                            val url = link.url
                            try {
                                // If no activity can handle the URL, ActivityNotFoundException is
                                // rethrown as IllegalArgumentException. The outer catch swallows
                                // that, along with any IllegalArgumentException from openUri
                                // itself, so a failed open ends silently.
                                uriHandler.openUri(url)
                            } catch (e: ActivityNotFoundException) {
                                throw IllegalArgumentException("Can't open $url.", e)
                            }
                        } catch (e: IllegalArgumentException) {
                        }
                    }
                } else if (link is ClickableLink) {
                    // A Clickable link without a listener does nothing. Any other LinkAnnotation
                    // subtype also falls through to Unit.
                    val listener = link.linkInteractionListener
                    if (listener != null) {
                        listener.onClick(link)
                    }
                }
                Unit
            }
            21 -> {
                val cache = first as AddonsCache
                val id = second as String
                // Mode 21 reads preferences through the repository of the object cast as
                // AddonsCache. It uses the same fresh-value pattern as the other fetch branches.
                cache.repository.getPreferences(id, ExpiringCache.newUuid())
            }
            22 -> {
                (first as (Any?) -> Any?)((second as NordaFenItem).value)
                Unit
            }
            23 -> {
                val viewModel = first as NordaFenViewModel
                val navigator = second as Navigator
                viewModel.trackEvent("call_abroad_click_questions")
                navigator.navigate(Destinations.QUESTIONS)
                Unit
            }
            24 -> {
                val viewModel = first as NordaFenViewModel
                val context = second as Context
                // The terms-of-service event is recorded before the browser is launched, and a
                // failed launch is ignored.
                viewModel.trackEvent("call_abroad_confirm_terms_of_service")
                try {
                    BrowserTabBuilder(6, false).build()
                        .launchUrl(
                            context,
                            Uri.parse("https://www.carrier.example/call-abroad-terms?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Terms+of+service&utm_content=Plan_call_abroad_confirm_your_addon&affiliate=App")
                        )
                } catch (e: Exception) {
                }
                Unit
            }
            25 -> {
                val state = first as SwitchState
                val viewModel = second as SwitchProgressViewModel
                when (state) {
                    // NOT_STARTED records no screen. Only the two other states are tracked.
                    SwitchState.NOT_STARTED -> Unit
                    SwitchState.IN_PROGRESS -> viewModel.trackScreen("Switch to iD in progress")
                    SwitchState.ALREADY_SWITCHED -> viewModel.trackScreen("Switch to iD already switched")
                }
                Unit
            }
            26 -> {
                val cache = first as BalanceCache
                val id = second as String
                // The balance result is returned directly to the caller.
                cache.store.getBalance(id, ExpiringCache.newUuid())
            }
            27 -> {
                val viewModel = first as GetStartedViewModel
                val context = second as Context
                viewModel.trackEvent("getstarted_click_view_our_plans_link")
                try {
                    // This branch starts a plain VIEW intent through the context instead of the
                    // browser tab builder. Any failure, such as no activity to handle it, is
                    // swallowed.
                    context.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://www.carrier.example/?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=View+our+plans&utm_content=Get+Started&affiliate=App%7CAndroid%7CGetStarted")
                        )
                    )
                } catch (e: Exception) {
                }
                Unit
            }
            28 -> {
                val viewModel = first as LeavingViewModel
                val context = second as Context
                // The live-chat event is tracked first. The chat page then opens in a browser tab,
                // and failures are ignored.
                viewModel.trackEvent("leave_id_contact_live_chat_click")
                try {
                    BrowserTabBuilder(6, false).build()
                        .launchUrl(
                            context,
                            Uri.parse("https://www.carrier.example/live-chat?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Live+Chat&utm_content=Plan_payg_term_sim&affiliate=App")
                        )
                } catch (e: Exception) {
                }
                Unit
            }
            else -> {
                val onClick = first as () -> Any?
                val context = second as Context
                // onClick runs before the page opens. If it throws, the page is never launched.
                onClick()
                try {
                    BrowserTabBuilder(6, false).build()
                        .launchUrl(
                            context,
                            Uri.parse("https://community.carrier.example/pay-as-you-go-185?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Need+help+with+your+account%3F&utm_content=TopUp_TopUp+screen&affiliate=App")
                        )
                } catch (e: Exception) {
                }
                Unit
            }
        }
    }
}
