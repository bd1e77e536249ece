/*
 * A static composition local whose default comes from DefaultLayoutProvider.
 */
package app.ui;

public abstract class StateHolder {
    public static final androidx.compose.runtime.StaticProvidableCompositionLocal stateLocal = new androidx.compose.runtime.StaticProvidableCompositionLocal(DefaultLayoutProvider.INSTANCE);
}
