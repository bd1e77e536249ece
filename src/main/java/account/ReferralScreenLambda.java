/*
 * Dispatches many screens and widgets through one two-argument composable function. The integer
 * kind, fixed at construction, picks a branch, which casts the stored target and arg to that
 * branch's types and the first argument to a Composer. Most branches forward to one screen
 * function with updateChangedFlags(1) and ignore the second argument. Kinds 0, 8, 20 and 22 read
 * the second argument as change flags, skip their body when the composer says it need not run, and
 * otherwise open and close their own replace groups. Kind 0 builds a column holding a promo banner
 * carousel filtered by the current popup state.
 */
package account;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.helpers.ComposeUtils;

import app.ui.IconKt;

import com.weltavik.R;
import com.weltavik.engine.content.model.IdAmplianceBanner;

import app.network.AppCheckState;
import app.network.SuccessResult;

import layout.Arrangement;
import layout.ColumnLayoutFactory;
import layout.ColumnMeasurePolicy;

import runtime.AnimatedState;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerImpl;
import runtime.ComposableLambdaFactory;
import runtime.LocalsMap;

import node.ComposeNodeFactory;
import node.LayoutNodeDefinitions;

import ui.Alignment;
import ui.ModifierChainKt;
import ui.ModifierCompanion;
import ui.Modifier2;

import popup.CanNotUpgrade;
import popup.CanUpgrade;
import popup.PopupState;

import collections.Collections2;

import app.dashboard.AccountScreens;
import app.dashboard.ArrayUtils;
import dashboard.PromoBanner;

import events.ContextLambda;

import functions.Action;
import functions.Function2;
import functions.OneArgFunction;

import utils.HashUtils;

import core.Unit;

import app.injection.SaveState;

import app.ui5.BillingScreensKt;

import app.strings.ProRataScreenStrings;
import app.strings.TopUpScreenStrings;

import java.util.ArrayList;
import java.util.List;

import payg.ComposeHelpers;
import app.payg.SimUiUtils;
import app.settings2.Subscription;
import leave.LeaveIdViewModel;
import app.navigation.EventBus;
import app.util2.CommonUtils;
import app.navigation3.DirectDebitViewModel;
import app.landing.LandingScreenKt;
import app.landing.LandingViewModel;
import pages.PageViewModel;
import screens.ScreenComposables;
import leavereason.LeaveReasonViewModel;
import hosts.ScreenHosts;
import app.subscription2.NavigatorAdapter;
import app.subscription2.SubscriptionScreenKt;
import subscriptions.SubscriptionViewModel;
import app.purchase.PaygScreenBase;
import paygscreens.PaygViewModel;
import app.services3.ServicesViewModel;
import app.overdue.ActionReference;
import app.overdue.OverdueBalanceViewModel;
import app.overdue.PaymentViewModel;
import app.ui.state.OtpViewModel;
import upgrade.UpgradeScreenKt;
import upgrade.UpgradeViewModel;
import addons.MakeTopUpViewModel;
import topups.PayOptionsViewModel;
import addons.PortingUtils;
import topups.TabsScreenKt;
import addons.TopUpViewModel;
import app.paymentselection.HowDoYouWantToPayCallbacks;
import app.saving2.NordaFenViewModel;
import app.subscription3.AppScreens;
import app.collect.PaymentsHistoryViewModel;
import app.ui.screens2.ScreenComposablesKt;
import app.cardui.LoadedSubscription;
import cards.TabsViewModel;
import app.theme.AppColors;
import contextprovider.TextContextMenuDataProvider;
import contextmenu.TextContextMenuData;
import contextmenu.TextContextMenuSession;
import contextui.DrawableIconRenderer;
import contextui.TextContextMenuKt;
import extras.ExtrasViewModel;
import extrasui.ExtrasScreenKt;
import offers.OffersViewModel;
import offersui.OffersScreenKt;
import usage.UsageViewModel;
import usageui.UsageScreenKt;
import details.DetailsScreenKt;
import details.DetailsViewModel;
import app.subscriptions.SubscriptionScreens;
import painter.Painter;

/**
 * Every branch casts target and arg without checks, so the kind given to a constructor must match
 * the objects passed with it; a mismatch only shows up as a ClassCastException when invoke runs.
 */
