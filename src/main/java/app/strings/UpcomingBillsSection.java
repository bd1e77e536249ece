/*
 * Holds the copy for the "Your next bill so far" section. It has six description builders supplied
 * by the caller, three for the payment due case and three for the direct debit case, each in a
 * plain, a with-credit and a zero-amount-and-credit form. Thirteen literal labels, for the title,
 * the component label and the bill breakdown rows, appear only in toString. equals compares the
 * six builders in declaration order, and hashCode chains their hashes and then folds in eleven
 * fixed constants.
 */
package app.strings;

public final class UpcomingBillsSection {
    public final FlowCopyFunction paymentDueDescription;
    public final MessageFactory paymentDueWithCreditDescription;
    public final FlowCopyFunction paymentDueZeroAmountAndCreditDescription;
    public final FlowCopyFunction directDebtDescription;
    public final MessageFactory directDebtWithCreditDescription;
    public final FlowCopyFunction directDebtZeroAmountAndCreditDescription;

    /**
     * A with-credit MessageFactory cannot be passed where a FlowCopyFunction is expected. The four
     * FlowCopyFunction parameters, however, can be swapped without a compile error, for example
     * paymentDueZeroAmountAndCreditDescription and directDebtDescription, which sit side by side.
     */
    public UpcomingBillsSection(FlowCopyFunction paymentDueDescription, MessageFactory paymentDueWithCreditDescription, FlowCopyFunction paymentDueZeroAmountAndCreditDescription, FlowCopyFunction directDebtDescription, MessageFactory directDebtWithCreditDescription, FlowCopyFunction directDebtZeroAmountAndCreditDescription) {
        this.paymentDueDescription = paymentDueDescription;
        this.paymentDueWithCreditDescription = paymentDueWithCreditDescription;
        this.paymentDueZeroAmountAndCreditDescription = paymentDueZeroAmountAndCreditDescription;
        this.directDebtDescription = directDebtDescription;
        this.directDebtWithCreditDescription = directDebtWithCreditDescription;
        this.directDebtZeroAmountAndCreditDescription = directDebtZeroAmountAndCreditDescription;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpcomingBillsSection)) {
            return false;
        }
        UpcomingBillsSection upcomingBillsSection = (UpcomingBillsSection) obj;
        // The comparison stops at the first unequal builder. A null field on this object throws
        // NullPointerException once the chain reaches it.
        return this.paymentDueDescription.equals(upcomingBillsSection.paymentDueDescription) && this.paymentDueWithCreditDescription.equals(upcomingBillsSection.paymentDueWithCreditDescription) && this.paymentDueZeroAmountAndCreditDescription.equals(upcomingBillsSection.paymentDueZeroAmountAndCreditDescription) && this.directDebtDescription.equals(upcomingBillsSection.directDebtDescription) && this.directDebtWithCreditDescription.equals(upcomingBillsSection.directDebtWithCreditDescription) && this.directDebtZeroAmountAndCreditDescription.equals(upcomingBillsSection.directDebtZeroAmountAndCreditDescription);
    }

    @Override
    public int hashCode() {
        // Each field's hash is multiplied by 31 once more than the hash of the field after it, so
        // paymentDueDescription carries the largest multiplier. Because 31 is odd, a change in any
        // single field's hash always changes the result.
        int result = (this.paymentDueDescription.hashCode() - 544121820) * 31;
        result = (this.paymentDueWithCreditDescription.hashCode() + result) * 31;
        result = (this.paymentDueZeroAmountAndCreditDescription.hashCode() + result) * 31;
        result = (this.directDebtDescription.hashCode() + result) * 31;
        result = (this.directDebtWithCreditDescription.hashCode() + result) * 31;
        // Eleven constants fold in after the last field. Multiplying by 31 is invertible on int
        // values, so this tail never merges two distinct intermediate results; it only shifts
        // them.
        return (((((((((((this.directDebtZeroAmountAndCreditDescription.hashCode() + result) * 31 - 1605612258) * 31 - 1940294883) * 31 + 587018040) * 31 + 596359037) * 31 + 1878894484) * 31 - 154475748) * 31 + 1664873585) * 31 + 514915112) * 31 + 1443853438) * 31 - 321125614) * 31 + 1247289716;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UpcomingBillsSection(title=");
        sb.append("Your next bill so far.");
        sb.append(", componentLabel=");
        // The component label literal ends with a trailing space, which is printed as it is.
        sb.append("Bills are produced on the same date each month and this is the same day your allowances are reset. ");
        sb.append(", paymentDueDescription=");
        // Builder objects are printed through their own toString and are not invoked.
        sb.append(this.paymentDueDescription);
        sb.append(", paymentDueWithCreditDescription=");
        sb.append(this.paymentDueWithCreditDescription);
        sb.append(", paymentDueZeroAmountAndCreditDescription=");
        sb.append(this.paymentDueZeroAmountAndCreditDescription);
        sb.append(", directDebtDescription=");
        sb.append(this.directDebtDescription);
        sb.append(", directDebtWithCreditDescription=");
        sb.append(this.directDebtWithCreditDescription);
        sb.append(", directDebtZeroAmountAndCreditDescription=");
        sb.append(this.directDebtZeroAmountAndCreditDescription);
        sb.append(", viewFullBillBreakdown=");
        sb.append("View full bill breakdown");
        sb.append(", monthlyLineRental=");
        sb.append("Monthly line rental");
        sb.append(", proRataCharge=");
        sb.append("Pro-rata charge");
        sb.append(", proRataCredit=");
        sb.append("Pro-rata credit");
        sb.append(", paymentDateChangeCharge=");
        sb.append("Changed payment date");
        sb.append(", overdueBalance=");
        sb.append("Overdue Balance");
        sb.append(", dataMinutesTexts=");
        sb.append("Data, Minutes, Texts");
        sb.append(", addons=");
        sb.append("Add-ons");
        sb.append(", services=");
        sb.append("Services");
        sb.append(", discountsAndCredits=");
        sb.append("Discounts & Credits");
        sb.append(", paymentsReceived=");
        sb.append("Payments Received");
        sb.append(')');
        return sb.toString();
    }
}
