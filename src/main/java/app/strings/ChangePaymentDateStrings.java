/*
 * Holds copy for the change-payment-date flow: titles, a picker header, a confirmation dialog and
 * its two buttons. All of these are literals except areYouSureMessage, which is supplied by the
 * caller. That one value drives equals and hashCode.
 */
package app.strings;

import androidx.compose.ui.text.AnnotatedString;

public final class ChangePaymentDateStrings {
    public final String title = "Change payment date.";
    public final String saveSuccessTitle = "Payment date changed!";
    public final String subtitle = "This is the date which your Direct Debit will be taken.";
    public final String pickerHeader = "Payment date.";
    /**
     * Begins with a space, so whatever this is appended to needs no separator of its own.
     */
    public final String ofTheMonth = " of the month";
    public final String areYouSure = "Are you sure?";
    public final AnnotatedString areYouSureMessage;
    public final String yes = "Yes, change it";
    public final String no = "No, cancel";

    public ChangePaymentDateStrings(AnnotatedString areYouSureMessage) {
        this.areYouSureMessage = areYouSureMessage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChangePaymentDateStrings)) {
            return false;
        }
        ChangePaymentDateStrings other = (ChangePaymentDateStrings) o;
        // Only areYouSureMessage can differ between instances, so it alone decides equality.
        return areYouSureMessage.equals(other.areYouSureMessage);
    }

    @Override
    public int hashCode() {
        // Chains fixed offsets with multiplier 31 after the message hash. Only areYouSureMessage
        // varies the result.
        return ((areYouSureMessage.hashCode() + 100875356) * 31 - 1949080704) * 31 - 570300977;
    }

    @Override
    public String toString() {
        // The label printed here is "ChangePaymentDate(", not the class name, so log searches must
        // use that prefix.
        return "ChangePaymentDate(title=" + title + ", saveSuccessTitle=" + saveSuccessTitle + ", subtitle=" + subtitle
                + ", pickerHeader=" + pickerHeader + ", ofTheMonth=" + ofTheMonth + ", areYouSure=" + areYouSure
                + ", areYouSureMessage=" + areYouSureMessage + ", yes=" + yes + ", no=" + no + ")";
    }
}
