/*
 * Abstract saving policy whose defaults need no save and report NotSaving; subclasses must say
 * whether onboarding and PAYG are active.
 */
package app.sim.ui;

import app.injection.SaveState;

public abstract class SavingPolicy {
    public boolean isSaveRequired() {
        return false;
    }

    public abstract boolean isOnboardingActive();

    public abstract boolean isPaygActive();

    public SaveState getSavingState() {
        return SaveState.NotSaving;
    }
}
