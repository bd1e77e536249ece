/*
 * Base for the save-status singletons. saveState returns SaveState.NotSaving unless a subclass
 * overrides it, and none of DoneSaveState, NoneSaveState or SavingSaveState does.
 */
package plans;

import app.injection.SaveState;

public abstract class SaveStatus {
    public SaveState saveState() {
        return SaveState.NotSaving;
    }
}
