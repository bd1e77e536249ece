/*
 * Base for renewal variants. getRenewalStatus returns SaveState.NotSaving unless a subclass
 * overrides it.
 */
package app.coroutines2;

import app.injection.SaveState;

public abstract class RenewalStatus {

    public SaveState getRenewalStatus() {
        return SaveState.NotSaving;
    }
}
