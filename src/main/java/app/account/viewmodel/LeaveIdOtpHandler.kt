package app.account.viewmodel

import app.navigation.EventBus
import app.functions.FiveArgFunction
import app.injection.SaveState
import app.navigation.destinations.EditSubscriptionOtpScreenDestination
import app.payments.effects.PaymentEffectKind
import app.switching.PacOrStac

/**
 * Opens the OTP screen for a leave request; the three when blocks pick PAC- or STAC-specific
 * analytics scope, live-chat link and event name.
 */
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
            // Only otpState is reset; when currentState() is null this is skipped but navigation
            // still happens.
            viewModel.state.value = it.copy(
                otpState = SaveState.NotSaving,
            )
        }
        // These whens have no else, so adding a PacOrStac constant stops compilation until each
        // one handles it.
        val analyticsScope = when (pacOrStac) {
            PacOrStac.Pac -> "Plan - Leave iD PAC - OTP"
            PacOrStac.Stac -> "Plan - Leave iD STAC - OTP"
        }
        val liveChatLink = when (pacOrStac) {
            PacOrStac.Pac -> "https://www.carrier.example/live-chat?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Contact+Live+Chat&utm_content=Plan_leave_id_pac_OTP&affiliate=App"
            PacOrStac.Stac -> "https://www.carrier.example/live-chat?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Contact+Live+Chat&utm_content=Plan_leave_id_stac_OTP&affiliate=App"
        }
        val liveChatEventName = when (pacOrStac) {
            PacOrStac.Pac -> "plan_leave_id_pac_otp_live_chat_click"
            PacOrStac.Stac -> "plan_leave_id_stac_otp_live_chat_click"
        }

        // Arguments are positional: phoneNumber comes before subscriptionId here, the reverse of
        // invoke's order.
        val route =
            EditSubscriptionOtpScreenDestination.buildRoute(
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
