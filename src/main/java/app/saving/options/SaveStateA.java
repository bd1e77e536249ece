/*
 * Shared SaveState instance that keeps the defaults: not dirty and NotSaving.
 */
package app.saving.options;

public final class SaveStateA extends SaveState {
    public static final SaveStateA INSTANCE = new SaveStateA();
}
