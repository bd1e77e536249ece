/*
 * Base type for action states; isActive returns false unless a subclass overrides it.
 */
package app.settings2;

public abstract class ActionState {
    public boolean isActive() {
        return false;
    }
}
