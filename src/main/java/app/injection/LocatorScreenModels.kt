package app.injection

import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.account.SubscriptionDependencies
import app.addons3.AddonsRepos
import app.addons3.NordaFenRepos
import app.billing.BalanceOwedObserver
import app.billing5.PlanRepository
import app.billing6.BillHistoryRepos
import app.billing6.BillingDependencies
import app.cache2.DirectDebitUseCase
import app.core2.WalletDependencies
import app.logging.CsLogger
import app.notifications.NotificationsUseCase
import app.pririmex.SurveyLauncher
import app.services2.ManageServicesFlows
import app.session2.PaymentsHistoryDependencies
import app.subscription4.NodeTree
import auth.SessionManager
import android.content.Context
import com.weltavik.ui.IdMobileApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import paymentdate.paymentDateDetails
import popup.UpgradeStateProvider
import sim.SimRepository
import validation.AccountNumberValidator
import validation.SortCodeValidator

/*
 * The view models of the root navigation's screens that looked theirs up through Hilt's factory or Koin (neither is
 * started here), built from the service locator as the SwitchingProvider case named on each builds them.
 */

/**
 * Builds a view model with the graph's coroutine scope (id 68). That provider yields none, and these view models'
 * scope parameter takes no null: they get a scope of their own that ends when the view model is cleared (what
 * BaseViewModel's viewModelScope fallback would be).
 */
inline fun <VM : ViewModel> ServiceLocator.scoped(build: (CoroutineScope) -> VM): VM {
    val given = coroutineScopeProvider.get() as CoroutineScope?
    if (given != null) return build(given)
    val own = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    return build(own).also { it.addCloseable(AutoCloseable { own.cancel() }) }
}

/** A factory building [VM] from the locator, for the decompiled screens that pass a factory to `viewModel(...)`. */
@Composable
inline fun <reified VM : ViewModel> locatorFactory(crossinline build: CreationExtras.(ServiceLocator) -> VM): ViewModelProvider.Factory {
    val locator = (LocalContext.current.applicationContext as IdMobileApplication).serviceLocator
    return viewModelFactory { initializer { build(locator) } }
}

private val ServiceLocator.bridge get() = analyticsBridgeProvider.get() as AnalyticsBridge
private val ServiceLocator.subscriptions get() = subscriptionsControllerProvider.get() as SubscriptionsController

/** leave_id_pay_g_screen: SwitchingProvider 72. */
@Composable
fun locatorLeaveIdPayGViewModel() = locatorViewModel { l ->
    l.scoped { app.leaveid2.LeaveIdViewModel(l.subscriptionDependenciesProvider.get() as SubscriptionDependencies, it, l.bridge) }
}

/** make_payment_screen: SwitchingProvider 84. */
@Composable
fun locatorOverdueBalanceViewModel() = locatorViewModel { l ->
    l.scoped { app.overdue.OverdueBalanceViewModel(l.balanceOwedObserverProvider.get() as BalanceOwedObserver, l.subscriptions, SortCodeValidator(2), it, l.bridge) }
}

/** change_date_outstanding_balance_error_screen: no SwitchingProvider case builds it; the line's balance owed and its Direct Debit's details. */
@Composable
fun locatorPaymentDateViewModel() = locatorViewModel { l ->
    val directDebits = l.directDebitUseCaseProvider.get() as DirectDebitUseCase
    paymentdate.PaymentDateViewModel(l.balanceOwedObserverProvider.get() as BalanceOwedObserver) { directDebits.paymentDateDetails() }
}

/** manage_services_screen: SwitchingProvider 87. */
@Composable
fun locatorSaveServicesViewModel() = locatorViewModel { l ->
    l.scoped { app.save.ServicesViewModel(l.manageServicesFlowsProvider.get() as ManageServicesFlows, it, l.bridge) }
}

/** payments_history_screen: SwitchingProvider 128. */
@Composable
fun locatorPaymentsHistoryViewModel() = locatorViewModel { l ->
    l.scoped { app.collect.PaymentsHistoryViewModel(l.paymentSummaryRepositoryProvider.get() as PaymentsHistoryDependencies, it, l.bridge) }
}

