/*
 * Holds a payment amount as navigation arguments, with value equality on that amount alone.
 */
package app.overdue;

import strings.StringConcat;

public final class ConfirmPaymentNavArgs {
    public final long paymentAmount;

    public ConfirmPaymentNavArgs(long paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmPaymentNavArgs)) {
            return false;
        }
        // Two args with the same amount are equal, for example both 500, and hashCode uses
        // Long.hashCode so that equal args hash alike.
        return this.paymentAmount == ((ConfirmPaymentNavArgs) obj).paymentAmount;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.paymentAmount);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("ConfirmPaymentNavArgs(paymentAmount=", ")", this.paymentAmount);
    }
}
