/*
 * Card selection item that also carries a checkout payment method.
 */
package app.paymentselection;

import app.payments2.Checkout;

public interface CardWithMethod extends CardSelectionItem {
    Checkout getPaymentMethod();
}
