/*
 * Error payment state that carries the amount being paid and compares by that amount.
 */
package app.overdue;

import strings.StringConcat;

public final class ErrorState extends PaymentState {
    public final long paymentAmount;

    public ErrorState(long paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    @Override
    public final long getPaymentAmount() {
        return this.paymentAmount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another ErrorState can be equal, so ErrorState(500) and LoadingState(500) differ
        // even though their amounts match.
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        return this.paymentAmount == ((ErrorState) obj).paymentAmount;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.paymentAmount);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Error(paymentAmount=", ")", this.paymentAmount);
    }
}
