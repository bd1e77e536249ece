/*
 * Three distinct shared instances, each neither editable nor read-only, told apart only by
 * reference identity.
 */
package app.payment.actions;

public final class PaymentActionOption extends PaymentActionOption_Base {
    public static final PaymentActionOption INSTANCE = new PaymentActionOption();
    public static final PaymentActionOption SECOND_INSTANCE = new PaymentActionOption();
    public static final PaymentActionOption THIRD_INSTANCE = new PaymentActionOption();
}
