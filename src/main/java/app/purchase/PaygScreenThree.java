/*
 * Stateless singleton; its inherited getPaymentMethod returns null in every case.
 */
package app.purchase;

public final class PaygScreenThree extends PaygScreenBase {
    public static final PaygScreenThree INSTANCE = new PaygScreenThree();
}
