/*
 * Supplies the default for StateHolder.stateLocal: each call wraps ColorUtils.DefaultColor in a
 * new ColorUtils.
 */
package app.ui;

public final class DefaultLayoutProvider implements kotlin.jvm.functions.Function0 {
    public static final DefaultLayoutProvider INSTANCE = new DefaultLayoutProvider();

    @Override
    public final Object invoke() {
        long color = app.callbacks.ColorUtils.DefaultColor;
        return new app.callbacks.ColorUtils(color);
    }
}
