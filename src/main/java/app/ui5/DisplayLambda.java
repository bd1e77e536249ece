/*
 * Composable lambda that reapplies SetStatusBarColor with a captured flag and two long values.
 */
package app.ui5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DisplayLambda implements Function2 {
    public final long value;
    public final long viewState;
    public final boolean viewStates;

    /**
     * The changed argument is not stored; invoke always passes updateChangedFlags(1).
     */
    public DisplayLambda(boolean viewStates, long value, long viewState, int changed) {
        this.viewStates = viewStates;
        this.value = value;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        BillingScreensKt.SetStatusBarColor(this.viewStates, this.value, this.viewState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
