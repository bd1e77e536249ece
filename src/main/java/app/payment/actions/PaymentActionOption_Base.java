/*
 * Base for option objects whose isEditable and isReadOnly both default to false.
 */
package app.payment.actions;

public abstract class PaymentActionOption_Base {

    public boolean isEditable() {
        return false;
    }

    public boolean isReadOnly() {
        return false;
    }
}
