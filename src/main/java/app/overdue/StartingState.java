/*
 * Starting payment state that carries the amount being paid and compares by that amount.
 */
package app.overdue;

import strings.StringConcat;

public final class StartingState extends PaymentState {
    public final long paymentAmount;

    public StartingState(long paymentAmount) {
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
        // Only another StartingState can be equal, so StartingState(500) and LoadingState(500)
        // differ even though their amounts match.
        if (!(obj instanceof StartingState)) {
            return false;
        }
        return this.paymentAmount == ((StartingState) obj).paymentAmount;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.paymentAmount);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Starting(paymentAmount=", ")", this.paymentAmount);
    }
}
