/*
 * Holds three feature flags for communication preferences and the partner consent screen to show.
 * equals, hashCode and toString cover all four fields, so two configs with the same values compare
 * equal and hash alike. The fields are final and are set once in the constructor.
 */
package app.consent5;

import app.flow3.ConsentExperimentScreen;
import util.HashUtils;

/**
 * Configuration for enabling/disabling communication preference features.
 */
public final class ElneTraConfig {

    /**
     * Whether communication preferences are enabled
     */
    public final boolean elneTraEnabled;

    /**
     * Whether the consent experiment is enabled
     */
    public final boolean consentExperimentEnabled;

    /**
     * Whether partner-specific communication preferences are enabled
     */
    public final boolean partnerElneTraEnabled;

    /**
     * Which partner consent screen to show
     */
    public final ConsentExperimentScreen partnerConsentScreen;

    /**
     * Values are stored as given with no checks. hashCode below needs partnerConsentScreen to be
     * non-null.
     */
    public ElneTraConfig(boolean elneTraEnabled, boolean consentExperimentEnabled,
            boolean partnerElneTraEnabled, ConsentExperimentScreen partnerConsentScreen) {
        this.elneTraEnabled = elneTraEnabled;
        this.consentExperimentEnabled = consentExperimentEnabled;
        this.partnerElneTraEnabled = partnerElneTraEnabled;
        this.partnerConsentScreen = partnerConsentScreen;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ElneTraConfig)) {
            return false;
        }
        ElneTraConfig other = (ElneTraConfig) o;
        // The booleans are compared in declaration order, and the first difference returns false.
        if (elneTraEnabled != other.elneTraEnabled) {
            return false;
        }
        if (consentExperimentEnabled != other.consentExperimentEnabled) {
            return false;
        }
        if (partnerElneTraEnabled != other.partnerElneTraEnabled) {
            return false;
        }
        // The screen is compared with ==, so only the same ConsentExperimentScreen instance counts
        // as equal.
        return partnerConsentScreen == other.partnerConsentScreen;
    }

    @Override
    public final int hashCode() {
        // Each boolean is folded in with multiplier 31 in field order, then the screen's hash is
        // added last. hashCode calls partnerConsentScreen.hashCode directly, so that field must
        // not be null.
        int hash = HashUtils.combineBoolean(
                HashUtils.combineBoolean(Boolean.hashCode(elneTraEnabled) * 31, 31,
                        consentExperimentEnabled),
                31, partnerElneTraEnabled);
        return partnerConsentScreen.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Lists all four fields in declaration order.
        return "ElneTraConfig(elneTraEnabled=" + elneTraEnabled
                + ", consentExperimentEnabled=" + consentExperimentEnabled
                + ", partnerElneTraEnabled=" + partnerElneTraEnabled
                + ", partnerConsentScreen=" + partnerConsentScreen + ")";
    }
}
