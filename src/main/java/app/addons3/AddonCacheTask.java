/*
 * An ExpiringCache that also implements ApiHandler and keeps a plan API, a payment API and a call
 * handler in final public fields. Its constructor passes the base class 5 × 60 × 1000 = 300000.
 */
package app.addons3;

import app.cache.ApiHandler;
import app.cache.ExpiringCache;
import app.network.ApiCallHandler;
import app.payments2.PaymentApi;
import app.plans.api.PlanApi;

public final class AddonCacheTask extends ExpiringCache implements ApiHandler {
    public final PlanApi store;
    public final PaymentApi addonClient;
    public final ApiCallHandler client;

    public AddonCacheTask(final PlanApi planApi, final PaymentApi paymentApi, final ApiCallHandler callHandler) {
        super(5L * 60 * 1000L);
        this.store = planApi;
        this.addonClient = paymentApi;
        this.client = callHandler;
    }
}
