/*
 * Base for saving states; getSavingState returns SaveState.NotSaving unless overridden.
 */
package activation;

import app.injection.SaveState;

public abstract class SavingState {

    public final SaveState savingState = SaveState.NotSaving;

    public SaveState getSavingState() {
        return savingState;
    }
}
