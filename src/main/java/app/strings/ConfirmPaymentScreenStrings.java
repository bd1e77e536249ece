/*
 * Holds the payment-confirmation screen copy, from the title through the thank-you text, and
 * stores nothing. Every instance equals every other and all share one fixed hash.
 */
package app.strings;

public final class ConfirmPaymentScreenStrings {
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ConfirmPaymentScreenStrings;
    }

    @Override
    public int hashCode() {
        return -1555833958;
    }

    @Override
    public String toString() {
        return "ConfirmPaymentScreenStrings(title=Your payment., thisIsWhatYouArePaying=This is what you’re paying., yourBillingAddress=Your billing address., billingAddress=Billing address., makePayment=Make payment, cancel=Cancel, thankYou=Thank you for your payment.)";
    }
}
