/*
 * Packs the arguments of one of six screen pieces into a single two-argument function, picked by
 * $case, which each constructor fixes along with the slots it fills. invoke reads its first
 * argument as a g1.n. In cases 0 to 3 it reads the second as an Integer of change bits and only
 * builds content when P accepts them, otherwise calling S(). Cases 0, 1 and 3 pass a cached action
 * and a content lambda made by q1.h_2.d to BillingScreensKt.ThumbprintPanel. Case 2 lays out a row
 * holding an icon button and a column of two texts step by step, and cases 4 and 5 call a helper
 * directly. The slots hold different types per case, so each branch casts them back to what its
 * own constructor stored.
 */
package plans;

import app.dispatch4.BalanceState;
import app.dispatch4.BalanceStatusHolder;
import app.dispatch4.DispatchingAction;

import app.ui.e7_2;
import app.ui.f7_2;
import app.ui.t6_2;

import app.ui5.BillingScreensKt;
import app.ui5.ScreenStyle;

import content.PanelContentLambda;

import app.consent.ui.DefaultStateViewModel;

import app.payg.UiHelpers;

import app.navigation.EventBus;

import g0.a2_2;
import g0.c2_2;
import g0.h1_2;

import g1.e1_2;
import g1.l0_2;
import g1.r1_2;
import g1.s2_2;
import g1.t2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.payments.effects.SubscriptionScreenLambda;

import app.ui.screens.AppUiUtils;

import app.plans.state.ReferenceInvoker;

import app.strings.AddonSuccessScreenStrings;
import app.network.mappers.LocalizedText;

import app.settings2.Subscription;

import v2.x1_2;

public final class PlansScreenLambda implements Function2 {
    /**
     * Set only by the constructors: 0, 1, 2, 3, 4 or 5. The default branch in invoke is therefore
     * reached only from the case-5 constructor.
     */
    public final int $case;
    /**
     * Passed on in every branch: fourth argument of ThumbprintPanel in cases 0, 1 and 3, first
     * argument of c1.f_2.e in case 2, second argument of DirectDebitErrorContent and fourth of
     * planCard.
     */
    public final Function0 first;
    /**
     * Its role differs per case: first ScreenStyle value in case 0, argument of the content lambda
     * in cases 1 to 3, and passed to the helpers in cases 4 and 5.
     */
    public final boolean enabled;
    /**
     * eighth, colors and extra are untyped slots whose stored type depends on $case; each branch
     * casts them back, and a mismatch would throw ClassCastException.
     */
    public final Object eighth;
    public final Object colors;
    public final Object extra;

    /**
     * Case 0: the boolean named onPlanClick goes into enabled, and the view model, event bus and
     * e1_2 are kept for the content lambda and the cached action.
     */
    public PlansScreenLambda(
            boolean onPlanClick,
            AutofillSession splashViewModel,
            Function0 onNavigateAfterSplash,
            EventBus colorScheme,
            e1_2 isLoading
    ) {
        super();
        $case = 0;
        this.enabled = onPlanClick;
        this.eighth = splashViewModel;
        this.first = onNavigateAfterSplash;
        this.colors = colorScheme;
        this.extra = isLoading;
    }

    /**
     * Case 3: the boolean onConnectNowClick goes into enabled and the e1_2 into extra, which
     * invoke reads back as an s2_2 connectState.
     */
    public PlansScreenLambda(
            BalanceStatusHolder balanceStatusHolder,
            Function0 onSettingsClick,
            EventBus dialogHandler,
            boolean onConnectNowClick,
            e1_2 onConnectLaterClick
    ) {
        super();
        $case = 3;
        this.eighth = balanceStatusHolder;
        this.first = onSettingsClick;
        this.colors = dialogHandler;
        this.enabled = onConnectNowClick;
        this.extra = onConnectLaterClick;
    }

