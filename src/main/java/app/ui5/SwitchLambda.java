/*
 * Composable lambda that redraws ToggleRow with a captured long, two flags and a callback.
 */
package app.ui5;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2 {
    public final long to;
    public final boolean value;
    public final kotlin.jvm.functions.Function1 viewState;
    public final boolean viewStates;

    /**
     * The constructor takes viewStates before viewState, and ToggleRow receives value, viewStates,
     * then the callback; changed is not stored and invoke always uses updateChangedFlags(1).
     */
    public SwitchLambda(long to, boolean value, boolean viewStates, kotlin.jvm.functions.Function1 viewState, int changed) {
        this.to = to;
        this.value = value;
        this.viewStates = viewStates;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        BillingScreensKt.ToggleRow(this.to, this.value, this.viewStates, this.viewState, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
