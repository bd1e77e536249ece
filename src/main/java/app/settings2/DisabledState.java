/*
 * Shared singleton action state with no override, so isActive returns false.
 */
package app.settings2;

public final class DisabledState extends ActionState {
    public static final DisabledState INSTANCE = new DisabledState();
}
