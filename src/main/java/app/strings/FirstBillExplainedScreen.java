/*
 * Holds the content of a first-bill explanation screen. Five styled paragraphs are passed in and
 * kept as fields: billing start, the first bill, payment due, extra charges and the next bill. The
 * title, subtitle, a bill-not-ready notice and two button labels are fixed literals in toString.
 * Equality and hashing cover the five fields in constructor order.
 */
package app.strings;

import androidx.compose.ui.text.AnnotatedString;

public final class FirstBillExplainedScreen {
    /**
     * None of the five styled fields may be null, since equals and hashCode call methods on each
     * one.
     */
    public final AnnotatedString billingStart;
    public final AnnotatedString firstBill;
    public final AnnotatedString paymentDue;
    public final AnnotatedString extraCharges;
    public final AnnotatedString nextBill;

    public FirstBillExplainedScreen(AnnotatedString billingStart, AnnotatedString firstBill, AnnotatedString paymentDue,
                                    AnnotatedString extraCharges, AnnotatedString nextBill) {
        this.billingStart = billingStart;
        this.firstBill = firstBill;
        this.paymentDue = paymentDue;
        this.extraCharges = extraCharges;
        this.nextBill = nextBill;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof FirstBillExplainedScreen))
            return false;
        FirstBillExplainedScreen that = (FirstBillExplainedScreen) other;
        // All five fields must match; the check stops at the first mismatch.
        return billingStart.equals(that.billingStart) && firstBill.equals(that.firstBill)
                && paymentDue.equals(that.paymentDue) && extraCharges.equals(that.extraCharges)
                && nextBill.equals(that.nextBill);
    }

    /**
     * Starts from billingStart plus a fixed offset, then for each later field adds its hash to the
     * running total and multiplies by 31. After nextBill, four more multiply-and-add steps follow,
     * one per literal entry that trails the fields in toString. Changing field order changes every
     * resulting hash.
     */
    @Override
    public int hashCode() {
        // Constant terms stand in for the fixed fields.
        int result = (billingStart.hashCode() + 132312578) * 31;
        result = (firstBill.hashCode() + result) * 31;
        result = (paymentDue.hashCode() + result) * 31;
        result = (extraCharges.hashCode() + result) * 31;
        return ((((nextBill.hashCode() + result) * 31 - 1933528334) * 31 + 438894305) * 31 - 1097020515) * 31 - 484523372;
    }

    @Override
    public String toString() {
        return "FirstBillExplainedScreen(title=" + "Your first bill." + ", subtitle=" + "Here’s what to expect with your first bill:" + ", billingStart=" + billingStart + ", firstBill=" + firstBill + ", paymentDue=" + paymentDue + ", extraCharges=" + extraCharges + ", nextBill=" + nextBill + ", pleaseNoteTitle=" + "Please note:" + ", pleaseNoteText=" + "Your bill is not quite ready yet. Please try again later." + ", downloadButtonTitle=" + "Download as a PDF" + ", moreInformationButtonTitle=" + "I need more information" + ")";
    }
}
