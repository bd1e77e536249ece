/*
 * A two-argument callback that draws EnableInternationalCallsScreen again with the state and six
 * actions captured at construction. The first argument must be a Composer. The second is ignored,
 * and the screen receives the flags computed by updateChangedFlags(1) instead. Both variant
 * branches do the same work, so the variant does not change the output.
 */
package app.services3;

import app.sim.ui.ScreenComposables;
import compose.ChangedFlags;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import functions.Action;
import kotlin.jvm.functions.Function2;

public final class NordaFenBinder implements Function2 {
    public final int variant;
    public final Action $onNordaFen;
    public final Action $onClose;
    public final Action $onEnableLater;
    public final Action $onRetry;
    public final Action $onSuccess;
    public final Action $onWarningDismiss;
    public final LoadedState $state;

    // the caller's changed flags are not used
    public NordaFenBinder(LoadedState loadedState, Action action, Action action2, Action action3, Action action4, Action action5, Action action6, int changed, int variant) {
        // Each action is stored so that invoke passes them to the screen in the order they arrived
        // here, from action first to action6 last.
        this.variant = variant;
        this.$state = loadedState;
        this.$onNordaFen = action;
        this.$onEnableLater = action2;
        this.$onWarningDismiss = action3;
        this.$onSuccess = action4;
        this.$onRetry = action5;
        this.$onClose = action6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                // A first argument that is not a Composer fails this cast with ClassCastException.
                Composer composer = (Composer) obj;
                int flags = ChangedFlags.updateChangedFlags(1);
                ScreenComposables.EnableInternationalCallsScreen(this.$state, this.$onNordaFen, this.$onEnableLater, this.$onWarningDismiss, this.$onSuccess, this.$onRetry, this.$onClose, composer, flags);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                int flags = ChangedFlags.updateChangedFlags(1);
                ScreenComposables.EnableInternationalCallsScreen(this.$state, this.$onNordaFen, this.$onEnableLater, this.$onWarningDismiss, this.$onSuccess, this.$onRetry, this.$onClose, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
