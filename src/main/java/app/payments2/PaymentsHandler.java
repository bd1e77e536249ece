/*
 * Holds the payment API and call handler that the payment task classes reach through its public
 * api field; construction passes 300000 to ExpiringCache.
 */
package app.payments2;

import app.cache.ApiHandler;
import app.cache.ExpiringCache;
import app.network.ApiCallHandler;

public final class PaymentsHandler extends ExpiringCache implements ApiHandler {
    public final PaymentApi api;
    public final ApiCallHandler repository;

    public PaymentsHandler(PaymentApi api, ApiCallHandler repository) {
        super(300000L);
        this.api = api;
        this.repository = repository;
    }
}
