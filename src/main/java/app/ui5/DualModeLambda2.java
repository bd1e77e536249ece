/*
 * Re-invokes one of two composables with the captured flag, action and changed value: mode 0 calls
 * UsageComposablesKt.ToggleRow and any other mode calls ErrorViewsKt.ErrorContent.
 */
package app.ui5;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class DualModeLambda2 implements Function2 {
    public final int mode;
    public final boolean flag;
    public final kotlin.jvm.functions.Function0 action;
    public final int changed;

    public DualModeLambda2(boolean flag, kotlin.jvm.functions.Function0 action, int changed, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int mode = this.mode;
        Composer composer = (Composer) o;
        Integer changedArg = (Integer) o1;
        switch (mode) {
            case 0:
                {
                    // The result is discarded; unboxing only makes a null second argument throw.
                    changedArg.intValue();
                    // ORing in 1 sets bit 0 of the stored flags before updateChangedFlags, so
                    // changed 4 is passed on as 5, and 5 stays 5.
                    int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    UsageComposablesKt.ToggleRow(flag, this.action, composer, updatedChanged);
                    break;
                }
            default:
                {
                    changedArg.getClass();
                    int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ErrorViewsKt.ErrorContent(flag, this.action, composer, updatedChanged);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
