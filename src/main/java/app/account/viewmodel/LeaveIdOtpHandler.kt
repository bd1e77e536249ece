/*
 * Opens the OTP screen for a PAC or STAC leave request. It first clears the OTP progress in the
 * view model's state. It then picks the analytics scope, live-chat link and live-chat event name
 * that match the request kind. Finally it navigates to a route built from these values together
 * with the phone number, subscription id, the Leave usage and any edit OTP.
 */
package app.account.viewmodel

import app.navigation.EventBus
import kotlin.jvm.functions.Function5 as FiveArgFunction
import app.injection.SaveState
import app.navigation.destinations.EditSubscriptionOtpScreenDestination
import app.payments.effects.Usage as PaymentEffectKind
import app.switching.PacOrStac

internal class LeaveIdOtpHandler(
    private val viewModel: LeaveIdViewModel,
    private val navigator: EventBus
) : FiveArgFunction<String, String, String?, PacOrStac, Boolean, Unit> {

    override fun invoke(
        subscriptionId: String,
        phoneNumber: String,
        editOtp: String?,
        pacOrStac: PacOrStac,
        otpLiveChatEnabled: Boolean,
    ) {
        // Reset the OTP state before opening the OTP screen
        viewModel.currentState()?.let {
            viewModel.state.value = it.copy(
                otpState = SaveState.NotSaving,
            )
        }
        // Each when here is used as an expression with no else branch, so it must cover every
        // PacOrStac value. Adding a new value will therefore fail to compile until all three
        // mappings handle it.
        val analyticsScope = when (pacOrStac) {
            PacOrStac.PAC -> "Plan - Leave iD PAC - OTP"
            PacOrStac.STAC -> "Plan - Leave iD STAC - OTP"
        }
        val liveChatLink = when (pacOrStac) {
            PacOrStac.PAC -> "https://www.carrier.example/live-chat?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Contact+Live+Chat&utm_content=Plan_leave_id_pac_OTP&affiliate=App"
            PacOrStac.STAC -> "https://www.carrier.example/live-chat?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Contact+Live+Chat&utm_content=Plan_leave_id_stac_OTP&affiliate=App"
        }
        val liveChatEventName = when (pacOrStac) {
            PacOrStac.PAC -> "plan_leave_id_pac_otp_live_chat_click"
            PacOrStac.STAC -> "plan_leave_id_stac_otp_live_chat_click"
        }

        val route =
            EditSubscriptionOtpScreenDestination.route(
                phoneNumber,
                subscriptionId,
                PaymentEffectKind.Leave,
                editOtp,
                analyticsScope,
                otpLiveChatEnabled,
                liveChatLink,
                liveChatEventName,
            )
        navigator.navigate(route)
    }
}
