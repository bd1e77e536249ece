package app.ui;

public abstract class StateHolder {
    /**
     * The default comes from DefaultLayoutProvider, which yields a new ColorUtils wrapping
     * DefaultColor on each call.
     */
    public static final app.runtime.LayoutHolder stateLocal = new app.runtime.LayoutHolder(DefaultLayoutProvider.INSTANCE);
}
