/*
 * Base UI state. Subclasses must report whether they are loaded, and the rest defaults to not
 * saving with an NA verification result.
 */
package app.pin;

import app.editotp.OtpVerificationResult;
import app.injection.SaveState;

public abstract class UiState {

    public final OtpVerificationResult state = OtpVerificationResult.NA;

    public abstract boolean isLoaded();

    public boolean isSaving() {
        return false;
    }

    public SaveState getSaveStatus() {
        return SaveState.NotSaving;
    }

    public OtpVerificationResult getState() {
        return state;
    }

}