/** make_top_up_screen: SwitchingProvider 86. */
@Composable
internal fun locatorMakeTopUpViewModel() = locatorViewModel { l ->
    l.scoped { addons.MakeTopUpViewModel(AccountNumberValidator(2), it, l.bridge) }
}

/** minutes_addons_screen: SwitchingProvider 52 and 89 both build their add-ons view model from these arguments. */
@Composable
fun locatorMinutesAddonsViewModel() = locatorViewModel { l ->
    l.scoped { app.addons.AddonsViewModel(l.addonsReposProvider.get() as AddonsRepos, it, l.bridge) }
}

/** payments_screen: SwitchingProvider 96. */
@Composable
fun locatorBillingViewModel() = locatorViewModel { l ->
    l.scoped {
        accessibility.BillingViewModel(
            l.subscriptions, l.directDebitUseCaseProvider.get() as DirectDebitUseCase, l.balanceOwedObserverProvider.get() as BalanceOwedObserver, it, l.bridge,
        )
    }
}

/** plan_screen: SwitchingProvider 70. */
@Composable
fun locatorPlanStateViewModel() = locatorViewModel { l ->
    l.scoped { plans.state.PlansViewModel(l.planRepositoryProvider.get() as PlanRepository, it, l.bridge) }
}

/** plan_upgrades_screen: SwitchingProvider 99 (case 30's two-argument constructor is not this class's). */
@Composable
fun locatorUpgradeOfferViewModel() = locatorViewModel { l ->
    l.scoped {
        upgrade.UpgradeViewModel(
            l.subscriptions, l.planRepositoryProvider.get() as PlanRepository, l.upgradeStateProviderProvider.get() as UpgradeStateProvider,
            l.offersRepositoryProvider.get() as NodeTree, it, l.bridge,
        )
    }
}

/** single_upgrade_screen: SwitchingProvider 113. */
@Composable
fun locatorUpgradePopupViewModel() = locatorViewModel { l ->
    l.scoped { upgrade2.UpgradeViewModel(l.subscriptions, l.upgradeStateProviderProvider.get() as UpgradeStateProvider, it, l.bridge) }
}

/** previous_bills_screen: SwitchingProvider 66. */
@Composable
fun locatorPreviousBillsViewModel() = locatorViewModel { l ->
    l.scoped {
        app.contract.options.PreviousBillsViewModel(l.billHistoryReposProvider.get() as BillHistoryRepos, l.billHistoryDependenciesProvider.get() as BillingDependencies, it, l.bridge)
    }
}

/** enable_notifications_screen: SwitchingProvider 64. */
@Composable
internal fun locatorNotificationsViewModel() = locatorViewModel { l ->
    l.scoped { notifications.permission.NotificationsViewModel(l.notificationsUseCaseProvider.get() as NotificationsUseCase, it, l.bridge) }
}

/** customer_service_pin_screen: SwitchingProvider 51. */
@Composable
fun locatorPinViewModel() = locatorViewModel { l ->
    l.scoped { pin.PinViewModel(l.subscriptions, l.getClipboardManager(), it, l.bridge) }
}

/** cancel_my_plan_screen: SwitchingProvider 54. */
@Composable
fun locatorReminderViewModel() = locatorViewModel { l ->
    l.scoped { ui.signin.ReminderViewModel(l.subscriptionDependenciesProvider.get() as SubscriptionDependencies, it, l.bridge) }
}

/** disconnected_get_pac_screen: SwitchingProvider 56. */
@Composable
fun locatorDisconnectedLeaveIdViewModel() = locatorViewModel { l ->
    l.scoped {
        activation.LeaveIdViewModel(l.subscriptionDependenciesProvider.get() as SubscriptionDependencies, l.remoteConfigSourceProvider.get() as app.service.RemoteConfigSource, it, l.bridge)
    }
}

/** activate_sim_screen: SwitchingProvider 0. */
@Composable
fun locatorActivateSimViewModel() = locatorViewModel { l ->
    l.scoped { activatesim.ActivateSimViewModel(l.simRepositoryProvider.get() as SimRepository, it, CsLogger(9), l.bridge) }
}

/** call_abroad_country_selector_screen: SwitchingProvider 21. */
@Composable
fun locatorCountrySelectorViewModel() = locatorViewModel { l ->
    l.scoped { app.screens.list.NordaFenViewModel(l.nordaFenReposProvider.get() as NordaFenRepos, it, l.bridge) }
}

