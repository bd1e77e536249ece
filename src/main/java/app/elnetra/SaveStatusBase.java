/*
 * Save state defaults to NotSaving unless a subclass overrides currentSaveState.
 */
package app.elnetra;

import app.injection.SaveState;

public abstract class SaveStatusBase {

    public SaveState currentSaveState() {
        return SaveState.NotSaving;
    }
}
