/*
 * One composable two-argument lambda class serves five screens, each built by its own constructor,
 * which fixes kind and fills the shared content field and ten callback slots in its own order.
 * Kind 0 emits a column layout node itself, calls a plan header, then picks a body depending on
 * whether the SubscriptionState is loaded or disconnected. Kinds 1 to 4 forward content and
 * callbacks to SimUiUtils.SimActivationContent, AccountScreens.AddOnStateContent,
 * UpgradeContent.showUpgradeState and AppScreens.PreferencesContent. The slot names are positional
 * only, so each branch must cast its slots back to the types its constructor stored.
 */
package app.payg.actions;

import app.billing2.ComposeHelpers;
import app.consent8.ConsentState;
import app.dashboard.AccountScreens;
import app.payg.SimUiUtils;
import app.saving.SavingStatusBase;
import app.subscription3.AppScreens;
import app.subscriptionstate.SubscriptionDisconnected;
import app.subscriptionstate.SubscriptionLoaded;
import app.subscriptionstate.SubscriptionState;
import app.ui5.UsageComposablesKt;

import upgrade.LabelProvider;
import upgrade.UpgradeContent;

import simactivation.SimActivationState;

import g0.v_2;
import g0.w_2;

import g1.l0_2;
import g1.r1_2;
import g1.t_2;

import qw.b0_2;

public final class PlanContentLambda implements ex.n {
    public final int kind;
    /**
     * Holds a different type per kind (SubscriptionState, SimActivationState, SavingStatusBase,
     * LabelProvider or ConsentState); each branch casts it without checking.
     */
    public final Object content;
    public final ex.a_2 firstAction;
    public final ex.a_2 secondAction;
    public final ex.a_2 thirdAction;
    public final ex.a_2 fourthAction;
    public final ex.a_2 fifthAction;
    public final ex.a_2 sixthAction;
    /**
     * These four slots are typed qw.e_2, so they can hold ex.a_2, ex.k_2 or ex.n values; each
     * branch casts them to whatever its constructor put there.
     */
    public final qw.e_2 seventhAction;
    public final qw.e_2 eighthAction;
    public final qw.e_2 ninthAction;
    public final qw.e_2 tenthAction;

