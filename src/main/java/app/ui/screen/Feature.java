/*
 * Base type for the feature singletons; isEnabled returns false unless a subclass overrides it.
 */
package app.ui.screen;

public abstract class Feature {
    public boolean isEnabled() {
        return false;
    }
}
