/*
 * Holds the PAC variant of the step-three switching texts. Its title, consent text and code-expiry
 * error refer to a PAC, while the shared texts come from the SwitchToIdStep3Shared passed in. It
 * implements SwitchToIdStep3Content, so callers use the same getters whatever the variant.
 */
package app.strings;

public final class SwitchToIdStep3Pac implements SwitchToIdStep3Content {
    /**
     * Must be non-null, because equals calls its equals.
     */
    public final SwitchToIdStep3Shared shared;

    public SwitchToIdStep3Pac(SwitchToIdStep3Shared switchToIDStep3Shared) {
        shared = switchToIDStep3Shared;
    }

    @Override
    public SwitchToIdStep3Shared getShared() {
        return shared;
    }

    /**
     * The 30-day limit appears only in this message; this class performs no date check.
     */
    @Override
    public String getCodeExpiredErrorMessage() {
        return "Your PAC is only valid for 30 days, and the date you selected is outside that range.";
    }

    @Override
    public String getConsentText() {
        return "I consent to switching network providers using my PAC. I wish to sign up with Brightwave and I understand my existing provider\'s services will end.";
    }

    @Override
    public String getTitle() {
        return "Switch using a PAC.";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SwitchToIdStep3Pac))
            return false;
        SwitchToIdStep3Pac that = (SwitchToIdStep3Pac) other;
        return shared.equals(that.shared);
    }

    /**
     * A constant hash agrees with equals, because every SwitchToIdStep3Shared instance is equal
     * and so any two instances with non-null shared compare equal.
     */
    @Override
    public int hashCode() {
        // Every field hashes to a fixed value.
        return 2067387471;
    }

    @Override
    public String toString() {
        // Repeats the getter literals, so keep them identical when editing either place.
        return "SwitchToIdStep3Pac(title=" + "Switch using a PAC." + ", consentText=" + "I consent to switching network providers using my PAC. I wish to sign up with Brightwave and I understand my existing provider\'s services will end." + ", codeExpiredErrorMessage=" + "Your PAC is only valid for 30 days, and the date you selected is outside that range." + ", shared=" + shared + ")";
    }
}
