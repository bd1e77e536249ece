/*
 * Holds the labels for a more-options list (bill help, bill cap and billing method) plus the
 * nested links holder, which is the only field.
 */
package app.strings;

public final class MoreOptionsSection {
    /**
     * Must be non-null, since equals calls its equals.
     */
    public final MoreOptionsLinks moreOptionsLinks;

    public MoreOptionsSection(MoreOptionsLinks moreOptionsLinks) {
        this.moreOptionsLinks = moreOptionsLinks;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof MoreOptionsSection))
            return false;
        MoreOptionsSection that = (MoreOptionsSection) other;
        return moreOptionsLinks.equals(that.moreOptionsLinks);
    }

    /**
     * A constant hash is consistent with equals here. MoreOptionsLinks instances always compare
     * equal, so any two sections with non-null links are equal and must hash alike.
     */
    @Override
    public int hashCode() {
        // Every field hashes to a fixed value.
        return -1246775136;
    }

    @Override
    public String toString() {
        return "MoreOptionsSection(needHelpWithYourBill=" + "Need help with your bill?" + ", manageBillCap=" + "Manage bill cap" + ", billingMethod=" + "Billing method" + ", moreOptionsLinks=" + moreOptionsLinks + ")";
    }
}
