/*
 * A base plan status with defaults: not available, verification result NA, and NotSaving.
 * Subclasses override whatever differs.
 */
package app.plan;

import app.editotp.OtpVerificationResult;
import app.injection.SaveState;

public abstract class PlanStatusBase {
    /**
     * Each instance sets this to NA.
     */
    public final OtpVerificationResult defaultStatus = OtpVerificationResult.NA;

    public boolean isAvailable() {
        return false;
    }

    public OtpVerificationResult getStatus() {
        return this.defaultStatus;
    }

    public SaveState getSavingState() {
        return SaveState.NotSaving;
    }
}
