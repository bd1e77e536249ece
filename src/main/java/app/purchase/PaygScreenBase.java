package app.purchase;

import app.settings2.PaymentMethod;

public abstract class PaygScreenBase {
    /**
     * This always returns null, so callers must handle a missing payment method.
     */
    public PaymentMethod getPaymentMethod() {
        return null;
    }
}
