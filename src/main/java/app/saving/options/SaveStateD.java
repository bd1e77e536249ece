/*
 * Shared SaveState instance that inherits not dirty and the NotSaving state unchanged.
 */
package app.saving.options;

public final class SaveStateD extends SaveState {
    public static final SaveStateD INSTANCE = new SaveStateD();
}
