/*
 * An ExpiringCache and ApiHandler that stores a PaymentRepository and a call handler in final
 * fields and gives the base constructor 5 × 60 × 1000 = 300000.
 */
package app.billing6;

import app.cache.ApiHandler;
import app.cache.ExpiringCache;
import app.network.ApiCallHandler;
import app.plans.api.PaymentRepository;

public final class ExpiringConfigTask extends ExpiringCache implements ApiHandler {
    public final ApiCallHandler client;
    public final PaymentRepository store;

    public ExpiringConfigTask(final PaymentRepository paymentStore, final ApiCallHandler callHandler) {
        super(5L * 60 * 1000L);
        this.store = paymentStore;
        this.client = callHandler;
    }
}
