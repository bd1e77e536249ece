/*
 * Composable lambda that redraws UsageProgressBar from a double, two ints, a long, a flag and a
 * modifier.
 */
package app.ui5;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValueLambda implements Function2 {
    public final boolean is;
    public final androidx.compose.ui.Modifier value;
    public final int valueRange;
    public final long viewModel;
    public final double viewState;
    public final int viewStates;
    public final int to;

    public ValueLambda(double viewState, int viewStates, int valueRange, long viewModel, boolean is, androidx.compose.ui.Modifier value, int to) {
        this.viewState = viewState;
        this.viewStates = viewStates;
        this.valueRange = valueRange;
        this.viewModel = viewModel;
        this.is = is;
        this.value = value;
        this.to = to;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Arguments go in constructor order; to gets its lowest bit set before updateChangedFlags.
        // Example: to 0 becomes 1.
        UsageComposablesKt.UsageProgressBar(this.viewState, this.viewStates, this.valueRange, this.viewModel, this.is, this.value, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.to | 1));
        return Unit.INSTANCE;
    }
}
