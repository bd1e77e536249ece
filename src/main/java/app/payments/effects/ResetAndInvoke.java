/*
 * Pairs a no-argument action with a Boolean MutableState so that one call both writes the state
 * and runs the action, then returns Unit. kind only chooses the value written and whether the
 * write comes before or after the action. Almost every kind writes false and then runs the action.
 */
package app.payments.effects;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ResetAndInvoke implements Function0 {
    /**
     * Any value other than 20 or 21, including negative numbers and numbers above 23, takes the
     * write-false-then-run path.
     */
    public final int kind;
    public final Function0 action;
    public final MutableState state;

    /**
     * Neither reference is checked here. A null action or state throws NullPointerException only
     * when invoke reaches it.
     */
    public ResetAndInvoke(Function0 action, MutableState state, int kind) {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Every branch returns Unit.INSTANCE. The branches differ only at kinds 20 and 21.
        switch (this.kind) {
            case 0:
                // Writing first means the action already sees false if it reads the state. The
                // state also stays false if the action then throws.
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            // Here the order is reversed: the action runs while the state still holds its earlier
            // value. If the action throws, the write of false never happens.
            case 20:
                this.action.invoke();
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // The only branch that writes true. It writes before the action runs, so the action
            // sees true when it reads the state.
            case 21:
                this.state.setValue(Boolean.TRUE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