public final class ReferralScreenLambda implements Function2 {
    /**
     * Read on each invoke; values 0 to 28 have their own case, and every other value, negative
     * ones included, goes to the default help-feedback branch.
     */
    public final int kind;
    /**
     * Its type depends on kind, for example a LoadedState, a view model, an EventBus, a
     * PaygScreenBase or a text context menu provider.
     */
    public final Object target;
    /**
     * Second captured object, cast per kind; kind 20 never reads it.
     */
    public final Object arg;

    /**
     * Stores the three values as given and validates nothing, so a wrong type is only found in
     * invoke.
     */
    public ReferralScreenLambda(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Branches ending in break share the return at the end; the four branches that inspect p2
        // return Unit from inside their own block.
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 takes a LoadedState as target and an Android Context as arg; the
                    // context is used only to build the remembered click handler.
                    LoadedState state = (LoadedState) this.target;
                    Context context = (Context) this.arg;
                    Composer $composer = (Composer) p1;
                    // Decoding example: p2 = 2 gives changed false and force 0; p2 = 3 gives
                    // changed true and force 1; p2 = 0 gives changed true and force 0. Only values
                    // whose low two bits are binary 10, such as 2 or 6, report changed as false.
                    int changedFlags = (Integer) p2;
                    boolean changed = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) $composer;
                    // When shouldExecute returns false, skipToGroupEnd is called instead and
                    // nothing in the branch body runs.
                    if (composerImpl.shouldExecute(forceFlag, changed)) {
                        // The column and carousel are emitted only after banners has loaded; any
                        // other result takes the else branch, which opens an empty group under a
                        // different key, so either path pairs with the end(false) below.
                        if (state.banners instanceof SuccessResult) {
                            composerImpl.startReplaceGroup(-1164260266);
                            // A top-arranged, start-aligned column policy is computed before the
                            // node exists because it is written into the node a few steps later.
                            ColumnMeasurePolicy measurePolicy = ColumnLayoutFactory.columnMeasurePolicy(
                                    Arrangement.top, Alignment.start, $composer, 0);
                            // The composer's long composite key hash is folded to an int with
                            // Long.hashCode before it is stored on the node.
                            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                            LocalsMap localMap = composerImpl.currentLocalMap();
                            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
                            Modifier2 modifier = ModifierChainKt.materializeModifier($composer, modifierCompanion);
                            ComposeNodeFactory factory = LayoutNodeDefinitions.constructor;
                            // Order matters here: the reusable node is started, then created or
                            // reused, and only after that are its measure policy, local map, key
                            // hash, update step and modifier written.
                            composerImpl.startReusableNode();
                            // While inserting, a fresh node is built from the layout node factory;
                            // otherwise the node already at this position is reused.
                            if (composerImpl.inserting) {
                                composerImpl.createNode(factory);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposableLambdaFactory.setNodeValue(LayoutNodeDefinitions.setMeasurePolicy, $composer, measurePolicy);
                            ComposableLambdaFactory.setNodeValue(LayoutNodeDefinitions.setLocalMap, $composer, localMap);
                            Integer keyHash = hashCode;
                            ComposableLambdaFactory.setNodeValue(LayoutNodeDefinitions.setCompositeKeyHash, $composer, keyHash);
                            ComposableLambdaFactory.runNodeUpdate($composer, LayoutNodeDefinitions.nodeUpdate);
                            ComposableLambdaFactory.setNodeValue(LayoutNodeDefinitions.setModifier, $composer, modifier);
                            AppCheckState bannersResult = state.banners;
                            boolean loaded = bannersResult instanceof SuccessResult;
                            // Stays empty when the popup state is neither CanNotUpgrade nor
                            // CanUpgrade, for example DontShow; the carousel is still called, just
                            // with no banners.
                            List banners = Collections2.emptyList;
                            if (loaded) {
                                // The popup state is read through get() every time this branch
                                // runs, so the banner choice follows its current value.
                                PopupState popupState = (PopupState) state.popupState.get();
                                if (popupState instanceof CanNotUpgrade) {
                                    // hide second-line promotions when no upgrade is possible
                                    Iterable allBanners = (Iterable) ((SuccessResult) bannersResult).data;
                                    // The new list is assigned to banners before it is filled.
                                    // Example: five loaded banners, two of them second-line
                                    // promotions, leave three in the carousel.
                                    ArrayList list = new ArrayList<>();
                                    banners = list;
                                    for (Object banner : allBanners) {
                                        if (!((IdAmplianceBanner) banner).getSecondLinePromotion()) {
                                            list.add(banner);
                                        }
                                    }
                                } else if (popupState instanceof CanUpgrade) {
                                    // With CanUpgrade the loaded list goes to the carousel as is,
                                    // second-line promotions included, without a copy.
                                    banners = (List) ((SuccessResult) bannersResult).data;
                                }
                            }
                            // The click handler is remembered so it is not rebuilt on every run.
                            boolean contextChanged = composerImpl.changed(context);
                            Object onClick = composerImpl.rememberedValue();
                            // It is rebuilt only when the context differs from the one seen last
                            // time, or when nothing has been remembered yet (the empty sentinel);
                            // the new handler is then stored for later runs.
                            if (contextChanged || onClick == ComposerDefaults.empty) {
                                onClick = new ContextLambda(context, 7);
                                composerImpl.updateRememberedValue(onClick);
                            }
                            // The carousel gets the chosen list, a 0L value and the remembered
                            // handler cast to a one-argument function.
                            PromoBanner.Carousel(banners, 0L, (OneArgFunction) onClick, $composer, 0);
                            // Runs after the carousel, so the carousel is emitted inside the
                            // column set up above.
                            HashUtils.endColumn(modifierCompanion, 32, $composer, composerImpl, true);
                        } else {
                            composerImpl.startReplaceGroup(-1179687354);
                        }
                        // Closes whichever replace group the banners check opened; both branches
                        // reach this line.
                        composerImpl.end(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Kind 1 pairs a ReferralViewModel with a NavigatorAdapter; p2 is ignored and
                    // the callee is always given updateChangedFlags(1), the bit this code reads as
                    // force.
                    ReferralViewModel viewModel = (ReferralViewModel) this.target;
                    NavigatorAdapter navigator = (NavigatorAdapter) this.arg;
                    Composer $composer = (Composer) p1;
                    ComposeHelpers.ViewModelScreen(viewModel, navigator, $composer, ComposableLambdaFactory.updateChangedFlags(1));
                    break;
                }
            case 2:
                {
                    // Here the EventBus is the target and the view model the arg, the reverse of
                    // most kinds, so the constructor call must pass them in this order.
                    EventBus eventBus = (EventBus) this.target;
                    LeaveIdViewModel viewModel = (LeaveIdViewModel) this.arg;
                    Composer $composer = (Composer) p1;
                    CommonUtils.ComposeLeaveScreen(eventBus, viewModel, $composer, ComposableLambdaFactory.updateChangedFlags(1));
                    break;
                }
            case 3:
                {
                    // Kind 3 uses the layout most screen kinds share: view model as target,
                    // EventBus as arg.
                    DirectDebitViewModel viewModel = (DirectDebitViewModel) this.target;
                    EventBus eventBus = (EventBus) this.arg;
                    Composer $composer = (Composer) p1;
                    CommonUtils.ComposeStatusScreen(viewModel, eventBus, $composer, ComposableLambdaFactory.updateChangedFlags(1));
                    break;
                }
            case 4:
                {
                    LandingViewModel viewModel = (LandingViewModel) this.target;
                    EventBus eventBus = (EventBus) this.arg;
                    Composer $composer = (Composer) p1;
                    LandingScreenKt.LandingScreen(viewModel, eventBus, $composer, ComposableLambdaFactory.updateChangedFlags(1));
                    break;
                }
            case 5:
                {
                    // Like the other forwarding kinds, kind 5 ignores the flags from its caller,
                    // so the page is never skipped on the caller's say-so at this level.
                    PageViewModel viewModel = (PageViewModel) this.target;
                    EventBus eventBus = (EventBus) this.arg;
                    Composer $composer = (Composer) p1;
                    ScreenComposables.ViewModelPage(viewModel, eventBus, $composer, ComposableLambdaFactory.updateChangedFlags(1));
                    break;
                }
            case 6:
                {
                    // Kind 6 is another reversed pairing, EventBus as target and
                    // SubscriptionViewModel as arg, matching the argument order of
                    // SubscriptionRoute.
                    EventBus eventBus = (EventBus) this.target;
                    SubscriptionViewModel viewModel = (SubscriptionViewModel) this.arg;
                    Composer $composer = (Composer) p1;
                    SubscriptionScreenKt.SubscriptionRoute(eventBus, viewModel, $composer, ComposableLambdaFactory.updateChangedFlags(1));
                    break;
                }
            case 7:
                {
                    // Kinds 7 and 11 both route through ScreenHosts, with a LeaveReasonViewModel
                    // here and a PaymentViewModel in kind 11.
                    LeaveReasonViewModel viewModel = (LeaveReasonViewModel) this.target;
                    EventBus eventBus = (EventBus) this.arg;
                    Composer $composer = (Composer) p1;
                    ScreenHosts.ScreenWithViewModel(viewModel, eventBus, $composer, ComposableLambdaFactory.updateChangedFlags(1));
                    break;
                }
            case 8:
                {
                    // Kind 8 expects a PaygScreenBase target and an Action arg; the three-argument
                    // constructor at the end builds exactly this pairing.
                    PaygScreenBase screen = (PaygScreenBase) this.target;
                    Action onTopUp = (Action) this.arg;
                    Composer $composer = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    boolean changed = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) $composer;
                    if (composerImpl.shouldExecute(forceFlag, changed)) {
                        // The payment method is read from the screen on every run; when it is null
                        // only an empty group is opened, so no action row appears. The two group
                        // keys differ by one so the composer can tell the branches apart.
                        Subscription paymentMethod = screen.getPaymentMethod();
                        if (paymentMethod == null) {
                            composerImpl.startReplaceGroup(-1801881447);
                        } else {
                            composerImpl.startReplaceGroup(-1801881446);
                            // The label is a fixed string and onTopUp is passed through unchanged
                            // as the action, with flags 0.
                            BillingScreensKt.SubscriptionAction(paymentMethod, "Top-up.", onTopUp, $composer, 0);
                        }
                        // Closes whichever of the two groups was opened above.
                        composerImpl.end(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Kind 9 follows the same view model plus NavigatorAdapter layout as kind 1,
                    // but shows AccountScreens.ViewModelTabs.
                    PaygViewModel viewModel = (PaygViewModel) this.target;
                    NavigatorAdapter navigator = (NavigatorAdapter) this.arg;
                    Composer $composer = (Composer) p1;
                    AccountScreens.ViewModelTabs(viewModel, navigator, $composer, ComposableLambdaFactory.updateChangedFlags(1));
                    break;
                }
            case 10:
                {
                    // Kind 10 is the third branch whose target is the EventBus rather than the
                    // view model.
                    EventBus eventBus = (EventBus) this.target;
                    ServicesViewModel viewModel = (ServicesViewModel) this.arg;
                    Composer $composer = (Composer) p1;
                    ScreenComposables.SubscriptionStatusScreen(eventBus, viewModel, $composer, ComposableLambdaFactory.updateChangedFlags(1));
                    break;
                }
            case 11:
                {
                    PaymentViewModel viewModel = (PaymentViewModel) this.target;
                    EventBus eventBus = (EventBus) this.arg;
                    Composer $composer = (Composer) p1;
                    ScreenHosts.PaymentScreen(viewModel, eventBus, $composer, ComposableLambdaFactory.updateChangedFlags(1));
                    break;
                }
            case 12:
                {
                    // Kinds 12 to 15 and 17 to 19 all take a view model as target and an EventBus
                    // as arg, each handed to its own screen function.
                    OverdueBalanceViewModel viewModel = (OverdueBalanceViewModel) this.target;
                    EventBus eventBus = (EventBus) this.arg;
                    Composer $composer = (Composer) p1;
                    ArrayUtils.OverdueBalanceRoute(viewModel, eventBus, $composer, ComposableLambdaFactory.updateChangedFlags(1));
                    break;
                }
            case 13:
                {
                    OtpViewModel viewModel = (OtpViewModel) this.target;
                    EventBus eventBus = (EventBus) this.arg;
                    Composer $composer = (Composer) p1;
                    ScreenComposables.PreferencesScreen(viewModel, eventBus, $composer, ComposableLambdaFactory.updateChangedFlags(1));
                    break;
                }
            case 14:
                {
                    UpgradeViewModel viewModel = (UpgradeViewModel) this.target;
                    EventBus eventBus = (EventBus) this.arg;
                    Composer $composer = (Composer) p1;
                    UpgradeScreenKt.UpgradeScreen(viewModel, eventBus, $composer, ComposableLambdaFactory.updateChangedFlags(1));
                    break;
                }
            case 15:
                {
                    TopUpViewModel viewModel = (TopUpViewModel) this.target;
                    EventBus eventBus = (EventBus) this.arg;
                    Composer $composer = (Composer) p1;
                    SimUiUtils.SimVerificationHost(viewModel, eventBus, $composer, ComposableLambdaFactory.updateChangedFlags(1));
                    break;
                }
            case 16:
                {
                    // Kind 16 pairs a PayOptionsViewModel with a HowDoYouWantToPayCallbacks
                    // object, which SimInfoContent receives where other screens get an event bus.
                    PayOptionsViewModel viewModel = (PayOptionsViewModel) this.target;
                    HowDoYouWantToPayCallbacks callbacks = (HowDoYouWantToPayCallbacks) this.arg;
                    Composer $composer = (Composer) p1;
                    SimUiUtils.SimInfoContent(viewModel, callbacks, $composer, ComposableLambdaFactory.updateChangedFlags(1));
                    break;
                }
            case 17:
                {
                    MakeTopUpViewModel viewModel = (MakeTopUpViewModel) this.target;
                    EventBus eventBus = (EventBus) this.arg;
                    Composer $composer = (Composer) p1;
                    PortingUtils.showPortingScreen(viewModel, eventBus, $composer, ComposableLambdaFactory.updateChangedFlags(1));
                    break;
                }
            case 18:
                {
                    NordaFenViewModel viewModel = (NordaFenViewModel) this.target;
                    EventBus eventBus = (EventBus) this.arg;
                    Composer $composer = (Composer) p1;
                    AppScreens.AddOnManagerScreen(viewModel, eventBus, $composer, ComposableLambdaFactory.updateChangedFlags(1));
                    break;
                }
            case 19:
                {
                    PaymentsHistoryViewModel viewModel = (PaymentsHistoryViewModel) this.target;
                    EventBus eventBus = (EventBus) this.arg;
                    Composer $composer = (Composer) p1;
                    ScreenComposablesKt.PaymentScreenRoute(viewModel, eventBus, $composer, ComposableLambdaFactory.updateChangedFlags(1));
                    break;
                }
            case 20:
                {
                    // Kind 20 reads only its target, a LoadedSubscription, and decodes p2 into
                    // changed and force flags the same way kind 0 does.
                    LoadedSubscription subscription = (LoadedSubscription) this.target;
                    Composer $composer = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    boolean changed = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) $composer;
                    if (composerImpl.shouldExecute(forceFlag, changed)) {
                        // While the subscription's save is in progress, showDivider is drawn in
                        // place of the delete icon; each branch opens and closes its own group
                        // under its own key.
                        if (subscription.saveState == SaveState.SaveInProgress) {
                            composerImpl.startReplaceGroup(766814735);
                            BillingScreensKt.showDivider(0, 3, 0L, $composer, null);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(766882718);
                            // The vector resource is loaded through the composer on each run, and
                            // the icon is given the content description "delete card" and the
                            // border color.
                            Painter deleteIcon = ComposeUtils.loadVectorPainter(R.drawable.ic_delete, $composer, 6);
                            IconKt.Icon(deleteIcon, "delete card", null, AppColors.border, $composer, 3080, 4);
                            composerImpl.end(false);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    // Kind 21 follows the common view model plus EventBus layout and shows
                    // TabsScreen.
                    TabsViewModel viewModel = (TabsViewModel) this.target;
                    EventBus eventBus = (EventBus) this.arg;
                    Composer $composer = (Composer) p1;
                    TabsScreenKt.TabsScreen(viewModel, eventBus, $composer, ComposableLambdaFactory.updateChangedFlags(1));
                    break;
                }
            case 22:
                {
                    // Kind 22 takes its menu data from the provider rather than a fixed value;
                    // kind 23 below is given the data directly.
                    TextContextMenuDataProvider provider = (TextContextMenuDataProvider) this.target;
                    TextContextMenuSession session = (TextContextMenuSession) this.arg;
                    Composer $composer = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    boolean changed = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) $composer;
                    if (composerImpl.shouldExecute(forceFlag, changed)) {
                        // The derived state is remembered: it is rebuilt only when changedInstance
                        // reports a different provider or when nothing has been remembered yet,
                        // and otherwise the stored one is reused.
                        boolean providerChanged = composerImpl.changedInstance(provider);
                        Object dataState = composerImpl.rememberedValue();
                        if (providerChanged || dataState == ComposerDefaults.empty) {
                            // derivedState wraps a reference to the provider's data method, so the
                            // menu data is produced through that reference rather than captured
                            // once here.
                            dataState = ComposableLambdaFactory.derivedState(new ActionReference(0, provider, TextContextMenuDataProvider.class, "data",
                                    "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                    19));
                            composerImpl.updateRememberedValue(dataState);
                        }
                        // getValue is read on every run, so ContextMenuContent gets the value
                        // current at that moment, cast to TextContextMenuData.
                        TextContextMenuKt.ContextMenuContent(session, (TextContextMenuData) ((AnimatedState) dataState).getValue(), $composer, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    // Kind 23 passes an already built TextContextMenuData straight through, with
                    // no remembering or derived state.
                    TextContextMenuSession session = (TextContextMenuSession) this.target;
                    TextContextMenuData data = (TextContextMenuData) this.arg;
                    Composer $composer = (Composer) p1;
                    TextContextMenuKt.ContextMenuContent(session, data, $composer, ComposableLambdaFactory.updateChangedFlags(1));
                    break;
                }
            case 24:
                {
                    // Kind 24 calls Content on the renderer instance instead of a static screen
                    // function, and passes updateChangedFlags(49) rather than 1; since 49 & 1 is
                    // 1, the force bit is still set, along with other bits.
                    DrawableIconRenderer renderer = (DrawableIconRenderer) this.target;
                    Drawable drawable = (Drawable) this.arg;
                    Composer $composer = (Composer) p1;
                    renderer.Content(drawable, $composer, ComposableLambdaFactory.updateChangedFlags(49));
                    break;
                }
            case 25:
                {
                    // Kinds 25 to 28 take a view model as target and an EventBus as arg, each
                    // forwarded to its own screen function.
                    ExtrasViewModel viewModel = (ExtrasViewModel) this.target;
                    EventBus eventBus = (EventBus) this.arg;
                    Composer $composer = (Composer) p1;
                    ExtrasScreenKt.ExtrasScreen(viewModel, eventBus, $composer, ComposableLambdaFactory.updateChangedFlags(1));
                    break;
                }
            case 26:
                {
                    OffersViewModel viewModel = (OffersViewModel) this.target;
                    EventBus eventBus = (EventBus) this.arg;
                    Composer $composer = (Composer) p1;
                    OffersScreenKt.OffersScreen(viewModel, eventBus, $composer, ComposableLambdaFactory.updateChangedFlags(1));
                    break;
                }
            case 27:
                {
                    UsageViewModel viewModel = (UsageViewModel) this.target;
                    EventBus eventBus = (EventBus) this.arg;
                    Composer $composer = (Composer) p1;
                    UsageScreenKt.UsageScreen(viewModel, eventBus, $composer, ComposableLambdaFactory.updateChangedFlags(1));
                    break;
                }
            case 28:
                {
                    DetailsViewModel viewModel = (DetailsViewModel) this.target;
                    EventBus eventBus = (EventBus) this.arg;
                    Composer $composer = (Composer) p1;
                    DetailsScreenKt.DetailsScreen(viewModel, eventBus, $composer, ComposableLambdaFactory.updateChangedFlags(1));
                    break;
                }
            default:
                {
                    // Any kind not matched above, negative values included, lands here and is
                    // treated as ProRataScreenStrings plus a OneArgFunction, so an unexpected kind
                    // fails with a ClassCastException when its objects are of other types.
                    ProRataScreenStrings strings = (ProRataScreenStrings) this.target;
                    OneArgFunction onAction = (OneArgFunction) this.arg;
                    Composer $composer = (Composer) p1;
                    SubscriptionScreens.HelpfulFeedback(strings, onAction, $composer, ComposableLambdaFactory.updateChangedFlags(1));
                    break;
                }
        }
        // Shared return for every branch that ends in break.
        return Unit.INSTANCE;
    }

    /**
     * Makes the same assignments as the first constructor, with kind passed last.
     */
    public ReferralScreenLambda(Object target, Object arg, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Fixes kind to 8, storing screen as target and onTopUp as arg, which matches the casts in
     * case 8.
     */
    public ReferralScreenLambda(PaygScreenBase screen, TopUpScreenStrings strings, Action onTopUp) {
        this.kind = 8;
        this.target = screen;
        this.arg = onTopUp;
    }
}
