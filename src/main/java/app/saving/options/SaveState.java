/*
 * Base save status that reports not dirty and NotSaving unless a subclass overrides these.
 */
package app.saving.options;

public abstract class SaveState {
    public boolean isDirty() {
        return false;
    }

    public app.injection.SaveState getSavingState() {
        return app.injection.SaveState.NotSaving;
    }
}
