/*
 * Singleton Feature; it inherits isEnabled, so it always reports false.
 */
package app.ui.screen;

public final class EmptyFeature extends Feature {
    public static final EmptyFeature INSTANCE = new EmptyFeature();
}
