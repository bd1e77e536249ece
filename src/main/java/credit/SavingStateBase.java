/*
 * Base holding a final savingState fixed at SaveState.NotSaving for every instance.
 */
package credit;

import app.injection.SaveState;

public abstract class SavingStateBase {
    public final SaveState savingState = SaveState.NotSaving;

    public SaveState getSavingState() {
        return this.savingState;
    }
}
