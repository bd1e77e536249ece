package app.navigation.destinations

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.onboarding.otp.EditSubscriptionOtpScreenNavArgs
import app.onboarding.otp.VerifyOtpScreenNavArgs
import app.payg.actions.PaygAction
import app.payments.effects.Usage
import app.plan.change.PlanChangeSuccessNavArgs
import app.popup.PopupType
import app.upgrade.UpgradeCommerceScreenArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import plans.NavRoute
import plans2.AvailablePlan
import java.util.Date

/** Optional route arguments left out (null) or empty reach the screen as the caller gave them. */
@RunWith(RobolectricTestRunner::class)
class OptionalNavArgsTest {

    /** Navigates a host whose only screen is [route] with [arguments] to [direction]; returns its arguments. */
    private fun navigate(route: String, arguments: List<NamedNavArgument>, direction: String) =
        NavHostController(ApplicationProvider.getApplicationContext()).run {
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "start") {
                composable("start") {}
                composable(route, arguments) {}
            }
            navigate(direction)
            currentBackStackEntry!!.arguments
        }

    @Test
    fun leftOutTextsArriveAsNullAndEmptyOnesAsEmpty() {
        val success = SuccessScreenDestination
        val shown = SuccessScreenDestinationNavArgs("Done.", null, "", null)
        assertEquals(shown, success.argsFrom(navigate(success.route, success.arguments, success(shown).route)))

        val otp = EditSubscriptionOtpScreenDestination
        val leave = EditSubscriptionOtpScreenNavArgs("07700900000", "sub-1", Usage.Leave, null, "Plan - Leave iD PAC - OTP", false, null, "click")
        assertEquals(leave, otp.argsFrom(navigate(otp.route, otp.arguments, otp(leave).route)))

        val verify = VerifyOtpScreenDestination
        val noCode = VerifyOtpScreenNavArgs("07700900000", "Smith", Date(0), true, true, null)
        assertEquals(noCode, verify.argsFrom(navigate(verify.route, verify.arguments, verify(noCode).route)))

        val edited = EditSubscriptionSuccessScreenDestination
        val noEvent = EditSubscriptionSuccessScreenDestinationNavArgs("Saved.", null)
        assertEquals(noEvent, edited.argsFrom(navigate(edited.route, edited.arguments, edited(noEvent).route)))

        val detail = AddonsDetailScreenDestination
        val noDestination = AddonsDetailScreenDestinationNavArgs("addon-1", null)
        assertEquals(noDestination, detail.argsFrom(navigate(detail.route, detail.arguments, detail(noDestination).route)))
    }

    @Test
    fun aPlanChangeWithNoNewPlanDateAndAnUpgradePageWithNoUrlCanBeOpened() {
        val paid = PayGPlanChangeSuccessScreenDestination
        val noDate = PlanChangeSuccessNavArgs(PaygAction.ChangingPlan, AvailablePlan(10.0, 500, 500, 1000, "plan-10"), false, null, NavRoute.PlanScreen)
        assertEquals(noDate, paid.argsFrom(navigate(paid.route, paid.arguments, paid(noDate).route)))

        val upgrade = UpgradeCommerceScreenDestination
        val noUrl = UpgradeCommerceScreenArgs(PopupType.ViewAll, null)
        assertEquals(noUrl, upgrade.argsFrom(navigate(upgrade.route, upgrade.arguments, upgrade(noUrl).route)))
    }
}
