/*
 * Shared SaveState instance with no overrides, so it stays clean and NotSaving.
 */
package app.saving.options;

public final class SaveStateC extends SaveState {
    public static final SaveStateC INSTANCE = new SaveStateC();
}
