/*
 * Base of the payment states; each subclass supplies its own payment amount.
 */
package app.overdue;

public abstract class PaymentState {
    public abstract long getPaymentAmount();
}
