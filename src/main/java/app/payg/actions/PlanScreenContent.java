package app.payg.actions;

import g0.v_2;
import g0.w_2;

import g1.l0_2;
import g1.r1_2;
import g1.t_2;

import app.lazylist.ComposeErrorKt;

import app.ui5.UsageComposablesKt;

import qw.b0_2;

/**
 * Callback that lays out the whole plan screen for one PlanState. Each of the sixteen handlers
 * goes unchanged to the section that uses it.
 */
public final class PlanScreenContent implements ex.n {
    public final PlanState plan;
    public final ex.a_2 onRetry;
    public final ex.a_2 onChangePlan;
    public final ex.a_2 onContractDetails;
    public final ex.a_2 onDiscountClick;
    public final ex.a_2 onSubscriptionAction;
    public final ex.a_2 upgradeAction;
    public final ex.a_2 upgradeSecondaryAction;
    public final ex.k_2 upgradeSelection;
    public final ex.a_2 upgradeConfirmAction;
    public final ex.a_2 onDiscountsOpen;
    public final ex.a_2 onDiscountsClose;
    public final ex.a_2 onDiscountsApply;
    public final ex.a_2 onSupport;
    public final ex.a_2 onDiscountsRemove;
    public final ex.a_2 onDiscountsHelp;
    public final ex.a_2 onPinAction;

    /**
     * The argument order differs from PlanFooterContent. Here the one-argument upgradeSelection
     * comes ninth, just before upgradeConfirmAction.
     */
    public PlanScreenContent(PlanState planState, ex.a_2 action, ex.a_2 action2, ex.a_2 action3, ex.a_2 action4, ex.a_2 action5, ex.a_2 action6, ex.a_2 action7, ex.k_2 oneArgFunction, ex.a_2 action8, ex.a_2 action9, ex.a_2 action10, ex.a_2 action11, ex.a_2 action12, ex.a_2 action13, ex.a_2 action14, ex.a_2 action15) {
        this.plan = planState;
        this.onRetry = action;
        this.onChangePlan = action2;
        this.onContractDetails = action3;
        this.onDiscountClick = action4;
        this.onSubscriptionAction = action5;
        this.upgradeAction = action6;
        this.upgradeSecondaryAction = action7;
        this.upgradeSelection = oneArgFunction;
        this.upgradeConfirmAction = action8;
        this.onDiscountsOpen = action9;
        this.onDiscountsClose = action10;
        this.onDiscountsApply = action11;
        this.onSupport = action12;
        this.onDiscountsRemove = action13;
        this.onDiscountsHelp = action14;
        this.onPinAction = action15;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g1.n $composer = (g1.n) obj;
        int $changed = ((Number) obj2).intValue();
        // shouldRun is false only when ($changed & 3) == 2. For example, $changed = 6 gives false
        // and $changed = 5 gives true.
        boolean shouldRun = ($changed & 3) != 2;
        l0_2 composerImpl = (l0_2) $composer;
        if (composerImpl.P($changed & 1, shouldRun)) {
            final w_2 measurePolicy_2 = v_2.a(g0.j_2.c, w1.b_2.H, $composer, 0);
            int hash = Long.hashCode(composerImpl.T);
            final r1_2 localMap = composerImpl.m();
            w1.p_2 modifier_2 = w1.a_2.c($composer, w1.n.e);
            final v2.f_2 constructor = v2.g_2.b;
            // The calls from b0 through the last t_2.v run in this fixed order. They match the
            // same sequence in PlanDetailsContent variant 0, which differs only in its padded
            // modifier.
            composerImpl.b0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.l0();
            }
            t_2.v(v2.g_2.f, $composer, measurePolicy_2);
            t_2.v(v2.g_2.e, $composer, localMap);
            t_2.v(v2.g_2.g, $composer, Integer.valueOf(hash));
            t_2.r($composer, v2.g_2.h);
            t_2.v(v2.g_2.d, $composer, modifier_2);
            PlanState planState = this.plan;
            // The placeholder is drawn for every state, and isEmpty decides how it shows. The base
            // PlanState returns false.
            UsageComposablesKt.LoadingPlaceholder(planState.isEmpty(), $composer, 0);
            // onSupport is shared by the discounts section and the customer service PIN section.
            ex.a_2 supportAction = this.onSupport;
            // Each branch opens with X and closes with q(false), so the calls stay paired for all
            // three states before the outer q(true).
            if (planState instanceof LoadedState) {
                composerImpl.X(903563117);
                LoadedState loadedState = (LoadedState) planState;
                UsageComposablesKt.RetryBanner(loadedState.isLoading(), this.onRetry, $composer, 0);
                SubscriptionScreensKt.LoadedContent(loadedState, this.onChangePlan, this.onContractDetails, this.onDiscountClick, $composer, 0);
                SubscriptionScreensKt.renderState(planState, this.onSubscriptionAction, $composer, 0);
                SubscriptionScreensKt.UpgradeSection(loadedState, this.upgradeAction, this.upgradeSecondaryAction, this.upgradeSelection, this.upgradeConfirmAction, $composer, 0);
                SubscriptionScreensKt.DiscountsContent(loadedState, this.onDiscountsOpen, this.onDiscountsClose, this.onDiscountsApply, supportAction, this.onDiscountsRemove, this.onDiscountsHelp, $composer, 0);
                composerImpl.q(false);
            } else if (planState instanceof PlanNone) {
                composerImpl.X(905254291);
                SubscriptionScreensKt.CustomerServicePin(this.onPinAction, supportAction, $composer, 0);
                composerImpl.q(false);
            } else {
                // Any PlanState subclass other than LoadedState, PlanNone and PlanDone throws
                // composeError here. A new subclass needs its own branch.
                if (!(planState instanceof PlanDone)) {
                    throw ComposeErrorKt.composeError(composerImpl, -247949170, false);
                }
                // For PlanDone nothing is drawn beyond the placeholder.
                composerImpl.X(905546962);
                composerImpl.q(false);
            }
            composerImpl.q(true);
        } else {
            composerImpl.S();
        }
        return b0_2.a;
    }
}
