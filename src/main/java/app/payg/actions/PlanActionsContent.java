package app.payg.actions;

import g1.t_2;

import qw.b0_2;

/**
 * Both variants make the same DiscountsContent call, so the variant does not change what is drawn.
 */
public final class PlanActionsContent implements ex.n {
    public final int variant;
    public final LoadedState loadedState;
    public final ex.a_2 onDiscountsOpen;
    public final ex.a_2 onDiscountsClose;
    public final ex.a_2 onDiscountsApply;
    public final ex.a_2 onSupport;
    public final ex.a_2 onDiscountsRemove;
    public final ex.a_2 onDiscountsHelp;

    /**
     * The int i argument is ignored. Only id selects the variant.
     */
    public PlanActionsContent(LoadedState loadedState, ex.a_2 action, ex.a_2 action2, ex.a_2 action3, ex.a_2 action4, ex.a_2 action5, ex.a_2 action6, int i, int id) {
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
                g1.n $composer = (g1.n) obj;
                ((Number) obj2).intValue();
                // The incoming flags are discarded and t_2.x(1) is passed instead. onSupport fills
                // DiscountsContent's fifth slot.
                SubscriptionScreensKt.DiscountsContent(this.loadedState, this.onDiscountsOpen, this.onDiscountsClose, this.onDiscountsApply, this.onSupport, this.onDiscountsRemove, this.onDiscountsHelp, $composer, t_2.x(1));
                break;
            default:
                g1.n $composer2 = (g1.n) obj;
                ((Number) obj2).intValue();
                SubscriptionScreensKt.DiscountsContent(this.loadedState, this.onDiscountsOpen, this.onDiscountsClose, this.onDiscountsApply, this.onSupport, this.onDiscountsRemove, this.onDiscountsHelp, $composer2, t_2.x(1));
                break;
        }
        return b0_2.a;
    }
}
