/*
 * Base state whose savingState gives NotSaving unless a subclass overrides it.
 */
package app.consent7;

import app.injection.SaveState;

public abstract class SavingState {
    public SaveState savingState() {
        return SaveState.NotSaving;
    }
}
