/*
 * Wraps the add-ons screen texts. Only the empty-state part is stored; the rest appear as fixed
 * text in toString.
 */
package app.strings;

public final class Addon {
    public final AddonEmptyState emptyState;

    public Addon(AddonEmptyState emptyState) {
        super();
        this.emptyState = emptyState;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Addon)) {
            return false;
        } else {
            var that = (Addon) other;
            // AddonEmptyState.equals accepts any instance of its class, so two Addons are equal
            // whenever both hold a non-null emptyState. emptyState must be non-null because equals
            // is called on it.
            return this.emptyState.equals(that.emptyState);
        }
    }

    @Override
    public int hashCode() {
        // every field hashes to a constant, so the whole hash is fixed
        return -1631936753;
    }

    @Override
    public String toString() {
        // The nested emptyState is printed through its own toString, placed in the middle of the
        // fixed list.
        return "Addon(title=Add-ons., label=View add-ons, viewAddonButtonTitle=Need an add-on?, viewAddonButtonLabel=Need more data, minutes, or planning a trip? Browse our add‑ons to stay connected., dataRemaining=remaining., minutesRemaining=minutes remaining., dateExpiration=Expires:, dateRenewal=Renews:, emptyState=" + this.emptyState + ", remainingAllowance=Remaining allowance:, minutes=minutes, activeAddons=Manage your active add-ons.)";
    }
}
