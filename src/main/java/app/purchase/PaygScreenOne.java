/*
 * Singleton with no state; getPaymentMethod is inherited and returns null.
 */
package app.purchase;

public final class PaygScreenOne extends PaygScreenBase {
    public static final PaygScreenOne INSTANCE = new PaygScreenOne();
}