/** leaving_costs_pay_g_screen's factory: SwitchingProvider 1. */
@Composable
fun locatorContentFactory() = locatorFactory { l -> l.scoped { content.ContentViewModel(l.subscriptionDependenciesProvider.get() as SubscriptionDependencies, it, l.bridge) } }

/** more_screen's factory: SwitchingProvider 90's arguments (the same as OverviewViewModel's constructor; no case names this class). */
@Composable
fun locatorOverviewFactory() = locatorFactory { l ->
    l.scoped {
        app.more.OverviewViewModel(l.sessionManagerProvider.get() as SessionManager, l.subscriptions, l.surveyLauncherProvider.get() as SurveyLauncher, it, l.bridge)
    }
}

/** my_wallet_screen's factory: SwitchingProvider 91. */
@Composable
fun locatorWalletFactory() = locatorFactory { l ->
    l.scoped { app.cardui.SubscriptionsViewModel(l.subscriptions, l.walletDependenciesProvider.get() as WalletDependencies, it, l.bridge) }
}

/** device_roaming_settings_screen: PlanStateViewModel takes only the scope and the analytics bridge (no case names it; every such case builds it alike). */
@Composable
fun locatorRoamingSettingsViewModel() = locatorViewModel { l -> l.scoped { app.dialogs.PlanStateViewModel(it, l.bridge) } }

/** replacement_sim_screen: SimReplacementViewModel takes no arguments (no case names it). */
@Composable
fun locatorSimReplacementViewModel() = locatorViewModel { replacement.SimReplacementViewModel() }

/**
 * replacement_e_sim_screen: app.flows.OtpViewModel (no SwitchingProvider case names it) on its constructor's types:
 * the line, the eSIM request holder (ProviderFactory 126) and the remote config.
 */
@Composable
internal fun locatorESimOtpViewModel() = locatorViewModel { l ->
    l.scoped {
        app.flows.OtpViewModel(l.subscriptions, l.sessionDependenciesProvider.get() as session.timer.SessionTimerDependencies,
            l.remoteConfigHolderProvider.get() as remoteconfig.RemoteConfigHolder, it, l.bridge)
    }
}

/** call_abroad_search_screen's factory: its view model takes only the scope and the analytics bridge (no case names it). */
@Composable
fun locatorNordaFenSearchFactory() = locatorFactory { l -> l.scoped { nordafen.CallAbroadSearchViewModel(it, l.bridge) } }

/**
 * What Hilt's factory gave the decompiled screens of app/sim/ui/ScreenComposables: the view models below built from
 * the locator of [context]'s application; any other class still goes to [other] (Hilt's own, made on first need).
 */
fun locatorViewModelFactory(context: Context, other: () -> ViewModelProvider.Factory): ViewModelProvider.Factory {
    val locator = (context.applicationContext as IdMobileApplication).serviceLocator
    val fallback by lazy(other)
    return object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = when (modelClass) {
            // switch_to_id_options_screen: SwitchingProvider 3 and 120 both build theirs from these arguments.
            app.subscriptionscreen.SubscriptionStatusViewModel::class.java ->
                modelClass.cast(locator.scoped { app.subscriptionscreen.SubscriptionStatusViewModel(locator.subscriptions, it, locator.bridge) })!!
            // cancel_my_sim_success_screen's termination route: its view model takes nothing.
            app.termination.TerminationViewModel::class.java -> modelClass.cast(app.termination.TerminationViewModel())!!
            else -> fallback.create(modelClass, extras)
        }
    }
}

/** addon_success_screen: DefaultStateViewModel takes only the scope and the analytics bridge (no case names it; every such case builds it alike). */
@Composable
fun locatorDefaultStateViewModel() = locatorViewModel { l -> l.scoped { app.consent.ui.DefaultStateViewModel(it, l.bridge) } }

/** leaving_costs_screen (the pay-monthly costs, ConsentUtils.renderPlanScreen): no SwitchingProvider case names it; its load reads SubscriptionDependencies. */
@Composable
fun locatorLeaveViewModel() = locatorViewModel { l ->
    l.scoped { app.leave.LeaveViewModel(l.subscriptionDependenciesProvider.get() as SubscriptionDependencies, it, l.bridge) }
}

