/*
 * Singleton holding no state; getPaymentMethod comes from PaygScreenBase, returning null.
 */
package app.purchase;

public final class PaygScreenTwo extends PaygScreenBase {
    public static final PaygScreenTwo INSTANCE = new PaygScreenTwo();
}