    /**
     * Case 1: the screen strings go into extra and the event bus into colors, the reverse of their
     * parameter order.
     */
    public PlansScreenLambda(
            DefaultStateViewModel viewModel,
            Function0 onTopUpAmountPicked,
            AddonSuccessScreenStrings screenStrings,
            boolean outerEnabled,
            EventBus dialogHandler
    ) {
        super();
        $case = 1;
        this.eighth = viewModel;
        this.first = onTopUpAmountPicked;
        this.colors = dialogHandler;
        this.enabled = outerEnabled;
        this.extra = screenStrings;
    }

    /**
     * Case 2: appBarText feeds the icon content, and the two g3.g_2 texts fill the column beside
     * the icon.
     */
    public PlansScreenLambda(
            Function0 onIconClick,
            boolean enabled,
            LocalizedText appBarText,
            g3.g_2 otpText,
            g3.g_2 infoText
    ) {
        super();
        $case = 2;
        this.first = onIconClick;
        this.enabled = enabled;
        this.eighth = appBarText;
        this.colors = otpText;
        this.extra = infoText;
    }

    /**
     * Case 4: keeps the balance state, the top-up, retry and direct-debit callbacks and enabled,
     * which reach DirectDebitErrorContent in that same order.
     */
    public PlansScreenLambda(
            BalanceState balanceState,
            Function0 onTopUpAmountPicked,
            Function0 onRetry,
            Function0 onCreateDirectDebit,
            boolean enabled,
            int flags
    ) {
        super();
        $case = 4;
        this.eighth = balanceState;
        this.first = onTopUpAmountPicked;
        this.colors = onRetry;
        this.extra = onCreateDirectDebit;
        this.enabled = enabled;
    }

    /**
     * Case 5: header, subscription, boolean, planCardCtaType and onBillingCycleChanged reach
     * planCard in this same order.
     */
    public PlansScreenLambda(
            w1.p_2 header,
            Subscription currentSubscription,
            boolean onPlanSelected,
            Function0 planCardCtaType,
            Function0 onBillingCycleChanged,
            int flags
    ) {
        super();
        $case = 5;
        this.eighth = header;
        this.colors = currentSubscription;
        this.enabled = onPlanSelected;
        this.first = planCardCtaType;
        this.extra = onBillingCycleChanged;
    }

