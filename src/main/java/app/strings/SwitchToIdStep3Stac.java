/*
 * STAC counterpart of SwitchToIdStep3Pac, with the same structure and shared texts; its title,
 * consent and expiry error name a STAC instead.
 */
package app.strings;

public final class SwitchToIdStep3Stac implements SwitchToIdStep3Content {
    public final SwitchToIdStep3Shared shared;

    /**
     * The shared holder must be non-null, since equals calls its equals.
     */
    public SwitchToIdStep3Stac(SwitchToIdStep3Shared switchToIDStep3Shared) {
        shared = switchToIDStep3Shared;
    }

    @Override
    public SwitchToIdStep3Shared getShared() {
        return shared;
    }

    @Override
    public String getCodeExpiredErrorMessage() {
        // The 30-day limit is stated only in text; no date is checked here.
        return "Your STAC is only valid for 30 days, and the date you selected is outside that range.";
    }

    @Override
    public String getConsentText() {
        return "I consent to switching network providers using my STAC. I wish to sign up with Brightwave and I understand my existing provider\'s services will end.";
    }

    @Override
    public String getTitle() {
        return "Switch using a STAC.";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SwitchToIdStep3Stac))
            return false;
        SwitchToIdStep3Stac that = (SwitchToIdStep3Stac) other;
        return shared.equals(that.shared);
    }

    /**
     * Stays consistent with equals because all SwitchToIdStep3Shared instances compare equal, so
     * every pair of instances with non-null shared is equal.
     */
    @Override
    public int hashCode() {
        // Every field hashes to a fixed value.
        return -305832106;
    }

    @Override
    public String toString() {
        // Duplicates the getter literals; change both places together.
        return "SwitchToIdStep3Stac(title=" + "Switch using a STAC." + ", consentText=" + "I consent to switching network providers using my STAC. I wish to sign up with Brightwave and I understand my existing provider\'s services will end." + ", codeExpiredErrorMessage=" + "Your STAC is only valid for 30 days, and the date you selected is outside that range." + ", shared=" + shared + ")";
    }

}
