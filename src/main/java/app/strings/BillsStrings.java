/*
 * Groups the nine sub-objects that make up the bills screen copy, each passed to the constructor
 * and kept in a public final field. equals compares all nine field by field, while hashCode mixes
 * the hashes of only four of them with fixed constants. Equal objects still get equal hashes.
 * toString prints a fixed title, "Bills.", and then each sub-object's own toString in declaration
 * order.
 */
package app.strings;

public final class BillsStrings {
    public final UpcomingBillsSection upcomingBillsSection;
    public final PreviousBillsSection previousBillsSection;
    public final FirstBillExplainedSection firstBillExplainedSection;
    public final FirstBillExplainedScreen firstBillExplainedScreen;
    public final PaymentSection paymentSection;
    public final RecentlyUpgradedSection recentlyUpgradedSection;
    public final MoreOptionsSection moreOptionsSection;
    public final PaymentsScreenStrings paymentsScreenStrings;
    public final ProRataScreenStrings proRataScreenStrings;

    /**
     * Stores each argument as given, with no null check. A null field makes equals throw
     * NullPointerException when the comparison reaches it, and makes hashCode throw when that
     * field is one of the four it hashes.
     */
    public BillsStrings(UpcomingBillsSection upcomingBillsSection, PreviousBillsSection previousBillsSection, FirstBillExplainedSection firstBillExplainedSection, FirstBillExplainedScreen firstBillExplainedScreen, PaymentSection paymentSection, RecentlyUpgradedSection recentlyUpgradedSection, MoreOptionsSection moreOptionsSection, PaymentsScreenStrings paymentsScreenStrings, ProRataScreenStrings proRataScreenStrings) {
        this.upcomingBillsSection = upcomingBillsSection;
        this.previousBillsSection = previousBillsSection;
        this.firstBillExplainedSection = firstBillExplainedSection;
        this.firstBillExplainedScreen = firstBillExplainedScreen;
        this.paymentSection = paymentSection;
        this.recentlyUpgradedSection = recentlyUpgradedSection;
        this.moreOptionsSection = moreOptionsSection;
        this.paymentsScreenStrings = paymentsScreenStrings;
        this.proRataScreenStrings = proRataScreenStrings;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillsStrings)) {
            return false;
        }
        BillsStrings billsStrings = (BillsStrings) obj;
        // The && chain stops at the first unequal pair, so later fields' equals methods are not
        // called once a mismatch is found.
        return this.upcomingBillsSection.equals(billsStrings.upcomingBillsSection) && this.previousBillsSection.equals(billsStrings.previousBillsSection) && this.firstBillExplainedSection.equals(billsStrings.firstBillExplainedSection) && this.firstBillExplainedScreen.equals(billsStrings.firstBillExplainedScreen) && this.paymentSection.equals(billsStrings.paymentSection) && this.recentlyUpgradedSection.equals(billsStrings.recentlyUpgradedSection) && this.moreOptionsSection.equals(billsStrings.moreOptionsSection) && this.paymentsScreenStrings.equals(billsStrings.paymentsScreenStrings) && this.proRataScreenStrings.equals(billsStrings.proRataScreenStrings);
    }

    @Override
    public int hashCode() {
        // previousBillsSection, firstBillExplainedSection and the other fields between the hashed
        // ones add only literals here. So two BillsStrings that differ only in, say,
        // paymentSection hash alike, while equals still tells them apart.
        int result = (((this.upcomingBillsSection.hashCode() + 1554831294) * 31 + 1801784578) * 31 + 1304288601) * 31;
        // The literal -1777201122 folded in here is the same value that
        // RecentlyUpgradedSection.hashCode returns.
        result = ((((this.firstBillExplainedScreen.hashCode() + result) * 31 - 187606318) * 31 - 1777201122) * 31 - 1246775136) * 31;
        result = (this.paymentsScreenStrings.hashCode() + result) * 31;
        // The int arithmetic wraps silently on overflow, so the result can be any int, negative
        // values included.
        return this.proRataScreenStrings.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The title "Bills." exists only in this output; it is not a field and takes no part in
        // equals or hashCode.
        sb.append("BillsStrings(title=");
        sb.append("Bills.");
        sb.append(", upcomingBillsSection=");
        sb.append(this.upcomingBillsSection);
        sb.append(", previousBillsSection=");
        sb.append(this.previousBillsSection);
        sb.append(", firstBillExplainedSection=");
        sb.append(this.firstBillExplainedSection);
        sb.append(", firstBillExplainedScreen=");
        sb.append(this.firstBillExplainedScreen);
        sb.append(", paymentSection=");
        sb.append(this.paymentSection);
        sb.append(", recentlyUpgradedSection=");
        sb.append(this.recentlyUpgradedSection);
        sb.append(", moreOptionsSection=");
        sb.append(this.moreOptionsSection);
        sb.append(", paymentsScreenStrings=");
        sb.append(this.paymentsScreenStrings);
        sb.append(", proRataScreenStrings=");
        sb.append(this.proRataScreenStrings);
        sb.append(')');
        return sb.toString();
    }
}
