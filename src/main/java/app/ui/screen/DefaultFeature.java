/*
 * Singleton Feature; it inherits isEnabled, so it always reports false.
 */
package app.ui.screen;

public final class DefaultFeature extends Feature {
    public static final DefaultFeature INSTANCE = new DefaultFeature();
}
