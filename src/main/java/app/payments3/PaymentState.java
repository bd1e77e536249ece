/*
 * Base payment save state that reports not saving and SaveState.NotSaving unless a subclass
 * overrides either method.
 */
package app.payments3;

import app.injection.SaveState;

public abstract class PaymentState {
    public boolean isSaving() {
        return false;
    }

    public SaveState getSavingState() {
        return SaveState.NotSaving;
    }
}
