/*
 * Single shared result whose inherited getAmount returns null, so it carries no amount.
 */
package app.overdue;

public final class NoAmountResult extends PaymentAmountResult {
    public static final NoAmountResult instance = new NoAmountResult();
}
