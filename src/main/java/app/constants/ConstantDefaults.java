/*
 * Two shared instances, DEFAULT and EMPTY, each built by passing 0 to the SwitchSimUiHelpers
 * constructor; they are distinct objects.
 */
package app.constants;

import app.sim.ui.SwitchSimUiHelpers;

public final class ConstantDefaults extends SwitchSimUiHelpers {
    public static final ConstantDefaults DEFAULT = new ConstantDefaults();
    public static final ConstantDefaults EMPTY;

    static {
        EMPTY = new ConstantDefaults();
    }

    public ConstantDefaults() {
        super(0);
    }
}
