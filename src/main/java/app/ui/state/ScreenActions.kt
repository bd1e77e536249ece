/*
 * Packs a case number and two captured values into a no-argument action. When invoked, it casts
 * them and performs one UI side effect: logging, opening a page in a custom tab, returning a
 * result, sending to a channel, popping the back stack, handling the notification permission or
 * navigating. It returns Unit.
 */
package app.ui.state

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.navigation.NavBackStackEntry
import androidx.navigation.Navigator
import addons.selection.SelectedAddon
import app.editotp.EditOtpState
import app.editotp.EditOtpViewModel
import app.navigation.destinations.AddSubscriptionStatusCheckerScreenDestination
import app.onboarding.otp.EditSubscriptionOtpScreenNavArgs
import app.permission.Granted
import app.permission.PermissionHandle
import kotlinx.coroutines.channels.Channel
import nav.result.ResultSender
import notifications.permission.NotificationsViewModel
import notifications.permission.ReadyState
import relink.RelinkSubscriptionScreenNavArgs
import relink.RelinkViewModel

/**
 * first and second are cast per case, so values that don't match caseIndex throw
 * ClassCastException when the action runs.
 */
class ScreenActions(val caseIndex: Int, val first: Any?, val second: Any?) : () -> Any? {

    override fun invoke(): Any? {
        // Case 4 uses trySend, which does not suspend, and its result is not checked. Case 5 pops
        // back to the given entry without saving state. Case 6 passes the selected addon's addon
        // to the callback.
        when (caseIndex) {
            (0) -> {
                val w = first as OtpViewModel
                val x = second as Context

                // The event is logged before the launch attempt, so it is recorded even if the tab
                // fails to open. Exceptions thrown while building or launching the intent are
                // caught and ignored.
                w.logEventOnly("leave_id_contact_live_chat_click")

                try {
                    CustomTabsIntent.Builder().build().launchUrl(
                        x,
                        Uri.parse(
                            "https://www.carrier.example/live-chat?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=LIVE+Chat&utm_content=Plan_leave_confirmation&affiliate=App"
                        )
                    )
                } catch (_: Exception) {
                }
            }

            (1) -> {
                val w = first as EditOtpViewModel
                val x = second as EditSubscriptionOtpScreenNavArgs

                // A null screenViewAnalytic falls back to the fixed default screen name.
                w.logScreenOnly(x.screenViewAnalytic ?: "Edit plan details - one time password")
            }

            (2) -> {
                val w = first as ResultSender
                val x = second as EditOtpViewModel

                // otpText is read when the action runs, not when it was built.
                w.setResult(x.otpText)
            }

            (3) -> {
                val w = first as EditOtpState
                @Suppress("UNCHECKED_CAST")
                val x = second as () -> Any?

                if (w.showLiveChatLink) {
                    // The callback runs only if the captured state shows the live-chat link; that
                    // state is the one captured at construction.
                    x.invoke()
                }

            }

            (4) ->
                @Suppress("UNCHECKED_CAST")
                (first as Channel<Any?>).trySend(second)

            (5) ->
                (first as Navigator<*>).popBackStack(second as NavBackStackEntry, false)

            (6) ->
                @Suppress("UNCHECKED_CAST")
                (first as (Any?) -> Any?).invoke((second as SelectedAddon).addon)

            (7) -> {
                val w = first as PermissionHandle
                val x = second as NotificationsViewModel

                // Without the permission, the notifications state is set to ReadyState before the
                // request is made. Once the permission is granted, the state is refreshed instead.
                if (w.permissionState != Granted.GRANTED) {
                    x.notificationsState.value = ReadyState
                    w.requestPermission()
                } else {
                    x.refreshNotificationsState()
                }

            }

            (8) -> {
                val w = first as app.navigation.EventBus
                val x = second as RelinkSubscriptionScreenNavArgs

                // The true flag is passed with the onboarding flag from the relink args.
                w.navigate(
                    AddSubscriptionStatusCheckerScreenDestination.route(x.comingFromOnBoarding, true)
                )
            }

            else -> {
                val w = first as RelinkViewModel
                val x = second as Context

                // As in case 0, logging comes before the launch and launch exceptions are ignored.
                w.logEventOnly("onboarding_relink_more_info")

                try {
                    CustomTabsIntent.Builder().build().launchUrl(
                        x,
                        Uri.parse(
                            "https://community.carrier.example/troubleshooting-207/i-ve-forgotten-which-email-address-my-number-is-linked-to-in-the-carrier-app-what-should-i-do-72070?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Need+more+info&utm_content=Onboarding_RelinkScreen&affiliate=App "
                        )
                    )
                } catch (_: Exception) {
                }
            }
        }

        return Unit
    }

}
