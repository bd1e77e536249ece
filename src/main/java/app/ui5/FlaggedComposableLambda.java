/*
 * Replays a button composable with a stored Function0 callback. Kind 0 calls
 * UsageComposablesKt.ConfirmButton, and every other kind calls SimUiUtils.SimRetryButton. Both
 * branches derive the callee's flags the same way, from the stored changed value.
 */
package app.ui5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.payg.SimUiUtils;

public final class FlaggedComposableLambda implements Function2 {
    public final int kind;
    public final Function0 action;
    public final int changed;

    /**
     * The argument order differs from the field order: changed comes first, then kind, then the
     * callback.
     */
    public FlaggedComposableLambda(int changed, int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        switch (this.kind) {
            case 0: {
                // Example: a stored changed of 6 becomes 7 before updateChangedFlags, so bit 0 is
                // always set whatever value was stored.
                int n = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UsageComposablesKt.ConfirmButton(action, composer, n);
                break;
            }
            default: {
                int n = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SimUiUtils.SimRetryButton(action, composer, n);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
