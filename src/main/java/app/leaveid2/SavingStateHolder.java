/*
 * Base holder whose saving state is fixed at NotSaving for every instance, subclasses included.
 */
package app.leaveid2;

import app.injection.SaveState;

public abstract class SavingStateHolder {
    public final SaveState savingState = SaveState.NotSaving;

    public SaveState getSavingState() {
        return savingState;
    }
}
