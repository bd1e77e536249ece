package holders;

import values.StateValue;

/**
 * Holder of the static {@link #VALUE} that {@code ui.signin.BaseScreen}'s constructor reads to have
 * this class initialised (written nowhere in the first commit; nothing reads the value itself).
 */
public final class ValueHolder {
    public static final StateValue VALUE = new StateValue();

    private ValueHolder() {
    }
}
