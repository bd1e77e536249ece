package app.account.viewmodel

import account.api.RecordingAnalytics
import account.api.SubscriptionsController
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.account.SubscriptionDependencies
import app.editotp.OtpVerificationResult
import app.injection.SaveState
import app.navigation.EventBus
import app.navigation.destinations.EditSubscriptionOtpScreenDestination
import app.switching.PacOrStac
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remoteconfig.RemoteConfigHolder

@RunWith(RobolectricTestRunner::class)
class LeaveIdOtpHandlerTest {
    // The handler reads none of the view model's use cases, so bare instances stand in for them.
    private fun <T> bare(type: Class<T>): T = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").let {
        it.isAccessible = true
        type.cast((it.get(null) as sun.misc.Unsafe).allocateInstance(type))
    }
    private val viewModel = LeaveIdViewModel(
        bare(SubscriptionDependencies::class.java), bare(SubscriptionsController::class.java), bare(RemoteConfigHolder::class.java),
        CoroutineScope(Dispatchers.Unconfined), RecordingAnalytics(),
    )
    private val navController = NavHostController(ApplicationProvider.getApplicationContext()).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = "home") {
            composable("home") {}
            composable(EditSubscriptionOtpScreenDestination.route) {}
        }
    }

    private fun otpArgs(vararg keys: String) = navController.currentBackStackEntry!!.arguments!!.let { args -> keys.map { args.getString(it) } }

    @Test
    fun resetsTheOtpStateAndOpensTheOtpScreenWithTheCodesOwnAnalytics() {
        viewModel.state.value = LeaveIdState(SaveState.SaveSuccess, null, SaveState.SaveFailure, OtpVerificationResult.NA, PacOrStac.STAC, "1234", null, true)
        LeaveIdOtpHandler(viewModel, EventBus(navController)).invoke("sub-1", "07000000001", "1234", PacOrStac.STAC, true)
        assertEquals(SaveState.NotSaving, (viewModel.state.value as LeaveIdState).otpState)
        assertEquals(
            listOf("07000000001", "sub-1", "Leave", "1234", "Plan - Leave iD STAC - OTP", "plan_leave_id_stac_otp_live_chat_click"),
            otpArgs("phoneNumber", "subscriptionId", "usage", "otp", "screenViewAnalytic", "liveChatClickAnalytic"),
        )
    }

    @Test
    fun withNoLoadedStateItStillNavigates() {
        LeaveIdOtpHandler(viewModel, EventBus(navController)).invoke("sub-2", "07000000002", null, PacOrStac.PAC, false)
        assertEquals(LeaveIdInitialState, viewModel.state.value)
        assertEquals(
            listOf("sub-2", "Plan - Leave iD PAC - OTP", "plan_leave_id_pac_otp_live_chat_click"),
            otpArgs("subscriptionId", "screenViewAnalytic", "liveChatClickAnalytic"),
        )
    }
}
