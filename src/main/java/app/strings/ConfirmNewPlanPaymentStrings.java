/*
 * Holds the copy for choosing how to pay for a new plan. Two MessageFactory fields supply the
 * confirmation-detail text, and saveNewCard is a prebuilt styled label. The screen's other texts
 * are fixed and appear only in toString.
 */
package app.strings;

import androidx.compose.ui.text.AnnotatedString;

public final class ConfirmNewPlanPaymentStrings {
    public final MessageFactory confirmationDetailsWithAutoRenew;
    public final MessageFactory confirmationDetailsNoAutoRenew;
    public final AnnotatedString saveNewCard;

    /**
     * All three arguments must be non-null, because equals and hashCode call methods on each.
     */
    public ConfirmNewPlanPaymentStrings(MessageFactory confirmationDetailsWithAutoRenew, MessageFactory confirmationDetailsNoAutoRenew, AnnotatedString saveNewCard) {
        super();
        this.confirmationDetailsWithAutoRenew = confirmationDetailsWithAutoRenew;
        this.confirmationDetailsNoAutoRenew = confirmationDetailsNoAutoRenew;
        this.saveNewCard = saveNewCard;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ConfirmNewPlanPaymentStrings)) {
            return false;
        } else {
            var that = (ConfirmNewPlanPaymentStrings) other;
            return this.confirmationDetailsWithAutoRenew.equals(that.confirmationDetailsWithAutoRenew)
                    && this.confirmationDetailsNoAutoRenew.equals(that.confirmationDetailsNoAutoRenew)
                    && this.saveNewCard.equals(that.saveNewCard);
        }
    }

    @Override
    public int hashCode() {
        // the constant terms stand for the fixed fields
        int result = (this.confirmationDetailsWithAutoRenew.hashCode() - 1406885904) * 31;
        result = (this.confirmationDetailsNoAutoRenew.hashCode() + result) * 31;
        // After the last stored field the hash takes two more fixed steps: multiply by 31 with an
        // offset, then multiply by 31 again with a final offset. So saveNewCard is not the last
        // term.
        return ((this.saveNewCard.hashCode() + result) * 31 - 1679196512) * 31 + 3108362;
    }

    @Override
    public String toString() {
        return "ConfirmNewPlanPaymentStrings(title=How do you want to pay?, balance=Your balance, billingAddressTitle=Your billing address., billingAddress=Billing address., confirmationDetailsWithAutoRenew=" + this.confirmationDetailsWithAutoRenew + ", confirmationDetailsNoAutoRenew=" + this.confirmationDetailsNoAutoRenew + ", saveNewCard=" + this.saveNewCard + ", confirmCta=Confirm, edit=edit)";
    }
}
