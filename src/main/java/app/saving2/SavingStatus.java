package app.saving2;

import app.injection.SaveState;

public abstract class SavingStatus {
    /** The manage screen's state until its add-on is loaded: nothing to save yet. */
    public static final SavingStatus Loading = new SavingStatus() { };

    /**
     * Subclasses that don't override this report NotSaving.
     */
    public SaveState getStatus() {
        return SaveState.NotSaving;
    }
}
