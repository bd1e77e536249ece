/*
 * Base result type whose amount is null unless a subclass overrides getAmount.
 */
package app.overdue;

public abstract class PaymentAmountResult {
    public Long getAmount() {
        return null;
    }
}
