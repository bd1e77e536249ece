package planpayg

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import account.api.SubscriptionType
import app.consent.SharedHelpers
import app.dashboard.ComposeManageServices
import app.formatting.DateFormats
import app.billing5.PayGPlan
import app.injection.locatorPaygPlanViewModel
import app.navigation.destinations.AutoRenewScreenDestination
import app.navigation.destinations.AvailablePlansScreenDestination
import app.navigation.destinations.MultiScreenDestination
import app.navigation.destinations.ScreenDestination
import app.navigation.destinations.ScreenDestination2
import app.payg.actions.CustomerServicePin
import app.strings.OtpText
import app.subscription2.NavigatorAdapter
import app.subscriptionstate.SubscriptionDisconnected
import app.subscriptionstate.SubscriptionFlowViewModel
import app.subscriptionstate.SubscriptionLoaded
import app.ui5.LoadingPlaceholder
import app.ui5.PlanHeader
import app.ui5.RetryBanner
import app.ui5.allowancesText
import com.ramcosta.composedestinations.spec.Direction
import main.MainNavigator
import plans.NavRoute

/**
 * The PayG plan tab (plan_pay_g_screen): the first commit's pay-as-you-go plan screen on its view model
 * (SubscriptionFlowViewModel, SwitchingProvider 97), whose load starts as the tab opens (the screen view "Plan" logged, as
 * PlanActionRunner 0 does). Written plainly from its holder, PlanContentLambda 0: the header, then for a loaded line its
 * plan (allowances, price, when it renews), "Change my plan" (ActionDispatcher 18: the event by the plan's kind, then the
 * PAYG plans list), auto-renew and the options; for a disconnected line the customer service PIN and the PAC. Each
 * action logs and navigates as PlanClickAction's kinds do. ([viewModel], null from the destination, is built here.)
 */
@Composable
internal fun PlanPayGScreen(viewModel: SubscriptionFlowViewModel?, navigator: MainNavigator) {
    val model = viewModel ?: locatorPaygPlanViewModel()
    val nav = navigator as NavigatorAdapter
    LaunchedEffect(model) { model.logScreenOnly("Plan"); model.load() }
    val state by model.uiState.collectAsState()
    fun click(event: String, direction: Direction): () -> Unit = {
        model.logEventOnly(event)
        nav.navigate(direction)
    }
    val autoRenew = click("payg_plan_click_enable_auto_renew", AutoRenewScreenDestination.createRoute(NavRoute.PlanScreen))
    Column(Modifier.verticalScroll(rememberScrollState())) {
        PlanHeader("Your plan.")
        when (val current = state) {
            is SubscriptionLoaded -> {
                RetryBanner(current.hasError(), model::load)
                LoadingPlaceholder(current.hasEmptyState())
                val plan = current.plan.getValue() as? PayGPlan
                if (plan != null) {
                    Column(Modifier.padding(16.dp)) {
                        Text(allowancesText(plan.dataAllowance, plan.callAllowance, plan.textAllowance))
                        Text(SharedHelpers.formatPoundsAmount(plan.price, true) + " a month.")
                        val renews = plan.getRenewalDate()
                        if (renews != null) Text(OtpText(0)(DateFormats.display.format(renews)) as AnnotatedString)
                        else Text("- Expires in 1 month.")
                        Button(onClick = {
                            model.logEventOnly("payg_plan_click_change_my_plan")
                            nav.navigate(AvailablePlansScreenDestination.createRoute(NavRoute.PlanScreen, SubscriptionType.AsYouGo))
                        }) { Text("Change my plan") }
                        if (!plan.willAutoRenew) TextButton(onClick = autoRenew) { Text("Set plan to auto-renew") }
                    }
                    Spacer(Modifier.height(24.dp))
                    ComposeManageServices(
                        click("plan_click_upgrade_checker", ScreenDestination.PLAN_UPGRADES),
                        { nav.navigate(MultiScreenDestination.SIM_PHONE_MANAGEMENT_SCREEN) },
                        { nav.navigate(ScreenDestination.MANAGE_SERVICES) },
                        click("plan_click_cs_pin", ScreenDestination2.CustomerServicePinScreenDestination),
                        click("dashboard_switch_to_other_subscription", MultiScreenDestination.SUBSCRIPTIONS_SCREEN),
                        { nav.navigate(ScreenDestination.LEAVE_ID_CHECK) },
                    )
                }
            }
            is SubscriptionDisconnected -> CustomerServicePin(
                click("disc_plan_click_get_PAC_code_CTA", ScreenDestination2.DisconnectedGetPacScreenDestination),
                click("plan_click_cs_pin", ScreenDestination2.CustomerServicePinScreenDestination),
            )
            else -> LoadingPlaceholder(true)
        }
    }
}
