package app.saving;

import app.injection.SaveState;

/**
 * Base of the saving states
 */
public abstract class SavingStatusBase {

    /**
     * None of the shown subclasses override this, so each of them reports NotSaving.
     */
    public SaveState getSavingStatus() {
        return SaveState.NotSaving;
    }
}
