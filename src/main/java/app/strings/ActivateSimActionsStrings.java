/*
 * Holds the copy for the SIM activation form and exposes it only through toString. The class has
 * no fields, so every instance equals every other and all of them share one fixed hash code.
 */
package app.strings;

public final class ActivateSimActionsStrings {

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ActivateSimActionsStrings);
    }

    @Override
    public int hashCode() {
        return 1568884685;
    }

    @Override
    public String toString() {
        return "ActivateSimActionsStrings(simCardNumber=SIM card number., confirmSimCardNumber=Confirm SIM card number., findMySimCardNumber=Where can I find my SIM card number?, activateSim=Activate your SIM, activateSimInvalid=Please enter a valid SIM card number., confirmSimInvalid=SIM card numbers don\u2019t match. Please try again.)";
    }
}
