/*
 * Immutable loaded consent state holding a decision, a preferences flag and a screen; equality and
 * hashing cover all three.
 */
package app.consent2;

import app.consent.state.ConsentUiState;
import app.flow3.ConsentExperimentScreen;
import consent.ConsentDecision;
import util.HashUtils;

public final class LoadedState extends ConsentUiState {
    public final ConsentDecision result;
    public final boolean prefsEnabled;
    public final ConsentExperimentScreen consentScreen;

    public LoadedState(ConsentDecision result, boolean prefsEnabled, ConsentExperimentScreen consentScreen) {
        this.result = result;
        this.prefsEnabled = prefsEnabled;
        this.consentScreen = consentScreen;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadedState)) {
            return false;
        }
        LoadedState other = (LoadedState) o;
        // result and consentScreen are compared by reference rather than with equals, so equal but
        // distinct objects make two states unequal.
        if (this.result != other.result) {
            return false;
        }
        if (this.prefsEnabled != other.prefsEnabled) {
            return false;
        }
        return this.consentScreen == other.consentScreen;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on result and consentScreen, so a null in either makes hashCode throw
        // NullPointerException.
        int hash = HashUtils.combineHash(this.result.hashCode() * 31, 31, this.prefsEnabled);
        return this.consentScreen.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The labels differ from the field names; for example, log text shows
        // partnerCommunicationPrefsEnabled for prefsEnabled.
        return "Loaded(result=" + this.result + ", partnerCommunicationPrefsEnabled=" + this.prefsEnabled + ", partnerConsentScreen=" + this.consentScreen + ")";
    }
}
