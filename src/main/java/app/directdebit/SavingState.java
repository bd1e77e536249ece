/*
 * Base saving state whose defaults report not saving, return SaveState.NotSaving, and build a new
 * DirectDebitSetupState(false, null) on each call.
 */
package app.directdebit;

import app.injection.SaveState;

public abstract class SavingState {
    public boolean isSaving() {
        return false;
    }

    public SaveState getSaving() {
        return SaveState.NotSaving;
    }

    public DirectDebitSetupState getSaveInfo() {
        return new DirectDebitSetupState(false, null);
    }
}