    /**
     * Kind 0 constructor: all ten callbacks are no-argument actions stored in parameter order, the
     * last four in the qw.e_2 slots.
     */
    public PlanContentLambda(SubscriptionState subscriptionState, ex.a_2 action, ex.a_2 action2, ex.a_2 action3, ex.a_2 action4, ex.a_2 action5, ex.a_2 action6, ex.a_2 action7, ex.a_2 action8, ex.a_2 action9, ex.a_2 action10) {
        this.kind = 0;
        this.content = subscriptionState;
        this.firstAction = action;
        this.secondAction = action2;
        this.thirdAction = action3;
        this.fourthAction = action4;
        this.fifthAction = action5;
        this.sixthAction = action6;
        this.seventhAction = action7;
        this.eighthAction = action8;
        this.ninthAction = action9;
        this.tenthAction = action10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                g1.n composer = (g1.n) obj;
                int intValue = ((Number) obj2).intValue();
                l0_2 composerImpl = (l0_2) composer;
                // Emit the column layout node unless the composer allows skipping it
                if (composerImpl.P(intValue & 1, (intValue & 3) != 2)) {
                    // The measure policy, composition hash, local map and modifier are computed
                    // first; once the node is opened, each is passed to t_2.v with its own v2.g_2
                    // key.
                    w_2 measurePolicy = v_2.a(g0.j_2.c, w1.b_2.H, composer, 0);
                    int hashCode = Long.hashCode(composerImpl.T);
                    r1_2 localMap = composerImpl.m();
                    w1.p_2 modifier = w1.a_2.c(composer, w1.n.e);
                    v2.h_2.p.getClass();
                    v2.f_2 layoutNodeFactory = v2.g_2.b;
                    composerImpl.b0();
                    // composerImpl.S decides whether the layout node factory is passed to l or l0
                    // is called instead; exactly one of the two runs.
                    if (composerImpl.S) {
                        composerImpl.l(layoutNodeFactory);
                    } else {
                        composerImpl.l0();
                    }
                    t_2.v(v2.g_2.f, composer, measurePolicy);
                    t_2.v(v2.g_2.e, composer, localMap);
                    Integer valueOf = Integer.valueOf(hashCode);
                    t_2.v(v2.g_2.g, composer, valueOf);
                    t_2.r(composer, v2.g_2.h);
                    t_2.v(v2.g_2.d, composer, modifier);
                    // The header call comes before the type check, so every SubscriptionState
                    // reaches it, whatever body follows.
                    UsageComposablesKt.PlanHeader(((SubscriptionState) this.content).getHeader(), composer, 0);
                    SubscriptionState state = (SubscriptionState) this.content;
                    if (state instanceof SubscriptionLoaded) {
                        composerImpl.X(-402037667);
                        // Passes slots one to nine in order; tenthAction is used only by the
                        // disconnected branch.
                        ComposeHelpers.SimFlowContent((SubscriptionLoaded) state, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, (ex.a_2) this.seventhAction, (ex.a_2) this.eighthAction, (ex.a_2) this.ninthAction, composer, 0);
                        composerImpl.q(false);
                    } else if (state instanceof SubscriptionDisconnected) {
                        composerImpl.X(-402018920);
                        // The disconnected body gets tenthAction first and seventhAction second,
                        // so seventhAction is handed to both bodies.
                        ComposeHelpers.CustomerServicePin((ex.a_2) this.tenthAction, (ex.a_2) this.seventhAction, composer, 0);
                        composerImpl.q(false);
                    } else {
                        // Any other state passes a different key to X and closes at once with
                        // q(false), adding no content call after the header.
                        composerImpl.X(422491946);
                        composerImpl.q(false);
                    }
                    // Runs on every non-skipped path once the chosen body has finished.
                    composerImpl.q(true);
                } else {
                    composerImpl.S();
                }
                return b0_2.a;
            case 1:
                g1.n composer2 = (g1.n) obj;
                ((Number) obj2).intValue();
                // Slot order differs from field order: eighthAction, ninthAction and tenthAction
                // feed the fifth to seventh parameters, matching where the kind 1 constructor
                // stored its two-argument function and its one-argument functions.
                SimUiUtils.SimActivationContent((SimActivationState) this.content, this.firstAction, this.secondAction, this.thirdAction, (ex.n) this.eighthAction, (ex.k_2) this.ninthAction, (ex.k_2) this.tenthAction, this.fourthAction, this.fifthAction, this.sixthAction, (ex.a_2) this.seventhAction, composer2, t_2.x(1));
                return b0_2.a;
            case 2:
                g1.n composer3 = (g1.n) obj;
                ((Number) obj2).intValue();
                // The one-argument function from eighthAction sits between the fourth and fifth
                // actions, and the two-argument function from tenthAction comes last, mirroring
                // the kind 2 constructor.
                AccountScreens.AddOnStateContent((SavingStatusBase) this.content, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, (ex.k_2) this.eighthAction, this.fifthAction, this.sixthAction, (ex.a_2) this.seventhAction, (ex.k_2) this.ninthAction, (ex.n) this.tenthAction, composer3, t_2.x(1));
                return b0_2.a;
            case 3:
                g1.n composer4 = (g1.n) obj;
                ((Number) obj2).intValue();
                // The six actions go first, then the three one-argument functions from slots eight
                // to ten, and seventhAction goes last.
                UpgradeContent.showUpgradeState((LabelProvider) this.content, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, (ex.k_2) this.eighthAction, (ex.k_2) this.ninthAction, (ex.k_2) this.tenthAction, (ex.a_2) this.seventhAction, composer4, t_2.x(1));
                return b0_2.a;
            default:
                g1.n composer5 = (g1.n) obj;
                ((Number) obj2).intValue();
                // Kind 4 puts the four one-argument functions from slots seven to ten first, then
                // the six actions.
                AppScreens.PreferencesContent((ConsentState) this.content, (ex.k_2) this.seventhAction, (ex.k_2) this.eighthAction, (ex.k_2) this.ninthAction, (ex.k_2) this.tenthAction, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, composer5, t_2.x(1));
                return b0_2.a;
        }
    }

    /**
     * The trailing int is not stored; the parameter types alone pick this constructor and fix kind
     * 1.
     */
    public PlanContentLambda(SimActivationState simActivationState, ex.a_2 action, ex.a_2 action2, ex.a_2 action3, ex.n function2, ex.k_2 oneArgFunction, ex.k_2 oneArgFunction2, ex.a_2 action4, ex.a_2 action5, ex.a_2 action6, ex.a_2 action7, int i) {
        this.kind = 1;
        this.content = simActivationState;
        this.firstAction = action;
        this.secondAction = action2;
        this.thirdAction = action3;
        // The two-argument function goes into eighthAction and action7 into seventhAction, so slot
        // numbers do not follow parameter order.
        this.eighthAction = function2;
        this.ninthAction = oneArgFunction;
        this.tenthAction = oneArgFunction2;
        this.fourthAction = action4;
        this.fifthAction = action5;
        this.sixthAction = action6;
        this.seventhAction = action7;
    }

    /**
     * Kind 2 constructor: the first one-argument function goes into eighthAction, the second into
     * ninthAction, and the two-argument function into tenthAction.
     */
    public PlanContentLambda(SavingStatusBase savingStatus, ex.a_2 action, ex.a_2 action2, ex.a_2 action3, ex.a_2 action4, ex.k_2 oneArgFunction, ex.a_2 action5, ex.a_2 action6, ex.a_2 action7, ex.k_2 oneArgFunction2, ex.n function2, int i) {
        this.kind = 2;
        this.content = savingStatus;
        this.firstAction = action;
        this.secondAction = action2;
        this.thirdAction = action3;
        this.fourthAction = action4;
        this.eighthAction = oneArgFunction;
        this.fifthAction = action5;
        this.sixthAction = action6;
        this.seventhAction = action7;
        this.ninthAction = oneArgFunction2;
        this.tenthAction = function2;
    }

    /**
     * Kind 3 constructor: the three one-argument functions fill slots eight to ten, and the
     * seventh action goes into seventhAction.
     */
    public PlanContentLambda(LabelProvider labelProvider, ex.a_2 action, ex.a_2 action2, ex.a_2 action3, ex.a_2 action4, ex.a_2 action5, ex.a_2 action6, ex.k_2 oneArgFunction, ex.k_2 oneArgFunction2, ex.k_2 oneArgFunction3, ex.a_2 action7, int i) {
        this.kind = 3;
        this.content = labelProvider;
        this.firstAction = action;
        this.secondAction = action2;
        this.thirdAction = action3;
        this.fourthAction = action4;
        this.fifthAction = action5;
        this.sixthAction = action6;
        this.eighthAction = oneArgFunction;
        this.ninthAction = oneArgFunction2;
        this.tenthAction = oneArgFunction3;
        this.seventhAction = action7;
    }

    /**
     * Kind 4 constructor: the one-argument functions take slots seven to ten, and the six actions
     * fill slots one to six.
     */
    public PlanContentLambda(ConsentState consentState, ex.k_2 oneArgFunction, ex.k_2 oneArgFunction2, ex.k_2 oneArgFunction3, ex.k_2 oneArgFunction4, ex.a_2 action, ex.a_2 action2, ex.a_2 action3, ex.a_2 action4, ex.a_2 action5, ex.a_2 action6, int i) {
        this.kind = 4;
        this.content = consentState;
        this.seventhAction = oneArgFunction;
        this.eighthAction = oneArgFunction2;
        this.ninthAction = oneArgFunction3;
        this.tenthAction = oneArgFunction4;
        this.firstAction = action;
        this.secondAction = action2;
        this.thirdAction = action3;
        this.fourthAction = action4;
        this.fifthAction = action5;
        this.sixthAction = action6;
    }
}
