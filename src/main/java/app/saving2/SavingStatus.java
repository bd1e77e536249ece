package app.saving2;

import app.injection.SaveState;

public abstract class SavingStatus {
    /**
     * Subclasses that don't override this report NotSaving.
     */
    public SaveState getStatus() {
        return SaveState.NotSaving;
    }
}
