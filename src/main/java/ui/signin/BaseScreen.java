package ui.signin;

import holders.ValueHolder;

import values.StateValue;

/**
 * The default body casts the state value to this type before rendering.
 */
public abstract class BaseScreen {
    public BaseScreen() {
        // Reading the field makes sure ValueHolder is initialised.
        StateValue value = ValueHolder.VALUE;
    }
}
