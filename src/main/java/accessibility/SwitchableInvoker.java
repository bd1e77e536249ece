/*
 * A Compose content callback that re-invokes one of two payments-screen composables with a stored
 * Loaded state, one one-argument callback and five no-argument callbacks. The constructor stores
 * its arguments unchanged. invoke copies them into locals and forwards them by position, so the
 * n-th Function0 given to the constructor becomes the n-th Function0 argument of the composable.
 */
package accessibility;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchableInvoker implements Function2 {

    public final Function0 onReschedule;
    public final Loaded state;
    public final Function0 onHistory;
    public final Function0 onSetup;
    public final Function0 onRemove;
    public final Function0 onEdit;
    public final Function1 onConfirm;
    public final int mode;

    /**
     * The five Function0 arguments land in onEdit, onHistory, onSetup, onRemove and onReschedule
     * in that order, and invoke passes them back out in the same order.
     */
    public SwitchableInvoker(Loaded loadedState, Function1 oneArgFunction, Function0 action, Function0 action2, Function0 action3, Function0 action4, Function0 action5, int flags, int mode) {

        this.mode = mode;
        this.state = loadedState;
        this.onConfirm = oneArgFunction;
        this.onEdit = action;
        this.onHistory = action2;
        this.onSetup = action3;
        this.onRemove = action4;
        this.onReschedule = action5;
    }

    @Override
    public final Object invoke(Object object, Object object2) {


        // Mode 0 calls PaymentsStateContent; any other mode, such as 1 or -1, calls
        // PaymentsContent.
        switch (this.mode) {
            default: {
                Composer composer = (Composer) object;
                int changed = ((Integer) object2).intValue();
                Loaded payments = state;
                Function1 function = onConfirm;
                Function0 action = onEdit;
                Function0 action2 = onHistory;
                Function0 action3 = onSetup;
                Function0 action4 = onRemove;
                Function0 action5 = onReschedule;
                // The caller's changed mask is read but not forwarded; updateChangedFlags(1) is
                // passed instead, and the same holds in mode 0.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                PaymentsScreenKt.PaymentsContent(payments, function, action, action2, action3, action4, action5, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 0: {
                Composer composer = (Composer) object;
                int changed = ((Integer) object2).intValue();
                Loaded payments = state;
                Function1 function = onConfirm;
                Function0 action = onEdit;
                Function0 action2 = onHistory;
                Function0 action3 = onSetup;
                Function0 action4 = onRemove;
                Function0 action5 = onReschedule;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                PaymentsScreenKt.PaymentsStateContent(payments, function, action, action2, action3, action4, action5, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