/** plan_screen's plan content (app.payg.actions.SubscriptionScreen): SwitchingProvider 98. */
@Composable
fun locatorPlanContentViewModel() = locatorViewModel { l ->
    l.scoped {
        app.payg.actions.SubscriptionViewModel(
            l.subscriptions, l.planRepositoryProvider.get() as PlanRepository, l.upgradeStateProviderProvider.get() as UpgradeStateProvider,
            l.reviewRequesterProvider.get() as review.ReviewRequester, l.cmsRepositoriesProvider.get() as app.upgrades.CmsRepositories,
            l.offersRepositoryProvider.get() as NodeTree, it, l.bridge,
        )
    }
}

/** plan_pay_g_screen: SwitchingProvider 97. */
@Composable
internal fun locatorPaygPlanViewModel() = locatorViewModel { l ->
    l.scoped {
        app.subscriptionstate.SubscriptionFlowViewModel(
            l.subscriptions, l.planRepositoryProvider.get() as PlanRepository, l.reviewRequesterProvider.get() as review.ReviewRequester, it, l.bridge,
        )
    }
}

/** delete_account_screen's factory (`ComposeHelpers.ViewModelDialog`): SwitchingProvider 53. */
@Composable
fun locatorDeleteAccountFactory() = locatorFactory { l ->
    l.scoped {
        deleteaccount.DeleteAccountViewModel(l.accountRepositoryHolderProvider.get() as app.account2.AccountRepositoryHolder, l.sessionManagerProvider.get() as SessionManager, it, l.bridge)
    }
}

/** enable_roaming_screen: SwitchingProvider 65 (servicesstate.ServicesViewModel). */
@Composable
fun locatorEnableRoamingViewModel() = locatorViewModel { l ->
    l.scoped { app.plans.state.ServicesViewModel(l.manageServicesFlowsProvider.get() as ManageServicesFlows, it, l.bridge) }
}

/** switch_to_id_check_screen: SubscriptionStatusViewModel as SwitchingProvider 3 and 120 build it. */
@Composable
fun locatorSubscriptionStatusViewModel() = locatorViewModel { l ->
    l.scoped { app.subscriptionscreen.SubscriptionStatusViewModel(l.subscriptions, it, l.bridge) }
}

/** leave_id_switch_network_screen: the pay-monthly LeaveIdViewModel, SwitchingProvider 75. */
@Composable
fun locatorLeaveIdViewModel() = locatorViewModel { l ->
    l.scoped {
        app.account.viewmodel.LeaveIdViewModel(
            l.subscriptionDependenciesProvider.get() as SubscriptionDependencies, l.subscriptions,
            l.remoteConfigHolderProvider.get() as remoteconfig.RemoteConfigHolder, it, l.bridge,
        )
    }
}

/** bills_screen and the monthly home: app.dashboard.DashboardViewModel as SwitchingProvider 14 builds it. */
@Composable
fun locatorBillsDashboardViewModel() = locatorViewModel {
    app.dashboard.DashboardViewModel(
        it.subscriptionsControllerProvider.get() as SubscriptionsController, it.sessionBillingDependenciesProvider.get() as app.session.timeout.BillingDependencies,
        it.balanceOwedObserverProvider.get() as BalanceOwedObserver, it.reviewRequesterProvider.get() as review.ReviewRequester,
        it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge,
    )
}

/** top_up_screen (the PAYG Top-up tab): app.purchase.SubscriptionViewModel as SwitchingProvider 124 builds it. */
@Composable
fun locatorTopUpTabViewModel() = locatorViewModel { l ->
    l.scoped {
        app.purchase.SubscriptionViewModel(
            l.subscriptionsControllerProvider.get() as SubscriptionsController, l.topUpDependenciesProvider.get() as app.payments.TopUpDependencies, it, l.bridge,
        )
    }
}

/**
 * call_abroad_coming_soon_screen: app.comingsoon.ComingSoonViewModel, which no SwitchingProvider case builds; built as
 * the other click-logging view models are, on the graph's scope and the analytics bridge.
 */
@Composable
fun locatorComingSoonViewModel() = locatorViewModel { l ->
    l.scoped { app.comingsoon.ComingSoonViewModel(it, l.bridge) }
}
