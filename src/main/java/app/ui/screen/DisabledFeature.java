/*
 * Singleton Feature; it inherits isEnabled, so it always reports false.
 */
package app.ui.screen;

public final class DisabledFeature extends Feature {
    public static final DisabledFeature INSTANCE = new DisabledFeature();
}
