/*
 * Wraps a list of communication preferences and answers which consent status applies to a contact
 * channel. It finds the first preference whose purpose maps to that channel, then converts that
 * preference's status string to a ConsentStatus. Equality and hashing depend only on the list.
 */
package app.consent5;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.text.StringsKt;

/**
 * Partner-specific communication preferences.
 */
public final class PartnerElneTra {

    /**
     * Elements are cast to CommunicationPreference during lookup, so an element of another type
     * throws ClassCastException.
     */
    public final ArrayList preferences;

    public PartnerElneTra(ArrayList preferences) {
        this.preferences = preferences;
    }

    /**
     * Purpose matching ignores case. The email purpose string maps to Email, the SMS one to Sms,
     * and anything else to Unknown. So asking for Unknown returns the first preference with an
     * unrecognised purpose.
     */
    public final ConsentStatus getStatusFor(ContactChannel channel) {
        Iterator iterator = preferences.iterator();
        Object found;
        CommunicationPreference preference;
        // Find the first preference whose name maps to the requested channel.
        do {
            // An empty or exhausted list sets found to null, so the method returns Empty.
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            preference = (CommunicationPreference) found;
        } while ((StringsKt.equals(preference.getPurpose(), "CurrysEmail", false) ? ContactChannel.Email
                : StringsKt.equals(preference.getPurpose(), "CurrysSms", false) ? ContactChannel.Sms
                        : ContactChannel.Unknown) != channel);
        CommunicationPreference match = (CommunicationPreference) found;
        if (match != null && match.getConsentStatus() != null) {
            // Status strings match exactly and case-sensitively. For example, a lowercase "active"
            // returns Empty, and so does a null status.
            switch (match.getConsentStatus()) {
                case "ACTIVE":
                    return ConsentStatus.Active;
                case "WITHDRAWN":
                    return ConsentStatus.Withdrawn;
                case "NOT_OPT_OUT":
                    return ConsentStatus.NotOptedOut;
                default:
                    return ConsentStatus.Empty;
            }
        }
        return ConsentStatus.Empty;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PartnerElneTra) {
                PartnerElneTra other = (PartnerElneTra) o;
                if (preferences.equals(other.preferences)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return preferences.hashCode();
    }

    @Override
    public final String toString() {
        return "PartnerElneTra(preferences=" + preferences + ")";
    }
}
