/*
 * Holds the copy shown when a payment date cannot be changed because of a balance: a fixed title,
 * a fixed action label, and a caller-supplied Kotlin Function1 for the overdue message. equals and
 * hashCode are keyed on that function alone.
 */
package app.strings;
import kotlin.jvm.functions.Function1;

public final class ChangePaymentDateBalanceError {
    public final String title = "You can’t change your payment date.";
    /**
     * A raw Function1, so its argument and result types are not checked here. Equality relies on
     * the function object's own equals.
     */
    public final Function1 overdueBalance;
    public final String makePayment = "Make a payment";

    public ChangePaymentDateBalanceError(Function1 overdueBalance) {
        this.overdueBalance = overdueBalance;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChangePaymentDateBalanceError)) {
            return false;
        }
        ChangePaymentDateBalanceError other = (ChangePaymentDateBalanceError) o;
        return overdueBalance.equals(other.overdueBalance);
    }

    @Override
    public int hashCode() {
        // Adds a fixed offset, multiplies by 31, then subtracts a second fixed offset for the
        // trailing constant field.
        return (overdueBalance.hashCode() + 1541392941) * 31 - 919354955;
    }

    @Override
    public String toString() {
        return "ChangePaymentDateBalanceError(title=" + title + ", overdueBalance=" + overdueBalance
                + ", makePayment=" + makePayment + ")";
    }
}
