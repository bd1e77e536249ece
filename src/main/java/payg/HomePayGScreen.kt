package payg

import account.api.SubscriptionsController
import allowance.AllowancesHolder
import analytics.bridge.AnalyticsBridge
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import app.billing5.PayGPlan
import app.billing5.PlanRepository
import app.dashboard.BalanceRowAction
import app.dashboard2.DashboardContent
import app.dashboard2.DashboardViewModel
import app.dashboard2.DashboardNavigation
import app.ui5.ThumbprintPanel
import androidx.compose.runtime.remember
import app.dashboard2.Loaded
import app.dashboard2.ServiceMessagePreview
import app.dashboard2.SubscriptionActionLambda
import app.dashboard2.invoke
import app.formatting.DateFormats
import app.injection.locatorViewModel
import app.injection.scoped
import app.lambda.LambdaDispatch
import app.network.SuccessResult
import app.payments.TopUpDependencies
import app.service.RemoteConfigSource
import app.settings2.Subscription
import app.strings.PlanScreenText
import app.subscription2.NavigatorAdapter
import app.ui5.LoadingIndicator
import app.ui5.ServiceMessageList
import app.ui.models.LinkHandler
import androidx.compose.ui.platform.LocalContext
import app.upgrades.CmsRepositories
import components.HeaderScreen
import home.HomeCard
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import main.MainNavigator
import resources.ResourceProvider

/**
 * The PayG home tab (home_pay_g_screen) on the PayG dashboard's view model (SwitchingProvider 67), titled with
 * MainTabsStrings' home label. Its load (ActionDispatcher 15's `DispatchingSuspendLambda`) runs while the tab is
 * shown. The body (`selbemex.EsimScreens.dashboardScreen`, which `billing/subscription/ScreenLambda` kind 15 calls)
 * is written nowhere, so it is drawn plainly with the actions kind 15 hands it: the line, which switches line
 * (SubscriptionActionLambda 0); the balance and the "Top-up" button (`DashboardContent` 0, BalanceRowAction 13);
 * the plan with when it renews or expires (`PlanStrings`), which opens the plan change (LambdaDispatch 27), and,
 * when it does not renew, the auto-renew card (SubscriptionActionLambda 1); the allowances (`DashboardContent` 1,
 * whose no-plan card opens the plan purchase, LambdaDispatch 27). Under the line come the remote config's service
 * messages (`ButtonRowLambda` 1), each opening its link. A spinner shows while a field has no value. [navigator] is the root graph's NavigatorAdapter.
 */
@Composable
fun HomePayGScreen(viewModel: DashboardViewModel?, navigator: MainNavigator) {
    val model = viewModel ?: locatorViewModel { l ->
        l.scoped {
            DashboardViewModel(
                l.subscriptionsControllerProvider.get() as SubscriptionsController, l.topUpDependenciesProvider.get() as TopUpDependencies,
                l.planRepositoryProvider.get() as PlanRepository, l.cmsRepositoriesProvider.get() as CmsRepositories,
                l.allowancesHolderProvider.get() as AllowancesHolder, ResourceProvider(14), l.remoteConfigSourceProvider.get() as RemoteConfigSource,
                it, l.analyticsBridgeProvider.get() as AnalyticsBridge,
            )
        }
    }
    DisposableEffect(model) {
        // The load runs in the view model's scope while the tab is shown (its calls resume there, never on the
        // composition's dispatcher); it reads the selected line as non-null, so it starts when there is one.
        val load = model.scope.launch {
            val line = model.subscriptionsUseCase.observe().firstOrNull { it is SuccessResult<*> }
            if ((line as SuccessResult<*>?)?.data != null) model.DispatchingSuspendLambda(model.scope)
        }
        onDispose { load.cancel() }
    }
    val routes = navigator as NavigatorAdapter
    val context = LocalContext.current
    val state by model.state.collectAsState()
    // The screen view is the first commit's (DashboardNavigation 0), logged on each resume.
    ThumbprintPanel(onScreenImpression = remember(model) { DashboardNavigation(model, 0) }) {
    HeaderScreen(title = "Home", modifier = Modifier.verticalScroll(rememberScrollState())) {
        val loaded = state as? Loaded ?: return@HeaderScreen
        if (loaded.isVisible()) LoadingIndicator()
        (loaded.subscription.value as Subscription?)?.let { line ->
            TextButton(onClick = { SubscriptionActionLambda(model, routes, 0).invoke() }) { Text(line.mobileNumber) }
        }
        // The service messages (ButtonRowLambda 1's list); a message's link opens as the dashboard's links do (LinkHandler 4).
        ServiceMessageList(loaded.serviceMessages.value as List<ServiceMessagePreview>?, onClick = { message -> message.url?.let { LinkHandler(context, 4).invoke(it) } })
        DashboardContent(loaded, { BalanceRowAction(routes, 13).invoke() }, 0).invoke()
        val texts = PlanScreenText.content.planStrings
        (loaded.currentPlan.value as? PayGPlan)?.let { plan ->
            val end = DateFormats.display.format(plan.endDate)
            HomeCard(onClick = { LambdaDispatch(27, model, routes).invoke(plan) }) {
                Text((if (plan.willAutoRenew) texts.autoRenew else texts.expire).invoke(end) as AnnotatedString)
            }
            if (!plan.willAutoRenew) {
                // PlanStrings' setToAutoRenew text (held in its toString only).
                HomeCard(onClick = { SubscriptionActionLambda(model, routes, 1).invoke() }) { Text("Set plan to auto-renew") }
            }
        }
        DashboardContent(loaded, { LambdaDispatch(27, model, routes).invoke(loaded.currentPlan.value) }, texts, { SubscriptionActionLambda(model, routes, 1).invoke() }).invoke()
    }
}
}
