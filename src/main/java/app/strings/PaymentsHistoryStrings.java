/*
 * Holds the payment history copy around two AnnotatedString fields, success and fail. The title,
 * payment received message, empty state texts and payment method labels are literals that appear
 * only in toString. equals needs both fields to match; hashCode chains success, then fail, then
 * five fixed constants.
 */
package app.strings;

import androidx.compose.ui.text.AnnotatedString;

public final class PaymentsHistoryStrings {
    public final AnnotatedString success;
    public final AnnotatedString fail;

    public PaymentsHistoryStrings(AnnotatedString success, AnnotatedString fail) {
        this.success = success;
        this.fail = fail;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentsHistoryStrings)) {
            return false;
        }
        PaymentsHistoryStrings paymentsHistoryStrings = (PaymentsHistoryStrings) obj;
        // A null success or fail on this object throws NullPointerException here before any result
        // is returned.
        return this.success.equals(paymentsHistoryStrings.success) && this.fail.equals(paymentsHistoryStrings.fail);
    }

    @Override
    public int hashCode() {
        int result = (this.success.hashCode() + 556620652) * 31;
        // The five trailing constants are the same for every instance; each wrapping step
        // multiplies by the odd number 31, so they never make two different intermediate values
        // collide, and only success and fail tell objects apart.
        return (((((this.fail.hashCode() + result) * 31 + 726585329) * 31 + 405492796) * 31 + 1205587221) * 31 - 828559621) * 31 - 287863530;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PaymentsHistoryStrings(title=");
        sb.append("Payment history.");
        sb.append(", success=");
        sb.append(this.success);
        sb.append(", fail=");
        sb.append(this.fail);
        sb.append(", paymentReceived=");
        sb.append("Payment received - thank you");
        sb.append(", emptyTitle=");
        sb.append("There\u2019s nothing here!");
        sb.append(", emptyText=");
        sb.append("It looks like you don\u2019t have any payment history.");
        sb.append(", directDebitPayment=");
        sb.append("Direct debit payment");
        sb.append(", cardPayment=");
        sb.append("Card payment");
        sb.append(')');
        return sb.toString();
    }
}
