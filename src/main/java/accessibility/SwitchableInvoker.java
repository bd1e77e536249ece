package accessibility;

import compose.ComposableLambdaFactory;
import compose.Composer;

import core.Unit;

import functions.Action;
import functions.Function2;
import functions.OneArgFunction;

/**
 * Composable lambda: mode 0 renders PaymentsStateContent and any other mode renders
 * PaymentsContent, both with the same state and callbacks.
 */
public final class SwitchableInvoker implements Function2 {

    public final Action onReschedule;
    public final LoadedState state;
    public final Action onHistory;
    public final Action onSetup;
    public final Action onRemove;
    public final Action onEdit;
    public final OneArgFunction onConfirm;
    public final int mode;

    /**
     * action through action5 map to onEdit, onHistory, onSetup, onRemove and onReschedule; the
     * composables receive them in that same order. flags is not stored.
     */
    public SwitchableInvoker(LoadedState loadedState, OneArgFunction oneArgFunction, Action action, Action action2, Action action3, Action action4, Action action5, int flags, int mode) {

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


        switch (this.mode) {
            default: {
                Composer composer = (Composer) object;
                int changed = ((Integer) object2).intValue();
                LoadedState payments = state;
                OneArgFunction function = onConfirm;
                Action action = onEdit;
                Action action2 = onHistory;
                Action action3 = onSetup;
                Action action4 = onRemove;
                Action action5 = onReschedule;
                // The incoming changed value is ignored; the child always receives
                // updateChangedFlags(1).
                int updatedFlags = ComposableLambdaFactory.updateChangedFlags(1);
                PaymentsScreenKt.PaymentsContent(payments, function, action, action2, action3, action4, action5, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 0: {
                Composer composer = (Composer) object;
                int changed = ((Integer) object2).intValue();
                LoadedState payments = state;
                OneArgFunction function = onConfirm;
                Action action = onEdit;
                Action action2 = onHistory;
                Action action3 = onSetup;
                Action action4 = onRemove;
                Action action5 = onReschedule;
                // As in the default branch, changed is ignored and the child gets
                // updateChangedFlags(1).
                int updatedFlags = ComposableLambdaFactory.updateChangedFlags(1);
                PaymentsScreenKt.PaymentsStateContent(payments, function, action, action2, action3, action4, action5, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
