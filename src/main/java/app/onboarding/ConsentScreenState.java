/*
 * Base for consent screen states; the saving state is NotSaving unless a subclass overrides it.
 */
package app.onboarding;

import app.injection.SaveState;

public abstract class ConsentScreenState {
    public SaveState getSavingState() {
        return SaveState.NotSaving;
    }
}
