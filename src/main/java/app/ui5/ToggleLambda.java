/*
 * Composable lambda that redraws chipList with a flag, a list and two long values.
 */
package app.ui5;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function2 {
    public final long is;
    public final List to;
    public final boolean value;
    public final long valueRange;

    /**
     * changed is not stored; invoke always passes updateChangedFlags(1). The list reference is
     * kept as given.
     */
    public ToggleLambda(boolean value, List to, long is, long valueRange, int changed) {
        this.value = value;
        this.to = to;
        this.is = is;
        this.valueRange = valueRange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        BillingScreensKt.chipList(this.value, this.to, this.is, this.valueRange, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
