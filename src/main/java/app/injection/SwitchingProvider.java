/*
 * Builds view models for a dependency-injection graph. Each instance is bound to one integer id,
 * and get() turns that id into a single constructor call. The call's arguments come from the
 * ServiceLocator's provider fields, from the ViewModelProviders holder's store, or from objects
 * built inline. Ids 0 through 99 are built by createViewModel and returned as ViewModel. Ids 100
 * through 128 are built inside get() itself and returned as Object. The id never changes, so an
 * instance always takes the same branch, and every branch uses new, so each call yields a fresh
 * object; ids with no branch end in an AssertionError carrying the id.
 */
package app.injection;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;

import account.api.SubscriptionsController;
import app.account2.AccountRepositoryHolder;
import app.constants.AccountViewModel;
import activation.LeaveIdViewModel;
import addon.AddonViewModel;
import app.addons3.AddonsRepos;
import app.addons3.NordaFenRepos;
import app.addons2.AddonsViewModel;
import subscription3.AddSubscriptionUseCase;
import subscription2.AddSubscriptionViewModel;
import allowance.AllowancesHolder;
import amazonpay.AmazonPayViewModel;
import analytics.bridge.AnalyticsBridge;
import app.flow5.ConfigDependencies;
import auth.SessionManager;
import app.billing.BalanceOwedObserver;
import app.billing.BoundedCache;
import app.dispatch4.BalanceStatusHolder;
import app.billing3.BillCappingViewModel;
import app.billing6.BillHistoryRepos;
import billing.BillingRepos;
import billing.subscription.BillingMethodViewModel;
import billingopen.BillingOpenViewModel;
import app.biometric.BiometricSettingsViewModel;
import app.biometric.BiometricStatusViewModel;
import app.flow.BiometricHelper;
import app.saving.options.BlockSimViewModel;
import subscription.SimRepos;
import addon.CancelAddonViewModel;
import changepayment.ChangePaymentViewModel;
import changeplan.ChangePlanViewModel;
import app.upgrades.CmsRepositories;
import app.service.RemoteConfigSource;
import app.consent8.ConsentViewModel;
import analytics.ConsentStatusChecker;
import consentstatusscreen.ConsentStatusViewModel;
import content.ContentViewModel;
import common.DateUtils;
import deleteaccount.DeleteAccountViewModel;
import app.cache.BuildConfigWrapper;
import app.cache.UuidGenerator;
import app.dialog.ObservableStateHolder;
import app.cache2.DirectDebitUseCase;
import app.payments3.PriceIncreaseViewModel;
import directdebitrepo.DirectDebitRepository;
import app.plan.EditSubscriptionEmailViewModel;
import app.plan.EmailValidation;
import app.editotp.EditOtpViewModel;
import app.pin.EditPinViewModel;
import app.lambda.EditPlanDetailsViewModel;
import app.edit.EditUrlRepository;
import esim.EsimViewModel;
import faq.FaqViewModel;
import help.HelpViewModel;
import helpcenter.HelpCenterViewModel;
import app.landing.LandingViewModel;
import app.account3.LeaveIdSuccessViewModel;
import app.logging.CsLogger;
import app.login.LoginViewModel;
import app.services2.ManageServicesFlows;
import app.sim.ui.MarketingPreferencesViewModel;
import notifications.permission.NotificationsViewModel;
import app.notifications.NotificationsUseCase;
import app.subscription4.NodeTree;
import app.onboarding.CommunicationConsentViewModel;
import options.OptionsViewModel;
import app.overdue.OverdueBalanceViewModel;
import packagedetail.PackageDetailViewModel;
import packages.PackageViewModel;
import app.payg.PaygViewModel;
import app.overdue.PaymentViewModel;
import app.purchases.PurchaseRepoBundle;
import app.balance.PaymentsViewModel;
import app.collect.PaymentsHistoryViewModel;
import app.session2.PaymentsHistoryDependencies;
import phone.PhoneViewModel;
import app.switching.SwitchingDependencies;
import phonenumber.PhoneNumberViewModel;
import pin.PinViewModel;
import app.coroutines2.PlanChangeViewModel;
import app.plan.change.PlanChangeSuccessViewModel;
import app.billing5.PlanRepos;
import app.billing5.PlanRepository;
import planinfo.PlanInfoViewModel;
import plan.management.PlanSelectionViewModel;
import app.consent5.PreferenceSubscriptionRepository;
import actions.PreferencesViewModel;
import app.contract.options.PreviousBillsViewModel;
import app.account4.ProfileViewModel;
import progress.ProgressViewModel;
import remoteconfig.RemoteConfigHolder;
import ui.signin.ReminderViewModel;
import app.renewal.RenewalViewModel;
import resources.ResourceProvider;
import review.ReviewRequester;
import app.actions.ScreenViewModel;
import servicemessage.ServiceMessageViewModel;
import session.timer.SessionTimerDependencies;
import app.services2.SessionTimer;
import sim.SimRepository;
import activatesim.ActivateSimViewModel;
import app.account.SubscriptionDependencies;
import app.subscriptionstate.SubscriptionFlowViewModel;
import app.flags.ConfigSupplier;
import app.flags.FlagSupplier;
import app.pririmex.SurveyLauncher;
import app.payments.TopUpDependencies;
import addons.MakeTopUpViewModel;
import addons.TopUpViewModel;
import analytics.AnalyticsTracker;
import unlink.UnlinkViewModel;
import popup.UpgradeRepositories;
import popup.UpgradeStateProvider;
import validation.AccountNumberValidator;
import validation.SortCodeValidator;
import app.core2.WalletDependencies;
import welcome.WelcomeViewModel;

