package app.save;

import app.injection.SaveStatus;

/**
 * By default a state reports NotSaving and is not busy. Subclasses that save must override both.
 */
public abstract class SaveState {

    public SaveStatus getSaveStatus() {
        return SaveStatus.NotSaving;
    }

    public boolean isBusy() {
        return false;
    }
}
