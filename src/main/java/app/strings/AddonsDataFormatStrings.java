/*
 * Bundles six formatters for add-on data, such as amount, duration and country texts, built from
 * builder and factory objects rather than fixed text. Unlike most holders here it has no fixed
 * copy: equals, hashCode and toString all draw on the six fields alone, in the same order.
 */
package app.strings;

import accessibility.BillingScreenLambdas;
import addons.AddonContentBuilder;

public final class AddonsDataFormatStrings {
    public final AddonContentBuilder amount;
    public final AddonContentBuilder nordaFenAmount;
    public final AddonContentBuilder duration;
    public final BillingScreenLambdas durationWithExpiry;
    public final MessageFactory countries;
    public final AddonContentBuilder totalCountries;

    /**
     * All six arguments must be non-null, since equals and hashCode call methods on each.
     */
    public AddonsDataFormatStrings(AddonContentBuilder amount, AddonContentBuilder nordaFenAmount, AddonContentBuilder duration, BillingScreenLambdas durationWithExpiry, MessageFactory countries, AddonContentBuilder totalCountries) {
        super();
        this.amount = amount;
        this.nordaFenAmount = nordaFenAmount;
        this.duration = duration;
        this.durationWithExpiry = durationWithExpiry;
        this.countries = countries;
        this.totalCountries = totalCountries;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AddonsDataFormatStrings)) {
            return false;
        } else {
            var that = (AddonsDataFormatStrings) other;
            // Compares field by field in declaration order and stops at the first mismatch.
            return this.amount.equals(that.amount) && this.nordaFenAmount.equals(that.nordaFenAmount) && this.duration.equals(that.duration) && this.durationWithExpiry.equals(that.durationWithExpiry) && this.countries.equals(that.countries) && this.totalCountries.equals(that.totalCountries);
        }
    }

    @Override
    public int hashCode() {
        // Standard fold with multiplier 31 in declaration order, wrapping silently on int
        // overflow. For example, if every field hashed to 1, the result would be
        // 31^5+31^4+31^3+31^2+31+1 = 29583456.
        int result = this.amount.hashCode();
        result = 31 * result + this.nordaFenAmount.hashCode();
        result = 31 * result + this.duration.hashCode();
        result = 31 * result + this.durationWithExpiry.hashCode();
        result = 31 * result + this.countries.hashCode();
        result = 31 * result + this.totalCountries.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AddonsDataFormatStrings(amount=" + this.amount + ", nordaFenAmount=" + this.nordaFenAmount + ", duration=" + this.duration + ", durationWithExpiry=" + this.durationWithExpiry + ", countries=" + this.countries + ", totalCountries=" + this.totalCountries + ")";
    }
}
