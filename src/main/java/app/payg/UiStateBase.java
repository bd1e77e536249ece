/*
 * Base of the PAYG screen states, which by default report NotSaving.
 */
package app.payg;

import app.injection.SaveState;

public abstract class UiStateBase {
    public SaveState getSavingState() {
        return SaveState.NotSaving;
    }
}
