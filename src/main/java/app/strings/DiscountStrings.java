/*
 * Pairs a MessageFactory and an OtpText supplied by the caller, with no literals of its own.
 * equals and hashCode combine both fields in declaration order.
 */
package app.strings;

public final class DiscountStrings {
    public final MessageFactory discountWithExpiry;
    public final OtpText renewalAvailable;

    public DiscountStrings(MessageFactory discountWithExpiry, OtpText renewalAvailable) {
        this.discountWithExpiry = discountWithExpiry;
        this.renewalAvailable = renewalAvailable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiscountStrings)) {
            return false;
        }
        DiscountStrings other = (DiscountStrings) o;
        return discountWithExpiry.equals(other.discountWithExpiry)
                && renewalAvailable.equals(other.renewalAvailable);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination: hashes of 1 and 2 give 1*31 + 2 = 33. Swapping the
        // fields would give 2*31 + 1 = 63, so the order matters.
        int result = discountWithExpiry.hashCode() * 31;
        return renewalAvailable.hashCode() + result;
    }

    @Override
    public String toString() {
        return "DiscountStrings(discountWithExpiry=" + discountWithExpiry + ", renewalAvailable=" + renewalAvailable
                + ")";
    }
}
