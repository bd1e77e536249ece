/*
 * A callback that drops keyboard focus and then runs a follow-up action; both kinds do exactly
 * this.
 */
package app.plan;

import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final int kind;
    public final Function0 onDone;
    public final FocusManager handle;

    public ToggleAction(int i, FocusManager inputController, Function0 action) {
        this.kind = i;
        this.handle = inputController;
        this.onDone = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Passing true forces the clear even when the focused element would keep focus,
                // and it happens before onDone runs.
                this.handle.clearFocus(true);
                this.onDone.invoke();
                break;
            default:
                this.handle.clearFocus(true);
                this.onDone.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
