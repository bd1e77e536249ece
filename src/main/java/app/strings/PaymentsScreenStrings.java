/*
 * Collects the string groups of a payments screen: Direct Debit set-up states, payment-date
 * warnings and errors, the edit-Direct-Debit warning and accessibility text. The constructor
 * stores the eight parts as given. equals compares all eight, and toString prints them between
 * fixed labels, such as the title and payment-history link, that have no field. hashCode uses only
 * a subset. It stays consistent with equals but gives the same value to instances that differ only
 * in the unused fields.
 */
package app.strings;

import org.jetbrains.annotations.NotNull;

public final class PaymentsScreenStrings {

    @NotNull
    public final DdIsSetUp ddIsSetUp;

    @NotNull
    public final DdNotSetUp ddNotSetUp;

    @NotNull
    public final ChangePaymentDateWarning changePaymentDateWarning;

    @NotNull
    public final ChangePaymentDateStrings changePaymentDate;

    /**
     * EditDirectDebitWarning's equality rests on its two Function1 fields, so this object's equals
     * inherits that behaviour.
     */
    @NotNull
    public final EditDirectDebitWarning editDirectDebitWarning;

    @NotNull
    public final ChangePaymentDateBalanceError changePaymentDateBalanceError;

    @NotNull
    public final ChangePaymentRecentDateError changePaymentRecentDateError;

    @NotNull
    public final Accessibility accessibility;

    /**
     * The eight references are stored without copying or null checks and are never reassigned
     * afterwards.
     */
    public PaymentsScreenStrings(@NotNull DdIsSetUp ddIsSetUp, @NotNull DdNotSetUp ddNotSetUp, @NotNull ChangePaymentDateWarning changePaymentDateWarning, @NotNull ChangePaymentDateStrings changePaymentDate, @NotNull EditDirectDebitWarning editDirectDebitWarning, @NotNull ChangePaymentDateBalanceError changePaymentDateBalanceError, @NotNull ChangePaymentRecentDateError changePaymentRecentDateError, @NotNull Accessibility accessibility) {
        this.ddIsSetUp = ddIsSetUp;
        this.ddNotSetUp = ddNotSetUp;
        this.changePaymentDateWarning = changePaymentDateWarning;
        this.changePaymentDate = changePaymentDate;
        this.editDirectDebitWarning = editDirectDebitWarning;
        this.changePaymentDateBalanceError = changePaymentDateBalanceError;
        this.changePaymentRecentDateError = changePaymentRecentDateError;
        this.accessibility = accessibility;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PaymentsScreenStrings) {
                PaymentsScreenStrings that = (PaymentsScreenStrings)other;
                // The chain stops at the first unequal group, in constructor order.
                if (this.ddIsSetUp.equals(that.ddIsSetUp) && this.ddNotSetUp.equals(that.ddNotSetUp) && this.changePaymentDateWarning.equals(that.changePaymentDateWarning) && this.changePaymentDate.equals(that.changePaymentDate) && this.editDirectDebitWarning.equals(that.editDirectDebitWarning) && this.changePaymentDateBalanceError.equals(that.changePaymentDateBalanceError) && this.changePaymentRecentDateError.equals(that.changePaymentRecentDateError) && this.accessibility.equals(that.accessibility)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Reads changePaymentDateWarning, changePaymentDate, editDirectDebitWarning,
     * changePaymentDateBalanceError and changePaymentRecentDateError. ddIsSetUp, ddNotSetUp and
     * accessibility are never read, and a constant closes the sum.
     */
    public final int hashCode() {
        // Constant terms are the precomputed hashes of members with fixed values.
        int result = this.changePaymentDateWarning.hashCode() + 305470232;
        result = result * 31 + this.changePaymentDate.hashCode();
        result = result * 31 + this.editDirectDebitWarning.hashCode();
        result = result * 31 + this.changePaymentDateBalanceError.hashCode();
        result = result * 31 + this.changePaymentRecentDateError.hashCode();
        result = result * 31 + 1438229658;
        return result;
    }

    /**
     * The every-month suffix keeps its leading space inside the literal, because it is shown as
     * fixed copy rather than stored.
     */
    public final String toString() {
        return "PaymentsScreenStrings(title=Payments., ddIsSetUp=" + this.ddIsSetUp + ", ddNotSetUp=" + this.ddNotSetUp + ", ofEveryMonth= of every month., makeAPayment=Make a payment, viewPaymentHistory=View payment history, changePaymentDateWarning=" + this.changePaymentDateWarning + ", changePaymentDate=" + this.changePaymentDate + ", editDirectDebitWarning=" + this.editDirectDebitWarning + ", changePaymentDateBalanceError=" + this.changePaymentDateBalanceError + ", changePaymentRecentDateError=" + this.changePaymentRecentDateError + ", accessibility=" + this.accessibility + ")";
    }
}
