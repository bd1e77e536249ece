/*
 * Wraps an action that runs only when a state check fails: variant 0 runs it when the state is not
 * active, and any other variant runs it when no subscription is selected. Each call returns Unit.
 */
package app.settings2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
    public final int variant;
    public final ActionState state;
    public final Function0 action;

    public ConditionalAction(ActionState actionState, Function0 action, int i) {
        this.variant = i;
        this.state = actionState;
        this.action = action;
    }

    @Override // app.functions.Action
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        Function0 action = this.action;
        switch (i) {
            case 0:
                if (!this.state.isActive()) {
                    action.invoke();
                }
                return unit;
            default:
                // This branch requires the state to be a LoadedSubscriptions; any other state
                // throws ClassCastException here.
                if (!((LoadedSubscriptions) this.state).subscriptionSelected) {
                    action.invoke();
                }
                return unit;
        }
    }
}
