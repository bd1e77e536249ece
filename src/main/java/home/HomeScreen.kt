package home

import app.injection.locatorBillsDashboardViewModel
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.dashboard.ClickAction
import app.subscription2.NavigatorAdapter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import kotlinx.coroutines.launch
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import app.billing.BalanceOwed
import app.billing.BalanceOwedObserver
import app.billing.BalanceStatus
import app.consent.SharedHelpers
import app.injection.locatorViewModel
import app.session.timeout.UpcomingBill
import app.settings2.Subscription
import app.strings.PlanScreenText
import app.network.SuccessResult
import kotlinx.coroutines.flow.firstOrNull
import app.dashboard.BillsClickAction
import app.formatting.DateFormats
import app.dashboard.DashboardViewModel
import app.dashboard.Loaded
import app.ui5.LoadingIndicator
import app.ui5.RetryBanner
import account.DashboardAction
import components.HeaderScreen
import main.MainNavigator
import account.SubscriptionViewModel
import addons2.AllowancesHolder
import addons2.RemoteConfigHolder
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.platform.LocalContext
import app.addons3.AddonsRepos
import app.cache2.DirectDebitUseCase
import app.config.ConfigRepository
import app.dashboard.BalanceRowAction
import app.injection.scoped
import app.service.RemoteConfigSource
import app.subscription4.NodeTree
import app.upgrades.CmsRepositories
import popup.UpgradeStateProvider
import resources.ResourceProvider
import account.ViewModelActionLambda
import app.ui5.ThumbprintPanel
import androidx.compose.runtime.remember
import app.flows.StateCollector
import popup.ShowUpgrade

/**
 * The home tab (home_screen) on the dashboard's view model, titled with MainTabsStrings' home label.
 * Its body is in no first-commit file: on entering it starts the dashboard's load (`BillsClickAction` 2, which
 * nothing in the first commit constructs: `SuspendActions` 10 -> `SwitchedSuspendLambda` 6 -> `PlanFlowCombiner` 0 ->
 * `UiStateCollector` 27) and draws what the loaded state holds in its plainest form, with the first commit's texts
 * (`PlanScreenText.content`): the greeting (`HomeScreenStrings.headerTitle`, the line's first name), the upcoming
 * bill's amount and payment date (`UpcomingBillsSection.paymentDueDescription`), and a balance owed
 * (`ComponentStrings.balanceStatus`), which opens the payment (`ComposeHelpers.OutstandingPaymentBanner`'s
 * BalanceRowAction 14). A spinner shows while the state still has fields without a value. Below come the home
 * cards of `account.SubscriptionViewModel` (SwitchingProvider 68; its load, DashboardAction 2, runs while the tab
 * is shown): [HomeCards]. [navigator] is the root graph's NavigatorAdapter that the nav host registers.
 * The line's number leads to the list of lines (`ClickAction` 1 on the tab host's [navigator]: subscriptions_screen).
 */
@Composable
fun HomeScreen(viewModel: DashboardViewModel?, navigator: MainNavigator) {
    val model = viewModel ?: locatorBillsDashboardViewModel()
    LaunchedEffect(model) {
        // The chain reads the selected line as non-null (SwitchedSuspendLambda 6): the load starts when there is one.
        val line = model.subscriptionsUseCase.observe().firstOrNull { it is SuccessResult<*> }
        if ((line as SuccessResult<*>?)?.data != null) BillsClickAction(model, 2).invoke()
    }
    val home = locatorViewModel { l ->
        // SwitchingProvider 68.
        l.scoped {
            SubscriptionViewModel(
                l.subscriptionsControllerProvider.get() as SubscriptionsController, l.cmsRepositoriesProvider.get() as CmsRepositories,
                l.usageRepositoryProvider.get() as AllowancesHolder, l.upgradeStateProviderProvider.get() as UpgradeStateProvider,
                l.addonsReposProvider.get() as AddonsRepos, l.directDebitUseCaseProvider.get() as DirectDebitUseCase,
                l.balanceOwedObserverProvider.get() as BalanceOwedObserver, l.bundlesRepositoryProvider.get() as ConfigRepository,
                ResourceProvider(14), l.usageCacheProvider.get() as RemoteConfigHolder, l.remoteConfigSourceProvider.get() as RemoteConfigSource,
                l.offersRepositoryProvider.get() as NodeTree, it, l.analyticsBridgeProvider.get() as AnalyticsBridge,
            )
        }
    }
    DisposableEffect(home) {
        // The load (DashboardAction 2's) runs in the view model's scope while the tab is shown: its calls resume there
        // when they answer, even after the tab has gone, and never on the composition's dispatcher.
        val load = home.scope.launch { home.load() }
        onDispose { load.cancel() }
    }
    val routes = navigator as NavigatorAdapter
    val context = LocalContext.current
    val state by model._state.collectAsState()
    val cards by home.state.collectAsState()
    // The upgrade prompt (`billing/subscription/ScreenLambda` kind 20's popup): once the cards offer the upgrade
    // (ShowUpgrade), `StateCollector` 4 marks it shown and opens single_upgrade_screen on the root graph.
    if ((cards as? account.Loaded)?.getDefaultSource() == ShowUpgrade) {
        LaunchedEffect(cards) { StateCollector(home, routes, null, 4).invokeSuspend(Result.success(Unit)) }
    }
    // The screen view is the first commit's dashboard action (ViewModelActionLambda 0), logged on each resume.
    ThumbprintPanel(onScreenImpression = remember(home) { ViewModelActionLambda(home, 0) }) {
    HeaderScreen(title = "Home", modifier = Modifier.verticalScroll(rememberScrollState())) {
        val strings = PlanScreenText.content
        (state as? Loaded)?.let { loaded ->
        if (loaded.hasAnyActive()) LoadingIndicator()
        (loaded.subscription.value as? Subscription)?.firstName?.let { Text(strings.homeScreenStrings.headerTitle.invoke(it).toString()) }
        (loaded.subscription.value as? Subscription)?.let { Text(it.mobileNumber, Modifier.clickable(onClick = ClickAction(model, navigator as NavigatorAdapter, 1)::invoke)) }
        (loaded.upcomingBill.value as? UpcomingBill)?.let {
            Text(SharedHelpers.formatPoundsAmount(it.paymentAmount, true))
            val date = DateFormats.display.format(it.paymentDate)
            Text(strings.billsStrings.upcomingBillsSection.paymentDueDescription.invoke(date).toString())
        }
        (loaded.balanceStatus.value as? BalanceOwed)?.takeIf { it.balanceAmount > 0 }?.let { Column(Modifier.clickable { BalanceRowAction(routes, 14).invoke() }) {
            val amount = SharedHelpers.formatPoundsAmount(it.balanceAmount, true)
            val texts = strings.componentStrings.balanceStatus
            if (it.balanceType == BalanceStatus.OVERDUE) {
                Text(texts.overdueTitle.invoke(amount).toString())
                Text(texts.overdueText)
            } else {
                Text(texts.outstandingTitle.invoke(amount).toString())
                it.payByDate?.let { by -> Text(texts.outstandingText.invoke(DateFormats.display.format(by)).toString()) }
            }
        } }
        }
        (cards as? account.Loaded)?.let { HomeCards(it, home, routes, context, strings.homeScreenStrings) }
        // A failed source of the cards (the line, allowances, add-ons or balance) offers the reload (`RetryBanner`).
        (cards as? account.Loaded)?.let { RetryBanner(it.isDismissible()) { DashboardAction(home, 2).invoke() } }
    }
}
}
