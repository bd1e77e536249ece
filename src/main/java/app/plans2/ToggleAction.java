/*
 * A no-argument callback whose mode picks one of three behaviours: flip a Boolean state and report
 * the new value, report a numeric state as an int, or log a fixed event name and then set the
 * state to true.
 */
package app.plans2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {

    public final MutableState state;

    public final Function1 callback;

    public final int mode;

    public ToggleAction(Function1 oneArgFunction, MutableState state, int mode) {
        this.mode = mode;
        this.callback = oneArgFunction;
        this.state = state;
    }

    @Override
    public final Object invoke() {

        switch (this.mode) {
            default: {
                MutableState mutableState = this.state;
                // XOR with true negates the stored Boolean, so false becomes true and the callback
                // below receives true. The state must hold a Boolean, or the cast throws
                // ClassCastException.
                mutableState.setValue((Object)((Boolean)mutableState.getValue() ^ true));
                Boolean toggled = (Boolean)this.state.getValue();
                toggled.getClass();
                this.callback.invoke(toggled);
                return Unit.INSTANCE;
            }
            case 0: {
                MutableState mutableState = this.state;
                mutableState.setValue((Object)((Boolean)mutableState.getValue() ^ true));
                Boolean toggled = (Boolean)this.state.getValue();
                toggled.getClass();
                this.callback.invoke(toggled);
                return Unit.INSTANCE;
            }
            case 1: {
                // Mode 1 leaves the state untouched and needs it to hold a Number; a stored 3L
                // reaches the callback as the Integer 3.
                int value = ((Number)this.state.getValue()).intValue();
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 oneArgFunction = this.callback;
                String eventName = "manage_sim_request_replacement_click";
                oneArgFunction.invoke((Object)eventName);
                Boolean requested = Boolean.TRUE;
                this.state.setValue((Object)requested);
                return Unit.INSTANCE;
            }
        }
    }
}
