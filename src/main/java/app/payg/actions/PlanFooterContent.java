package app.payg.actions;

import g1.t_2;

import qw.b0_2;

/**
 * Callback that forwards the plan state and all seventeen handlers to ScreenLayout. The incoming
 * flags are read but unused, and t_2.x(1) is passed in their place.
 */
public final class PlanFooterContent implements ex.n {
    public final PlanState plan;
    public final ex.a_2 onRetry;
    public final ex.a_2 onChangePlan;
    public final ex.a_2 onContractDetails;
    public final ex.a_2 onDiscountClick;
    public final ex.a_2 onSubscriptionAction;
    public final ex.a_2 upgradeAction;
    public final ex.a_2 upgradeSecondaryAction;
    public final ex.a_2 upgradeConfirmAction;
    public final ex.a_2 onDiscountsOpen;
    public final ex.a_2 onDiscountsClose;
    public final ex.a_2 onDiscountsApply;
    public final ex.a_2 onSupport;
    public final ex.a_2 onDiscountsRemove;
    public final ex.a_2 onDiscountsHelp;
    public final ex.a_2 onPinAction;
    public final ex.k_2 upgradeSelection;
    public final ex.a_2 onClose;

    /**
     * The argument order differs from PlanScreenContent. Here upgradeSelection comes after
     * onPinAction and is followed by onClose. The trailing int i is ignored.
     */
    public PlanFooterContent(PlanState planState, ex.a_2 action, ex.a_2 action2, ex.a_2 action3, ex.a_2 action4, ex.a_2 action5, ex.a_2 action6, ex.a_2 action7, ex.a_2 action8, ex.a_2 action9, ex.a_2 action10, ex.a_2 action11, ex.a_2 action12, ex.a_2 action13, ex.a_2 action14, ex.a_2 action15, ex.k_2 oneArgFunction, ex.a_2 action16, int i) {
        this.plan = planState;
        this.onRetry = action;
        this.onChangePlan = action2;
        this.onContractDetails = action3;
        this.onDiscountClick = action4;
        this.onSubscriptionAction = action5;
        this.upgradeAction = action6;
        this.upgradeSecondaryAction = action7;
        this.upgradeConfirmAction = action8;
        this.onDiscountsOpen = action9;
        this.onDiscountsClose = action10;
        this.onDiscountsApply = action11;
        this.onSupport = action12;
        this.onDiscountsRemove = action13;
        this.onDiscountsHelp = action14;
        this.onPinAction = action15;
        this.upgradeSelection = oneArgFunction;
        this.onClose = action16;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g1.n $composer = (g1.n) obj;
        ((Number) obj2).intValue();
        // This order must match ScreenLayout's parameters exactly. Most arguments share one type,
        // so a swap still compiles.
        SubscriptionScreensKt.ScreenLayout(this.plan, this.onRetry, this.onChangePlan, this.onContractDetails, this.onDiscountClick, this.onSubscriptionAction, this.upgradeAction, this.upgradeSecondaryAction, this.upgradeConfirmAction, this.onDiscountsOpen, this.onDiscountsClose, this.onDiscountsApply, this.onSupport, this.onDiscountsRemove, this.onDiscountsHelp, this.onPinAction, this.upgradeSelection, this.onClose, $composer, t_2.x(1));
        return b0_2.a;
    }
}
