/*
 * Common view of the step-three switching texts, so callers can read the title, consent, expiry
 * error and shared texts the same way for the PAC and STAC variants.
 */
package app.strings;

public interface SwitchToIdStep3Content {
    public abstract String getTitle();
    public abstract String getConsentText();
    public abstract String getCodeExpiredErrorMessage();
    public abstract SwitchToIdStep3Shared getShared();
}
