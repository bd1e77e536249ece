/*
 * Composable lambda that passes the current PlanState and seventeen callbacks unchanged to
 * SubscriptionScreensKt.ScreenLayout. It ignores the incoming changed mask and passes
 * updateChangedFlags(1), followed by a trailing 0, the way a recompose-scope lambda re-runs a
 * composable.
 */
package app.payg.actions;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class PlanFooterContent implements Function2 {
    public final PlanState plan;
    public final Function0 onRetry;
    public final Function0 onChangePlan;
    public final Function0 onContractDetails;
    public final Function0 onDiscountClick;
    public final Function0 onSubscriptionAction;
    public final Function0 upgradeAction;
    public final Function0 upgradeSecondaryAction;
    public final Function0 upgradeConfirmAction;
    public final Function0 onDiscountsOpen;
    public final Function0 onDiscountsClose;
    public final Function0 onDiscountsApply;
    public final Function0 onSupport;
    public final Function0 onDiscountsRemove;
    public final Function0 onDiscountsHelp;
    public final Function0 onPinAction;
    /**
     * The only callback taking one argument; it sits just before onClose here, both in the
     * constructor and in the ScreenLayout call.
     */
    public final Function1 upgradeSelection;
    public final Function0 onClose;

    /**
     * Parameter order must match the field assignments below. Unlike PlanScreenContent, the
     * upgrade selection function comes seventeenth here, after the fifteen actions, and the
     * trailing int is not stored.
     */
    public PlanFooterContent(PlanState planState, Function0 action, Function0 action2, Function0 action3, Function0 action4, Function0 action5, Function0 action6, Function0 action7, Function0 action8, Function0 action9, Function0 action10, Function0 action11, Function0 action12, Function0 action13, Function0 action14, Function0 action15, Function1 oneArgFunction, Function0 action16, int i) {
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
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Arguments follow ScreenLayout's order, and the fields are matched to positions by order
        // alone. Swapping two Function0 callbacks would still compile but would wire the wrong
        // actions.
        SubscriptionScreensKt.ScreenLayout(this.plan, this.onRetry, this.onChangePlan, this.onContractDetails, this.onDiscountClick, this.onSubscriptionAction, this.upgradeAction, this.upgradeSecondaryAction, this.upgradeConfirmAction, this.onDiscountsOpen, this.onDiscountsClose, this.onDiscountsApply, this.onSupport, this.onDiscountsRemove, this.onDiscountsHelp, this.onPinAction, this.upgradeSelection, this.onClose, $composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
