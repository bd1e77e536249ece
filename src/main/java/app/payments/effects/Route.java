/*
 * Titled base type whose enabled and visible flags default to false.
 */
package app.payments.effects;

public abstract class Route {
    public abstract String getTitle();

    public boolean isEnabled() {
        return false;
    }

    public boolean isVisible() {
        return false;
    }
}
