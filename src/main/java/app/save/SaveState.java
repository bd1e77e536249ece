/*
 * Base for save states, defaulting to NotSaving status and not busy.
 */
package app.save;



public abstract class SaveState {

    public app.injection.SaveState getSaveStatus() {
        return app.injection.SaveState.NotSaving;
    }

    public boolean isBusy() {
        return false;
    }
}
