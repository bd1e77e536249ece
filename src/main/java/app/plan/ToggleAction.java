package app.plan;

import input.InputController;
import input.InputControllerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both kinds behave the same. The controller must be an InputControllerImpl, otherwise the cast
 * throws.
 */
public final class ToggleAction implements Function0 {
    public final int kind;
    public final Function0 onDone;
    public final InputController handle;

    public ToggleAction(int i, InputController inputController, Function0 action) {
        this.kind = i;
        this.handle = inputController;
        this.onDone = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((InputControllerImpl) this.handle).clear(true);
                this.onDone.invoke();
                break;
            default:
                ((InputControllerImpl) this.handle).clear(true);
                this.onDone.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
