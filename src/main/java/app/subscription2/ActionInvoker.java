/*
 * Adapts a stored Function0 into another Function0 that runs it and returns Unit. The mode chosen
 * at construction selects a switch branch. Every branch calls the action once, and only modes 5
 * and 7 skip the call when the action is null.
 */
package app.subscription2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ActionInvoker implements Function0 {
    public final int mode;
    public final Function0 action;

    /**
     * The mode is fixed for the lifetime of the instance. The action may be null only when the
     * mode is 5 or 7.
     */
    public ActionInvoker(int i, Function0 action) {
        this.mode = i;
        this.action = action;
    }

    @Override // functions.Action
    public final Object invoke() {
        // Modes other than 5 and 7, including any value outside 0 to 11, call the action directly,
        // so a null action there throws NullPointerException.
        switch (this.mode) {
            case 0:
                this.action.invoke();
                // Whatever the wrapped action returns is discarded; every branch returns Unit.
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                Function0 action2 = this.action;
                if (action2 != null) {
                    action2.invoke();
                }
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
