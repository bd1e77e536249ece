/*
 * Three distinct shared SaveState instances; none overrides getSaveStatus, so each one reports
 * NotSaving.
 */
package addons.selection;

public final class SaveStateInstance extends SaveState {
    public static final SaveStateInstance STATE_ONE = new SaveStateInstance();
    public static final SaveStateInstance STATE_TWO = new SaveStateInstance();
    public static final SaveStateInstance STATE_THREE = new SaveStateInstance();
}