/**
 * Implements the raw Provider type, so get() is typed Object and callers cast the result to the
 * class the id produces; a mismatched cast fails with ClassCastException at the caller, not here.
 */
public final class SwitchingProvider implements javax.inject.Provider {
  /**
   * Source of most constructor arguments: a branch calls get() on one of its provider fields at
   * the moment the view model is built and casts the result, so a provider that yields another
   * type throws ClassCastException inside that branch.
   */
  public final ServiceLocator component;

  /**
   * Only its store field is read, and only by branches whose view model takes that store, for
   * example ids 7, 10, 17, 35 and 117.
   */
  public final ViewModelProviders holder;

  /**
   * Fixed for the instance's lifetime: its hundreds group picks the dispatch level in get() and
   * the full value picks the branch, so only 0 to 128 have a branch.
   */
  public final int switchId;

  /**
   * Stores the three values without checking them; a null component, a null holder or an id with
   * no branch fails only later, when get() reaches a branch that dereferences it or a default.
   */
  public SwitchingProvider(ServiceLocator component, ViewModelProviders holder,
      int switchId) {
    this.component = component;
    this.holder = holder;
    this.switchId = switchId;
  }

  @Override
  public final Object get() {
    // Java division truncates toward zero, so -1 / 100 = 0 and ids -99 to -1 reach createViewModel
    // and fail in its default, while ids of 200 and above or -100 and below fall to the outer
    // default.
    switch (switchId / 100) {
      case 0:
      // Handles ids 0 to 99; the ViewModel it returns is widened to Object.
      return createViewModel();

      case 1:
      // Second level: matches the full id, 100 through 128, with one constructor call per case.
      switch (switchId) {
        case 100: // addontopup.AddonTopUpViewModel
        // Builds app.address.SubscriptionsViewModel from the subscriptions controller and
        // coroutine scope only; unlike most branches it receives no analytics bridge.
        return new app.address.SubscriptionsViewModel(((SubscriptionsController) component.subscriptionsControllerProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()));

        case 101: // selectsubscription.SelectSubscriptionViewModel
        // Reads offersRepositoryProvider as a NodeTree, as ids 68, 82, 83, 98 and 99 also do.
        return new app.subscription.SubscriptionViewModel(((SubscriptionsController) component.subscriptionsControllerProvider.get()), ((NodeTree) component.offersRepositoryProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()));

        case 102: // accessibility.BillingViewModel
        // Same class as id 96 but a different constructor, fed the bill-history repos and
        // app.billing6 dependencies that id 66 also receives, so a change to this class must keep
        // both overloads working.
        return new accessibility.BillingViewModel(((BillHistoryRepos) component.billHistoryReposProvider.get()), ((app.billing6.BillingDependencies) component.billHistoryDependenciesProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

        case 103: // app.overdue.PaymentViewModel
        // The imported app.overdue.PaymentViewModel, also built by id 48 through another overload
        // that takes the controller, payment repositories and store instead of the purchase repo
        // bundle.
        return new PaymentViewModel(((PurchaseRepoBundle) component.paymentReposProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

        case 104: // changepayment.ChangePaymentViewModel
        // Takes only the coroutine scope and the analytics bridge, in that order, the pair that
        // ends most argument lists in this file.
        return new ChangePaymentViewModel(((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

        case 105: // directdebitsetup.DirectDebitViewModel
        // Builds relink.RelinkViewModel with the holder's store first; the add-subscription use
        // case, controller and session manager it shares with id 127 are each fetched afresh from
        // their providers.
        return new relink.RelinkViewModel(holder.store, ((EditUrlRepository) component.editUrlRepositoryProvider.get()), ((AddSubscriptionUseCase) component.addSubscriptionUseCaseProvider.get()), ((SubscriptionsController) component.subscriptionsControllerProvider.get()), ((SessionManager) component.sessionManagerProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

        case 106: // packages.PackageViewModel
        // Reads the survey launcher, which ids 80 and 90 also take.
        return new PackageViewModel(((SurveyLauncher) component.surveyLauncherProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

        case 107: // packagedetail.PackageDetailViewModel
        // Reads component.manageServicesRepo cast to SessionTimer, and the RemoteConfigHolder that
        // id 75 also takes.
        return new PackageDetailViewModel(((SubscriptionsController) component.subscriptionsControllerProvider.get()), ((SessionTimer) component.manageServicesRepo.get()), ((RemoteConfigHolder) component.remoteConfigHolderProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

        case 108: // nudge.NudgeViewModel
        // Qualified in full because nudgebanner.NudgeViewModel at id 116 has the same simple name
        // and neither is imported.
        return new nudge.NudgeViewModel(((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

        case 109: // addon.AddonViewModel
        // Reads the addons repos, which ids 6, 7, 52, 68 and 89 also take.
        return new AddonViewModel(((AddonsRepos) component.addonsReposProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

        case 110: // injection.SessionStateViewModel
        // AuthStateViewModel is neither imported nor qualified, so it resolves to a class in this
        // file's own package.
        return new AuthStateViewModel(((SessionManager) component.sessionManagerProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()));

        case 111: // addondirectdebit.AddonDirectDebitViewModel
        // The only branch that builds a repository inline: DirectDebitRepository and both
        // validators are created per view model rather than taken from the component; ids 84 and
        // 86 build the validators with 2 instead of 1.
        return new app.directdebit.DirectDebitViewModel(((DirectDebitUseCase) component.directDebitUseCaseProvider.get()), new DirectDebitRepository(1), new SortCodeValidator(1), new AccountNumberValidator(1), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

        case 112: // amazonpay.AmazonPayViewModel
        return new AmazonPayViewModel(((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

        // Reads upgradeStateProviderProvider, which ids 68, 98 and 99 also use.
        case 113: // app.saving.PlanViewModel
        // Not case 20's app.saving.PlanViewModel: the upgrade pop-up's view model takes these.
        return new upgrade2.UpgradeViewModel(((SubscriptionsController) component.subscriptionsControllerProvider.get()), ((UpgradeStateProvider) component.upgradeStateProviderProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

        case 114: // planreview.PlanReviewViewModel
        // Passes the review requester, which ids 12, 14, 46, 97, 98 and 127 also receive.
        return new app.settings2.SubscriptionsViewModel(((SubscriptionsController) component.subscriptionsControllerProvider.get()), ((ReviewRequester) component.reviewRequesterProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

        case 115: // planinfo.PlanInfoViewModel
        return new PlanInfoViewModel(((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

        case 116: // nudgebanner.NudgeViewModel
        // Fully qualified for the same simple-name reason as id 108.
        return new nudgebanner.NudgeViewModel(((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

        case 117: // phone.PhoneViewModel
        // Reads phoneNumberRepositoryProvider as SwitchingDependencies, as id 118 does;
        // ConfigSupplier and CsLogger are built inline with fixed integer arguments, new for each
        // view model.
        return new PhoneViewModel(holder.store, ((SwitchingDependencies) component.phoneNumberRepositoryProvider.get()), new ConfigSupplier(23), new CsLogger(14), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

        case 118: // phonenumber.PhoneNumberViewModel
        // The only branch that reads dateUtilsProvider; the store leads the argument list and the
        // phone-number dependencies follow the controller.
        return new PhoneNumberViewModel(holder.store, ((SubscriptionsController) component.subscriptionsControllerProvider.get()), ((SwitchingDependencies) component.phoneNumberRepositoryProvider.get()), ((DateUtils) component.dateUtilsProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

        case 119: // faq.FaqViewModel
        return new FaqViewModel(((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

        case 120: // help.HelpViewModel
        // Gives the help screen the subscriptions controller in addition to the usual scope and
        // bridge.
        return new HelpViewModel(((SubscriptionsController) component.subscriptionsControllerProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

        case 121: // helpcenter.HelpCenterViewModel
        return new HelpCenterViewModel(((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

        case 122: // simsubscriptions.SimSubscriptionsViewModel
        // Builds app.viewmodel.action.ServiceMessageViewModel, a different class from the imported
        // servicemessage.ServiceMessageViewModel that id 73 builds, though both take the remote
        // config source first.
        return new app.viewmodel.action.ServiceMessageViewModel(((RemoteConfigSource) component.remoteConfigSourceProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

        case 123: // welcome.WelcomeViewModel
        return new WelcomeViewModel(((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

        case 124: // topupplan.TopUpPlanViewModel
        // Reads the top-up dependencies, shared with ids 67 and 85.
        return new app.purchase.SubscriptionViewModel(((SubscriptionsController) component.subscriptionsControllerProvider.get()), ((TopUpDependencies) component.topUpDependenciesProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

        case 125: // billingplan.BillingPlanViewModel
        // Three unrelated BillingDependencies types exist (app.billing4, app.billing6,
        // app.session.timeout), so each cast is qualified; this one, from
        // sessionBillingDependenciesProvider, matches ids 14 and 46.
        return new app.ui.screen.ProRataViewModel(((app.session.timeout.BillingDependencies) component.sessionBillingDependenciesProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

        case 126: // upgradephone.UpgradePhoneNumberViewModel
        // The only branch that reads upgradeRepositoriesProvider; the store comes first.
        return new app.upgrade.UpgradeCommerceViewModel(holder.store, ((UpgradeRepositories) component.upgradeRepositoriesProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

        case 127: // leaveidflow.LeaveIdViewModel
        // The longest list in the inner switch, eight arguments; the build config wrapper it reads
        // is otherwise used only by id 60.
        return new app.onboarding.otp.OtpVerificationViewModel(holder.store, ((AddSubscriptionUseCase) component.addSubscriptionUseCaseProvider.get()), ((SubscriptionsController) component.subscriptionsControllerProvider.get()), ((SessionManager) component.sessionManagerProvider.get()), ((BuildConfigWrapper) component.buildConfigWrapper.get()), ((ReviewRequester) component.reviewRequesterProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

        case 128: // paymentsummary.PaymentsSummaryViewModel
        // Highest id with a branch: any id from 129 to 199 reaches the inner default instead.
        return new PaymentsHistoryViewModel(((PaymentsHistoryDependencies) component.paymentSummaryRepositoryProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

        // Thrown for ids 129 to 199; AssertionError is an Error, so handlers that catch only
        // Exception do not intercept it.
        default: throw new AssertionError(switchId);
      }

      // Reached when the hundreds group is neither 0 nor 1, for example id 250 (group 2) or -150
      // (group -1).
      default: throw new AssertionError(switchId);
    }
  }

  /**
   * Public, so it can be called directly; then an id of 100 or more lands in its default, for
   * example 117 throws here even though get() would build a PhoneViewModel for it.
   */
  public final ViewModel createViewModel() {
    switch (switchId) {
      case 0: // simstatus.SimViewModel
      // CsLogger is built inline and passed third, before the analytics bridge, unlike id 117
      // where it precedes the scope.
      return new ActivateSimViewModel(((SimRepository) component.simRepositoryProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), new CsLogger(9), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 1: // content.ContentViewModel
      // Ids 1, 2, 23, 25, 28, 30, 32, 54, 55 and 61 all take just the scope and the bridge.
      return new ContentViewModel(((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 2: // app.actions.ScreenViewModel
      return new ScreenViewModel(((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 3: // options.OptionsViewModel
      return new OptionsViewModel(((SubscriptionsController) component.subscriptionsControllerProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 4: // plans.PlansViewModel
      // Seven distinct PlansViewModel classes appear (ids 4, 8, 9, 10, 70, 77, 92), so each is
      // written fully qualified; this one takes no analytics bridge.
      return new app.plans.PlansViewModel(((PlanRepository) component.planRepositoryProvider.get()), ((SubscriptionsController) component.subscriptionsControllerProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()));

      case 5: // subscription2.AddSubscriptionViewModel
      // ConfigSupplier and FlagSupplier are created inline with the same argument that id 117
      // passes to its ConfigSupplier.
      return new AddSubscriptionViewModel(((AddSubscriptionUseCase) component.addSubscriptionUseCaseProvider.get()), new ConfigSupplier(23), new FlagSupplier(23), ((SessionManager) component.sessionManagerProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 6: // addonselection.AddonsViewModel
      // The UuidGenerator goes last, after the bridge, as in ids 20 and 46; id 47 passes it
      // fourth.
      return new addons.selection.AddonsViewModel(((AddonsRepos) component.addonsReposProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()), ((UuidGenerator) component.uuidGeneratorProvider.get()));

      case 7: // addonsoverview.AddonsViewModel
      // The unqualified name is the imported app.addons2.AddonsViewModel; the other
      // AddonsViewModel classes at ids 6, 52 and 89 are qualified.
      return new AddonsViewModel(holder.store, ((AddonsRepos) component.addonsReposProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 8: // address.PlansViewModel
      return new app.address.ui.PlansViewModel(((SubscriptionsController) component.subscriptionsControllerProvider.get()), ((PlanRepository) component.planRepositoryProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 9: // planchange.PlansViewModel
      return new planchange.PlansViewModel(((PlanRepository) component.planRepositoryProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 10: // planlist.PlansViewModel
      // Unlike its plan-list neighbours this PlansViewModel receives the holder's store first.
      return new plans.PlansViewModel(holder.store, ((SubscriptionsController) component.subscriptionsControllerProvider.get()), ((PlanRepository) component.planRepositoryProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 11: // injection.AppViewModel
      // AppViewModel resolves from this file's package, as it has no import.
      return new AppViewModel(((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 12: // app.billing3.BillCappingViewModel
      // billCapDependenciesProvider is cast to the app.billing4 BillingDependencies, and a
      // BoundedCache with a fixed size argument is created inline, so each view model gets its own
      // cache.
      return new BillCappingViewModel(((app.billing4.BillingDependencies) component.billCapDependenciesProvider.get()), new BoundedCache(7), ((ReviewRequester) component.reviewRequesterProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 13: // billing.subscription.BillingMethodViewModel
      // The only branch that reads billingReposProvider.
      return new BillingMethodViewModel(((BillingRepos) component.billingReposProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 14: // dashboard.DashboardViewModel
      // app.dashboard.DashboardViewModel, distinct from app.dashboard2.DashboardViewModel at id
      // 67; it needs six arguments, including the balance-owed observer and review requester.
      return new app.dashboard.DashboardViewModel(((SubscriptionsController) component.subscriptionsControllerProvider.get()), ((app.session.timeout.BillingDependencies) component.sessionBillingDependenciesProvider.get()), ((BalanceOwedObserver) component.balanceOwedObserverProvider.get()), ((ReviewRequester) component.reviewRequesterProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 15: // app.biometric.BiometricStatusViewModel
      // Receives no analytics bridge; id 63 takes the same biometric helper and session manager
      // plus the bridge.
      return new BiometricStatusViewModel(((BiometricHelper) component.biometricHelperProvider.get()), ((SessionManager) component.sessionManagerProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()));

      case 16: // app.saving.options.BlockSimViewModel
      // savingReposProvider is cast to SimRepos; no other branch reads it.
      return new BlockSimViewModel(((SimRepos) component.savingReposProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 17: // nordafen.NordaFenViewModel
      // NordaFen repos feed ids 17, 20, 21, 24 and 26, each building a different class.
      return new nordafen.NordaFenViewModel(holder.store, ((NordaFenRepos) component.nordaFenReposProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 18: // addon.CancelAddonViewModel
      // Takes the store but no component repositories.
      return new CancelAddonViewModel(holder.store, ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 19: // accountscreen.AccountViewModel
      return new AccountViewModel(((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 20: // app.saving.PlanViewModel
      // app.saving.PlanViewModel, with the UuidGenerator passed after the bridge.
      return new app.saving.PlanViewModel(holder.store, ((NordaFenRepos) component.nordaFenReposProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()), ((UuidGenerator) component.uuidGeneratorProvider.get()));

      case 21: // callabroadlist.NordaFenViewModel
      return new app.screens.list.NordaFenViewModel(((NordaFenRepos) component.nordaFenReposProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 22: // services.ServicesViewModel
      // manageServicesFlowsProvider feeds ids 22, 65 and 87, each constructing a different
      // ServicesViewModel class.
      return new app.services3.ServicesViewModel(((ManageServicesFlows) component.manageServicesFlowsProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 23: // billingopen.BillingOpenViewModel
      return new BillingOpenViewModel(((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 24: // callabroadoffer.NordaFenViewModel
      return new app.saving2.NordaFenViewModel(holder.store, ((NordaFenRepos) component.nordaFenReposProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 25: // progress.ProgressViewModel
      return new ProgressViewModel(((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 26: // callabroaddetail.NordaFenDetailViewModel
      // Builds app.countries.SeeAllCountriesViewModel with the store and NordaFen repos.
      return new app.countries.SeeAllCountriesViewModel(holder.store, ((NordaFenRepos) component.nordaFenReposProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 27: // app.renewal.RenewalViewModel
      return new RenewalViewModel(holder.store, ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 28: // otpstate.OtpViewModel
      // app.ui.state.OtpViewModel, unrelated to otp.OtpViewModel at id 81 despite the shared
      // simple name.
      return new app.ui.state.OtpViewModel(((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 29: // app.login.LoginViewModel
      // subscriptionDependenciesProvider is read by ids 29, 31, 56, 72, 74, 75, 78 and 79.
      return new LoginViewModel(((SubscriptionsController) component.subscriptionsControllerProvider.get()), ((SubscriptionDependencies) component.subscriptionDependenciesProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 30: // upgrade.UpgradeViewModel
      // Two-argument overload of upgrade.UpgradeViewModel; id 99 calls its six-argument overload.
      return new upgrade.UpgradeViewModel(((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 31: // credit.LeaveIdViewModel
      // Six LeaveIdViewModel classes share this simple name (ids 31, 56, 72, 74, 75, 79); only
      // activation.LeaveIdViewModel at id 56 is imported.
      return new credit.LeaveIdViewModel(((SubscriptionDependencies) component.subscriptionDependenciesProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 32: // consentchoice.StateViewModel
      return new app.consent.choice.StateViewModel(((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 33: // app.balance.PaymentsViewModel
      // The balance-owed observer is also taken by ids 14, 57, 68, 84 and 96.
      return new PaymentsViewModel(((BalanceOwedObserver) component.balanceOwedObserverProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 34: // directdebit.DirectDebitViewModel
      // DirectDebitUseCase feeds ids 34, 36, 37, 68, 96 and 111; three of them build different
      // DirectDebitViewModel classes.
      return new app.navigation3.DirectDebitViewModel(((DirectDebitUseCase) component.directDebitUseCaseProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 35: // changeplan.ChangePlanViewModel
      // The store is the second argument here, after the plan repository, rather than first as in
      // most store-taking branches.
      return new ChangePlanViewModel(((PlanRepository) component.planRepositoryProvider.get()), holder.store, ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 36: // directdebitpayments.DirectDebitViewModel
      return new app.payments3.DirectDebitViewModel(((DirectDebitUseCase) component.directDebitUseCaseProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 37: // app.payments3.PriceIncreaseViewModel
      return new PriceIncreaseViewModel(((DirectDebitUseCase) component.directDebitUseCaseProvider.get()), ((SubscriptionsController) component.subscriptionsControllerProvider.get()), ((PlanRepository) component.planRepositoryProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 38: // app.onboarding.CommunicationConsentViewModel
      // preferenceSubscriptionRepositoryProvider is read together with the store by ids 38 to 44,
      // 50, 62 and 80.
      return new CommunicationConsentViewModel(holder.store, ((PreferenceSubscriptionRepository) component.preferenceSubscriptionRepositoryProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 39: // elnetra.ElneTraViewModel
      // ElneTraViewModel names three classes (ids 39, 40, 44), all qualified.
      return new elnetra.ElneTraViewModel(holder.store, ((PreferenceSubscriptionRepository) component.preferenceSubscriptionRepositoryProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 40: // communicationsettings.ElneTraViewModel
      return new communicationsettings.ElneTraViewModel(holder.store, ((PreferenceSubscriptionRepository) component.preferenceSubscriptionRepositoryProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 41: // app.consent8.ConsentViewModel
      return new ConsentViewModel(holder.store, ((PreferenceSubscriptionRepository) component.preferenceSubscriptionRepositoryProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 42: // subscription.communication.SubscriptionDetailViewModel
      // The same class is built by id 95 through an overload taking session-timer dependencies
      // instead of the store and preference repository.
      return new subscription.communication.SubscriptionDetailViewModel(holder.store, ((PreferenceSubscriptionRepository) component.preferenceSubscriptionRepositoryProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 43: // consentsubscription.SubscriptionViewModel
      return new app.consent2.SubscriptionViewModel(holder.store, ((PreferenceSubscriptionRepository) component.preferenceSubscriptionRepositoryProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 44: // communications.ElneTraViewModel
      return new communications.ElneTraViewModel(holder.store, ((PreferenceSubscriptionRepository) component.preferenceSubscriptionRepositoryProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      // The braces give these locals their own scope; without them, case 58 could not redeclare
      // the same names inside one switch.
      case 45: // app.lambda.EditPlanDetailsViewModel
      {
        // Fetching into locals fixes the provider call order as controller, scope, bridge;
        // inlined, left-to-right argument evaluation would call the bridge provider before the
        // others.
        SubscriptionsController subscriptionsController = (SubscriptionsController) component.subscriptionsControllerProvider.get();
        // Built inline with a fixed argument; id 58 passes a different one.
        AnalyticsTracker tracker = new AnalyticsTracker(27);
        CoroutineScope scope = (CoroutineScope) component.coroutineScopeProvider.get();
        AnalyticsBridge analyticsBridge = (AnalyticsBridge) component.analyticsBridgeProvider.get();
        // Argument order is store, bridge, scope, tracker, controller, the same shape as
        // EditPinViewModel at id 58.
        return new EditPlanDetailsViewModel(holder.store, analyticsBridge, scope, tracker, subscriptionsController);
      }

      case 46: // plan.management.PlanSelectionViewModel
      // The store sits fourth here and the UuidGenerator last, so positional edits must match this
      // constructor exactly.
      return new PlanSelectionViewModel(((PlanRepository) component.planRepositoryProvider.get()), ((app.session.timeout.BillingDependencies) component.sessionBillingDependenciesProvider.get()), ((ReviewRequester) component.reviewRequesterProvider.get()), holder.store, ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()), ((UuidGenerator) component.uuidGeneratorProvider.get()));

      case 47: // app.payg.PaygViewModel
      // planRepositoriesProvider is cast to app.billing5.Repositories and planReposProvider to
      // PlanRepos; ResourceProvider is built inline with the argument ids 49, 67, 68 and 85 also
      // pass.
      return new PaygViewModel(((app.billing5.Repositories) component.planRepositoriesProvider.get()), ((PlanRepos) component.planReposProvider.get()), new ResourceProvider(14), ((UuidGenerator) component.uuidGeneratorProvider.get()), holder.store, ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 48: // app.overdue.OverdueBalanceViewModel
      // Constructs app.overdue.PaymentViewModel, the overload also used by id 103, here with the
      // controller, app.payments2 repositories and store.
      return new PaymentViewModel(((SubscriptionsController) component.subscriptionsControllerProvider.get()), ((app.payments2.Repositories) component.paymentRepositoriesProvider.get()), holder.store, ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 49: // app.coroutines2.PlanChangeViewModel
      return new PlanChangeViewModel(((PlanRepository) component.planRepositoryProvider.get()), new ResourceProvider(14), holder.store, ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 50: // preferencesscreen.PreferencesViewModel
      return new PreferencesViewModel(holder.store, ((PreferenceSubscriptionRepository) component.preferenceSubscriptionRepositoryProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 51: // pin.PinViewModel
      // Takes the clipboard manager from a component method rather than a provider field, as ids
      // 71 and 74 do.
      return new PinViewModel(((SubscriptionsController) component.subscriptionsControllerProvider.get()), component.getClipboardManager(), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 52: // addonslist.AddonsViewModel
      return new app.addons4.AddonsViewModel(((AddonsRepos) component.addonsReposProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 53: // deleteaccount.DeleteAccountViewModel
      // The only branch that reads accountRepositoryHolderProvider.
      return new DeleteAccountViewModel(((AccountRepositoryHolder) component.accountRepositoryHolderProvider.get()), ((SessionManager) component.sessionManagerProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 54: // ui.signin.ReminderViewModel
      return new ReminderViewModel(((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 55: // dialog.ObservableStateHolder
      // Returned from a method typed ViewModel, so ObservableStateHolder, like BalanceStatusHolder
      // at id 57, must be a ViewModel subtype.
      return new ObservableStateHolder(((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 56: // activation.LeaveIdViewModel
      // Imported activation.LeaveIdViewModel, which additionally receives the remote config
      // source.
      return new LeaveIdViewModel(((SubscriptionDependencies) component.subscriptionDependenciesProvider.get()), ((RemoteConfigSource) component.remoteConfigSourceProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 57: // app.dispatch4.BalanceStatusHolder
      return new BalanceStatusHolder(((BalanceOwedObserver) component.balanceOwedObserverProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 58: // app.pin.EditPinViewModel
      {
        // Fetched first, as at id 45, so the controller provider runs before the scope and bridge
        // providers.
        SubscriptionsController subscriptionsController = (SubscriptionsController) component.subscriptionsControllerProvider.get();
        AnalyticsTracker tracker = new AnalyticsTracker(23);
        CoroutineScope scope = (CoroutineScope) component.coroutineScopeProvider.get();
        AnalyticsBridge analyticsBridge = (AnalyticsBridge) component.analyticsBridgeProvider.get();
        // Same argument order as id 45, with the tracker built from a different fixed argument.
        return new EditPinViewModel(holder.store, analyticsBridge, scope, tracker, subscriptionsController);
      }

      case 59: // app.plan.EditSubscriptionEmailViewModel
      // EmailValidation is constructed with no arguments, one per view model.
      return new EditSubscriptionEmailViewModel(((SubscriptionsController) component.subscriptionsControllerProvider.get()), new EmailValidation(), holder.store, ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 60: // app.editotp.EditOtpViewModel
      // Shares the build config wrapper with id 127.
      return new EditOtpViewModel(holder.store, ((SubscriptionsController) component.subscriptionsControllerProvider.get()), ((BuildConfigWrapper) component.buildConfigWrapper.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 61: // statescreen.StateViewModel
      return new app.ui6.StateViewModel(((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 62: // subscriptionsettings.SubscriptionViewModel
      // Combines controller, preference repository and session manager with the store first.
      return new app.payments.effects.SubscriptionViewModel(holder.store, ((SubscriptionsController) component.subscriptionsControllerProvider.get()), ((PreferenceSubscriptionRepository) component.preferenceSubscriptionRepositoryProvider.get()), ((SessionManager) component.sessionManagerProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 63: // app.biometric.BiometricSettingsViewModel
      return new BiometricSettingsViewModel(((BiometricHelper) component.biometricHelperProvider.get()), ((SessionManager) component.sessionManagerProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 64: // notifications.permission.NotificationsViewModel
      // The only branch that reads notificationsUseCaseProvider.
      return new NotificationsViewModel(((NotificationsUseCase) component.notificationsUseCaseProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 65: // servicesstate.ServicesViewModel
      return new app.plans.state.ServicesViewModel(((ManageServicesFlows) component.manageServicesFlowsProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 66: // app.contract.options.PreviousBillsViewModel
      // Same two billing-history dependencies as id 102.
      return new PreviousBillsViewModel(((BillHistoryRepos) component.billHistoryReposProvider.get()), ((app.billing6.BillingDependencies) component.billHistoryDependenciesProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 67: // dashboardmain.DashboardViewModel
      // Nine arguments, including CMS repositories, the allowances holder and an inline
      // ResourceProvider.
      return new app.dashboard2.DashboardViewModel(((SubscriptionsController) component.subscriptionsControllerProvider.get()), ((TopUpDependencies) component.topUpDependenciesProvider.get()), ((PlanRepository) component.planRepositoryProvider.get()), ((CmsRepositories) component.cmsRepositoriesProvider.get()), ((AllowancesHolder) component.allowancesHolderProvider.get()), new ResourceProvider(14), ((RemoteConfigSource) component.remoteConfigSourceProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 68: // subscriptionoverview.SubscriptionViewModel
      // Fourteen arguments, the longest list; usageRepositoryProvider and usageCacheProvider are
      // cast to addons2 types, qualified because AllowancesHolder and RemoteConfigHolder are
      // imported from other packages.
      return new account.SubscriptionViewModel(((SubscriptionsController) component.subscriptionsControllerProvider.get()), ((CmsRepositories) component.cmsRepositoriesProvider.get()), ((addons2.AllowancesHolder) component.usageRepositoryProvider.get()), ((UpgradeStateProvider) component.upgradeStateProviderProvider.get()), ((AddonsRepos) component.addonsReposProvider.get()), ((DirectDebitUseCase) component.directDebitUseCaseProvider.get()), ((BalanceOwedObserver) component.balanceOwedObserverProvider.get()), ((app.config.ConfigRepository) component.bundlesRepositoryProvider.get()), new ResourceProvider(14), ((addons2.RemoteConfigHolder) component.usageCacheProvider.get()), ((RemoteConfigSource) component.remoteConfigSourceProvider.get()), ((NodeTree) component.offersRepositoryProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 69: // app.landing.LandingViewModel
      // Combines session manager, biometric helper and remote config source.
      return new LandingViewModel(((SessionManager) component.sessionManagerProvider.get()), ((BiometricHelper) component.biometricHelperProvider.get()), ((RemoteConfigSource) component.remoteConfigSourceProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 70: // plansstate.PlansViewModel
      return new plans.state.PlansViewModel(((PlanRepository) component.planRepositoryProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 71: // app.account3.LeaveIdSuccessViewModel
      // Needs only the clipboard manager besides scope and bridge.
      return new LeaveIdSuccessViewModel(component.getClipboardManager(), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 72: // leaveidconfirm.LeaveIdViewModel
      return new app.leaveid2.LeaveIdViewModel(((SubscriptionDependencies) component.subscriptionDependenciesProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 73: // servicemessage.ServiceMessageViewModel
      // Imported servicemessage.ServiceMessageViewModel, built from the remote config source as id
      // 122 also is.
      return new ServiceMessageViewModel(((RemoteConfigSource) component.remoteConfigSourceProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 74: // leaveid.LeaveIdViewModel
      return new app.leaveid.LeaveIdViewModel(((SubscriptionDependencies) component.subscriptionDependenciesProvider.get()), component.getClipboardManager(), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 75: // leaveidaccount.LeaveIdViewModel
      // Adds the controller and RemoteConfigHolder to the subscription dependencies.
      return new app.account.viewmodel.LeaveIdViewModel(((SubscriptionDependencies) component.subscriptionDependenciesProvider.get()), ((SubscriptionsController) component.subscriptionsControllerProvider.get()), ((RemoteConfigHolder) component.remoteConfigHolderProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 76: // subscriptionlist.SubscriptionsViewModel
      return new app.ui.models.SubscriptionsViewModel(((SubscriptionsController) component.subscriptionsControllerProvider.get()), ((RemoteConfigSource) component.remoteConfigSourceProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 77: // plansoverview.PlansViewModel
      return new app.compose3.PlansViewModel(((PlanRepository) component.planRepositoryProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 78: // unlink.UnlinkViewModel
      // Needs only the subscription dependencies besides scope and bridge.
      return new UnlinkViewModel(((SubscriptionDependencies) component.subscriptionDependenciesProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 79: // leave.LeaveIdViewModel
      return new leave.LeaveIdViewModel(((SubscriptionDependencies) component.subscriptionDependenciesProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 80: // esim.EsimViewModel
      // Reads the store, preference repository and survey launcher.
      return new EsimViewModel(holder.store, ((PreferenceSubscriptionRepository) component.preferenceSubscriptionRepositoryProvider.get()), ((SurveyLauncher) component.surveyLauncherProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 81: // otp.OtpViewModel
      // Shares editUrlRepositoryProvider with id 105.
      return new otp.OtpViewModel(((EditUrlRepository) component.editUrlRepositoryProvider.get()), ((BiometricHelper) component.biometricHelperProvider.get()), ((SessionManager) component.sessionManagerProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 82: // injection.StartupViewModel: MainActivity's DeepLinkViewModel
      // The bridge precedes the scope here, the reverse of most branches; errorHandlerProvider is
      // cast to AppTimerService and themeProviderProvider to RootDetectionService, both resolved
      // from this package.
      return new DeepLinkViewModel(((ConfigDependencies) component.appConfigRepositoryProvider.get()), ((SessionManager) component.sessionManagerProvider.get()), ((BiometricHelper) component.biometricHelperProvider.get()), ((AppTimerService) component.errorHandlerProvider.get()), ((ConsentStatusChecker) component.oneTrustService.get()), ((RootDetectionService) component.themeProviderProvider.get()), ((NodeTree) component.offersRepositoryProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()));

      case 83: // subscriptionstatus.SubscriptionViewModel
      // Takes neither a scope nor an analytics bridge.
      return new app.subscription2.SubscriptionViewModel(((SubscriptionsController) component.subscriptionsControllerProvider.get()), ((SessionManager) component.sessionManagerProvider.get()), ((NodeTree) component.offersRepositoryProvider.get()));

      case 84: // overdue.OverduePaymentViewModel
      // Builds OverdueBalanceViewModel with an inline SortCodeValidator.
      return new OverdueBalanceViewModel(((BalanceOwedObserver) component.balanceOwedObserverProvider.get()), ((SubscriptionsController) component.subscriptionsControllerProvider.get()), new SortCodeValidator(2), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 85: // addons.TopUpViewModel
      // Reads both wallet and top-up dependencies; wallet dependencies also feed id 91.
      return new TopUpViewModel(((SubscriptionsController) component.subscriptionsControllerProvider.get()), ((WalletDependencies) component.walletDependenciesProvider.get()), ((TopUpDependencies) component.topUpDependenciesProvider.get()), new ResourceProvider(14), holder.store, ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 86: // addons.MakeTopUpViewModel
      // Its only object not drawn from the component is the inline validator.
      return new MakeTopUpViewModel(new AccountNumberValidator(2), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 87: // servicessave.ServicesViewModel
      return new app.save.ServicesViewModel(((ManageServicesFlows) component.manageServicesFlowsProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 88: // app.sim.ui.MarketingPreferencesViewModel
      // marketingRepositoryProvider is cast to app.request.SubscriptionDependencies, qualified
      // because the simple name is imported from app.account.
      return new MarketingPreferencesViewModel(holder.store, ((app.request.SubscriptionDependencies) component.marketingRepositoryProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 89: // addonsscreen.AddonsViewModel
      return new addonsscreen.AddonsViewModel(((AddonsRepos) component.addonsReposProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 90: // app.account4.ProfileViewModel
      // Reads session manager, controller and survey launcher.
      return new ProfileViewModel(((SessionManager) component.sessionManagerProvider.get()), ((SubscriptionsController) component.subscriptionsControllerProvider.get()), ((SurveyLauncher) component.surveyLauncherProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 91: // subscriptionswallet.SubscriptionsViewModel
      return new app.cardui.SubscriptionsViewModel(((SubscriptionsController) component.subscriptionsControllerProvider.get()), ((WalletDependencies) component.walletDependenciesProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 92: // plansconsent.PlansViewModel
      // Takes no analytics bridge, only plan repository and scope.
      return new app.consent.state.PlansViewModel(((PlanRepository) component.planRepositoryProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()));

      case 93: // consentstatusscreen.ConsentStatusViewModel
      // oneTrustService is cast to ConsentStatusChecker, as in id 82.
      return new ConsentStatusViewModel(((ConsentStatusChecker) component.oneTrustService.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 94: // app.plan.change.PlanChangeSuccessViewModel
      return new PlanChangeSuccessViewModel(holder.store, ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 95: // subscription.communication.SubscriptionDetailViewModel
      // The session-timer dependencies overload of the class built by id 42.
      return new subscription.communication.SubscriptionDetailViewModel(((SessionTimerDependencies) component.sessionDependenciesProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 96: // accessibility.BillingViewModel
      // Controller, direct-debit use case and balance observer overload of the class built by id
      // 102.
      return new accessibility.BillingViewModel(((SubscriptionsController) component.subscriptionsControllerProvider.get()), ((DirectDebitUseCase) component.directDebitUseCaseProvider.get()), ((BalanceOwedObserver) component.balanceOwedObserverProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 97: // app.subscriptionstate.SubscriptionFlowViewModel
      // Reads controller, plan repository and review requester.
      return new SubscriptionFlowViewModel(((SubscriptionsController) component.subscriptionsControllerProvider.get()), ((PlanRepository) component.planRepositoryProvider.get()), ((ReviewRequester) component.reviewRequesterProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 98: // subscriptionupgrade.SubscriptionViewModel
      // Eight arguments; order must match app.payg.actions.SubscriptionViewModel's constructor.
      return new app.payg.actions.SubscriptionViewModel(((SubscriptionsController) component.subscriptionsControllerProvider.get()), ((PlanRepository) component.planRepositoryProvider.get()), ((UpgradeStateProvider) component.upgradeStateProviderProvider.get()), ((ReviewRequester) component.reviewRequesterProvider.get()), ((CmsRepositories) component.cmsRepositoriesProvider.get()), ((NodeTree) component.offersRepositoryProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      case 99: // upgradeoffer.UpgradeViewModel
      // Six-argument overload of the class built by id 30.
      return new upgrade.UpgradeViewModel(((SubscriptionsController) component.subscriptionsControllerProvider.get()), ((PlanRepository) component.planRepositoryProvider.get()), ((UpgradeStateProvider) component.upgradeStateProviderProvider.get()), ((NodeTree) component.offersRepositoryProvider.get()), ((CoroutineScope) component.coroutineScopeProvider.get()), ((AnalyticsBridge) component.analyticsBridgeProvider.get()));

      // Through get() this is reached only for ids -99 to -1; direct calls with id 100 or above
      // also land here.
      default: throw new AssertionError(switchId);
    }
  }
}
