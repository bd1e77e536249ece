/*
 * Base status type whose getSaveState returns SaveState.NotSaving unless a subclass overrides it.
 */
package app.valnofen;

import app.injection.SaveState;

public abstract class SaveStatus {

    public SaveState getSaveState() {
        return SaveState.NotSaving;
    }
}
