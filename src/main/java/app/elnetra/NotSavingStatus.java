/*
 * Single shared instance that inherits the base NotSaving save state.
 */
package app.elnetra;

public final class NotSavingStatus extends SaveStatusBase {
    public static final NotSavingStatus INSTANCE = new NotSavingStatus();
}
