/*
 * Base for screen singletons; getPaymentMethod here returns null unconditionally.
 */
package app.purchase;

import app.settings2.Subscription;

public abstract class PaygScreenBase {
    public Subscription getPaymentMethod() {
        return null;
    }
}
