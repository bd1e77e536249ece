/*
 * Renders the discounts section as a composable lambda: invoke takes the Composer and a changed
 * mask, then hands the held Loaded state and six callbacks straight to
 * SubscriptionScreensKt.DiscountsContent and returns Unit.
 */
package app.payg.actions;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class PlanActionsContent implements Function2 {
    /**
     * Picks the switch branch in invoke, but both branches make the identical DiscountsContent
     * call, so every value renders the same output.
     */
    public final int variant;
    public final Loaded loadedState;
    public final Function0 onDiscountsOpen;
    public final Function0 onDiscountsClose;
    public final Function0 onDiscountsApply;
    public final Function0 onSupport;
    public final Function0 onDiscountsRemove;
    public final Function0 onDiscountsHelp;

    /**
     * The six actions are stored in the exact order DiscountsContent takes them; id becomes
     * variant.
     */
    public PlanActionsContent(Loaded loadedState, Function0 action, Function0 action2, Function0 action3, Function0 action4, Function0 action5, Function0 action6, int i, int id) {
        this.variant = id;
        this.loadedState = loadedState;
        this.onDiscountsOpen = action;
        this.onDiscountsClose = action2;
        this.onDiscountsApply = action3;
        this.onSupport = action4;
        this.onDiscountsRemove = action5;
        this.onDiscountsHelp = action6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer $composer = (Composer) obj;
                ((Number) obj2).intValue();
                SubscriptionScreensKt.DiscountsContent(this.loadedState, this.onDiscountsOpen, this.onDiscountsClose, this.onDiscountsApply, this.onSupport, this.onDiscountsRemove, this.onDiscountsHelp, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                Composer $composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                SubscriptionScreensKt.DiscountsContent(this.loadedState, this.onDiscountsOpen, this.onDiscountsClose, this.onDiscountsApply, this.onSupport, this.onDiscountsRemove, this.onDiscountsHelp, $composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
