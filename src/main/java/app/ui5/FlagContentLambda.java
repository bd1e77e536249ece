/*
 * Calls UsageComposablesKt.PrimaryActionButton with the captured flag and the stored changed value
 * with bit 0 set, and uses the incoming flags only for a null check.
 */
package app.ui5;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class FlagContentLambda implements Function2 {
    public final boolean flag;
    public final int changed;

    /**
     * Takes changed before flag, the reverse of the field order.
     */
    public FlagContentLambda(int changed, boolean flag) {
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        UsageComposablesKt.PrimaryActionButton(flag, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
