/*
 * Shared singleton action state; its isActive is the inherited false.
 */
package app.settings2;

public final class EnabledState extends ActionState {
    public static final EnabledState INSTANCE = new EnabledState();
}
