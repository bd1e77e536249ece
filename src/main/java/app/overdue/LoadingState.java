/*
 * Loading payment state that carries the amount being paid and compares by that amount.
 */
package app.overdue;

import strings.StringConcat;

public final class LoadingState extends PaymentState {
    public final long paymentAmount;

    public LoadingState(long paymentAmount) {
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
        // Only another LoadingState can be equal, so LoadingState(500) and ErrorState(500) differ
        // even though their amounts match.
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        return this.paymentAmount == ((LoadingState) obj).paymentAmount;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.paymentAmount);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Loading(paymentAmount=", ")", this.paymentAmount);
    }
}