    /**
     * p1 is always cast to g1.n, and p2 is read as an Integer only in cases 0 to 3. Every path
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch ($case) {
            case 0: {
                AutofillSession splashViewModel = (AutofillSession) this.eighth;
                EventBus colorScheme = (EventBus) this.colors;
                e1_2 isLoading = (e1_2) this.extra;
                g1.n composer = (g1.n) p1;
                int changed = (Integer) p2;
                // Only the low two bits matter: changed = 2 or 6 (6 & 3 = 2) gives false, while 0,
                // 1 or 3 give true. Bit 0 is handed to P separately as forceFlag.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                l0_2 composerImpl = (l0_2) composer;
                // When P returns false nothing is built, and the else branch calls S() instead.
                if (composerImpl.P(forceFlag, shouldRun)) {
                    // enabled becomes the first ScreenStyle value; the remaining arguments are
                    // fixed.
                    ScreenStyle screenStyle = new ScreenStyle(this.enabled, 0L, false, 0L, 62);
                    // The action is built once and then reused from M(): a new CrashReporterTask
                    // is made and stored with i0 only when i(splashViewModel) returns true or M()
                    // yields g1.m.a.
                    boolean viewModelChanged = composerImpl.i(splashViewModel);
                    Object remembered = composerImpl.M();
                    if (viewModelChanged || remembered == g1.m.a) {
                        remembered = new CrashReporterTask(splashViewModel, 1);
                        composerImpl.i0(remembered);
                    }
                    Function0 target1 = (Function0) remembered;
                    // The panel content is a NordaFenViewModel over the view model, event bus and
                    // e1_2, created with case value 0.
                    q1.c_2 target3 = q1.h_2.d(1163607703, new NordaFenViewModel(splashViewModel, colorScheme, isLoading, 0), composer);
                    // The cached action goes second and the content fifth, with null third and
                    // first in fourth place.
                    BillingScreensKt.ThumbprintPanel(screenStyle, target1, null, first, target3, composer, 24576, 4);
                } else {
                    composerImpl.S();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                DefaultStateViewModel viewModel = (DefaultStateViewModel) this.eighth;
                AddonSuccessScreenStrings screenStrings = (AddonSuccessScreenStrings) this.extra;
                EventBus dialogHandler = (EventBus) this.colors;
                g1.n composer = (g1.n) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                l0_2 composerImpl = (l0_2) composer;
                if (composerImpl.P(forceFlag, shouldRun)) {
                    // Unlike case 0, this ScreenStyle starts with a fixed false rather than
                    // enabled.
                    ScreenStyle screenStyle = new ScreenStyle(false, 0L, false, 0L, 55);
                    boolean viewModelChanged = composerImpl.i(viewModel);
                    Object remembered = composerImpl.M();
                    // Same caching as case 0, but the stored action is a ReferenceInvoker on this
                    // view model, built with the name load and signature load()V of
                    // DefaultStateViewModel.
                    if (viewModelChanged || remembered == g1.m.a) {
                        ReferenceInvoker loadReference = new ReferenceInvoker(0, viewModel, DefaultStateViewModel.class, "load", "load()V", 0, 13);
                        composerImpl.i0(loadReference);
                        remembered = loadReference;
                    }
                    Function0 target1 = (Function0) remembered;
                    // The content receives the screen strings, enabled and the event bus.
                    q1.c_2 target3 = q1.h_2.d(472563737, new PanelContentLambda(screenStrings, this.enabled, dialogHandler), composer);
                    BillingScreensKt.ThumbprintPanel(screenStyle, target1, null, first, target3, composer, 24576, 4);
                } else {
                    composerImpl.S();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LocalizedText appBarText = (LocalizedText) this.eighth;
                g3.g_2 otpText = (g3.g_2) this.colors;
                g3.g_2 infoText = (g3.g_2) this.extra;
                g1.n composer = (g1.n) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                l0_2 composerImpl = (l0_2) composer;
                x1_2 applier = composerImpl.a;
                if (composerImpl.P(forceFlag, shouldRun)) {
                    // row: icon button followed by a weighted column with two texts
                    w1.h_2 verticalAlignment = w1.b_2.F;
                    c2_2 rowPolicy = a2_2.a(g0.j_2.a, verticalAlignment, composer, 48);
                    // The row's key hash is taken from T before the node is started and is written
                    // later through setKeyHash.
                    int rowKeyHash = Long.hashCode(composerImpl.T);
                    r1_2 rowLocals = composerImpl.m();
                    w1.n modifier = w1.n.e;
                    w1.p_2 rowModifier = w1.a_2.c(composer, modifier);
                    v2.f_2 nodeFactory = v2.g_2.b;
                    // After b0(), the node is created with l(nodeFactory) when S is true and l0()
                    // is called otherwise; the column below repeats this sequence.
                    composerImpl.b0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.l0();
                    }
                    // Policy, locals, key hash and modifier are written in this fixed order. The
                    // column repeats it, with n5.n.p taking the same arguments that v and r take
                    // here for the key hash.
                    v2.e_2 setPolicy = v2.g_2.f;
                    g1.t_2.v(setPolicy, composer, rowPolicy);
                    v2.e_2 setLocals = v2.g_2.e;
                    g1.t_2.v(setLocals, composer, rowLocals);
                    Integer rowKey = rowKeyHash;
                    v2.e_2 setKeyHash = v2.g_2.g;
                    g1.t_2.v(setKeyHash, composer, rowKey);
                    v2.d_2 keyHashAction = v2.g_2.h;
                    g1.t_2.r(composer, keyHashAction);
                    v2.e_2 setModifier = v2.g_2.d;
                    g1.t_2.v(setModifier, composer, rowModifier);
                    // The icon content receives enabled and appBarText, and c1.f_2.e takes first
                    // together with this content.
                    q1.c_2 iconContent = q1.h_2.d(-1566568536, new PanelContentLambda(this.enabled, appBarText), composer);
                    c1.f_2.e(first, null, false, null, null, iconContent, composer, 1572864, 62);
                    if (!(1.0F > 0.0)) {
                        h0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The column modifier is built from weight 1.0F with true and applied through
                    // w1.a_2.c.
                    h1_2 weight = new h1_2(1.0F, true);
                    g0.w_2 columnPolicy = g0.v_2.a(g0.j_2.c, w1.b_2.H, composer, 0);
                    int columnKeyHash = Long.hashCode(composerImpl.T);
                    r1_2 columnLocals = composerImpl.m();
                    w1.p_2 columnModifier = w1.a_2.c(composer, weight);
                    composerImpl.b0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.l0();
                    }
                    g1.t_2.v(setPolicy, composer, columnPolicy);
                    g1.t_2.v(setLocals, composer, columnLocals);
                    n5.n.p(columnKeyHash, composer, setKeyHash, composer, keyHashAction);
                    g1.t_2.v(setModifier, composer, columnModifier);
                    // Both texts take their style from k(textStyles): otpText uses field j and
                    // infoText field l. infoText also gets a modifier made by g0.d_2.C from the
                    // base modifier with 16 in its third slot.
                    t2_2 textStyles = f7_2.a;
                    l0_2 currentComposer = (l0_2) composer;
                    t6_2.c(otpText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, ((e7_2) currentComposer.k(textStyles)).j,
                            composer, 0, 262142);
                    t6_2.c(infoText, g0.d_2.C(modifier, 0.0F, 0.0F, 16, 0.0F, 11), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, null, ((e7_2) currentComposer.k(textStyles)).l, composer, 48, 262140);
                    // q(true) is called twice, once for each b0() above.
                    composerImpl.q(true);
                    composerImpl.q(true);
                } else {
                    composerImpl.S();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                BalanceStatusHolder balanceStatusHolder = (BalanceStatusHolder) this.eighth;
                EventBus dialogHandler = (EventBus) this.colors;
                s2_2 connectState = (s2_2) this.extra;
                g1.n composer = (g1.n) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                l0_2 composerImpl = (l0_2) composer;
                if (composerImpl.P(forceFlag, shouldRun)) {
                    // Same caching as case 0, storing a DispatchingAction built with 0 and the
                    // holder.
                    boolean holderChanged = composerImpl.i(balanceStatusHolder);
                    Object remembered = composerImpl.M();
                    if (holderChanged || remembered == g1.m.a) {
                        remembered = new DispatchingAction(0, balanceStatusHolder);
                        composerImpl.i0(remembered);
                    }
                    Function0 opt1 = (Function0) remembered;
                    // The content receives the event bus, holder, enabled and connectState, with 9
                    // as its last argument.
                    q1.c_2 target2 = q1.h_2.d(-1225825574, new SubscriptionScreenLambda(dialogHandler, balanceStatusHolder, this.enabled, connectState, 9), composer);
                    // Here ScreenStyle is null and the last int is 5 instead of 4.
                    BillingScreensKt.ThumbprintPanel(null, opt1, null, first, target2, composer, 24576, 5);
                } else {
                    composerImpl.S();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                BalanceState balanceState = (BalanceState) this.eighth;
                Function0 onRetry = (Function0) this.colors;
                Function0 onCreateDirectDebit = (Function0) this.extra;
                g1.n composer = (g1.n) p1;
                // p2 is ignored here: the change value is g1.t_2.x(1), and the branch breaks to
                // the shared return below.
                int changed = g1.t_2.x(1);
                UiHelpers.DirectDebitErrorContent(balanceState, first, onRetry, onCreateDirectDebit, this.enabled, composer, changed);
                break;
            }
            // Any $case other than 0 to 4 lands here; only the case-5 constructor sets such a
            // value.
            default: {
                w1.p_2 header = (w1.p_2) this.eighth;
                Subscription currentSubscription = (Subscription) this.colors;
                Function0 onBillingCycleChanged = (Function0) this.extra;
                g1.n composer = (g1.n) p1;
                // As in case 4 p2 is ignored, but the change value passed on is g1.t_2.x(7).
                int changed = g1.t_2.x(7);
                AppUiUtils.planCard(header, currentSubscription, this.enabled, first, onBillingCycleChanged, composer, changed);
                break;
            }
        }

        return Unit.INSTANCE;
    }

}
