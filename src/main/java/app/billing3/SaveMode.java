/*
 * Base save mode whose defaults report not saving and SaveState.NotSaving.
 */
package app.billing3;

import app.injection.SaveState;

public abstract class SaveMode {
    public boolean isSaving() {
        return false;
    }

    public SaveState getSaveMode() {
        return SaveState.NotSaving;
    }
}
