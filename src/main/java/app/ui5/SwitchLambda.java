package app.ui5;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2 {
    public final long to;
    public final boolean value;
    public final ex.k_2 viewState;
    public final boolean viewStates;

    /**
     * changed is dropped, and invoke passes a fixed 1 through g1.t_2.x. toggleRow receives value
     * before viewStates, matching this parameter order.
     */
    public SwitchLambda(long to, boolean value, boolean viewStates, ex.k_2 viewState, int changed) {
        this.to = to;
        this.value = value;
        this.viewStates = viewStates;
        this.viewState = viewState;
        super();
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        BillingScreensKt.toggleRow(this.to, this.value, this.viewStates, this.viewState, composer, g1.t_2.x(1));
        return Unit.INSTANCE;
    }
}
