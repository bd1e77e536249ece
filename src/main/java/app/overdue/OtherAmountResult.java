/*
 * Single shared result that inherits the null amount from PaymentAmountResult.
 */
package app.overdue;

public final class OtherAmountResult extends PaymentAmountResult {
    public static final OtherAmountResult instance = new OtherAmountResult();
}
