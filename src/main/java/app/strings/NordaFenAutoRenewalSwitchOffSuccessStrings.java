/*
 * Holds a fixed title, All done., and a description stored as an AddonContentBuilder.
 */
package app.strings;

import addons.AddonContentBuilder;

public final class NordaFenAutoRenewalSwitchOffSuccessStrings {
    public final AddonContentBuilder description;

    /**
     * description must be non-null, because equals and hashCode call it.
     */
    public NordaFenAutoRenewalSwitchOffSuccessStrings(AddonContentBuilder description) {
        super();
        this.description = description;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NordaFenAutoRenewalSwitchOffSuccessStrings)) {
            return false;
        } else {
            var that = (NordaFenAutoRenewalSwitchOffSuccessStrings) other;
            // Equality depends on description alone, because the title is the same for all
            // instances.
            return this.description.equals(that.description);
        }
    }

    @Override
    public int hashCode() {
        // the constant term stands for the fixed title
        return this.description.hashCode() - 1270926317;
    }

    @Override
    public String toString() {
        return "NordaFenAutoRenewalSwitchOffSuccessStrings(title=All done., description=" + this.description + ")";
    }
}
