package app.settings2;

import app.core.UnitValue;

import app.functions.Action;

/**
 * Runs action only while a gate is unset. Variant 0 checks state.isActive() and any other value
 * checks subscriptionSelected.
 */
public final class ConditionalAction implements Action {
    public final int variant;
    public final ActionState state;
    public final Action action;

    public ConditionalAction(ActionState actionState, Action action, int i) {
        this.variant = i;
        this.state = actionState;
        this.action = action;
    }

    @Override // app.functions.Action
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        int i = this.variant;
        Action action = this.action;
        switch (i) {
            case 0:
                if (!this.state.isActive()) {
                    action.invoke();
                }
                return unit;
            default:
                // For non-zero variants, state must be a LoadedSubscriptions, otherwise this cast
                // throws ClassCastException.
                if (!((LoadedSubscriptions) this.state).subscriptionSelected) {
                    action.invoke();
                }
                return unit;
        }
    }
}
