/*
 * An ExpiringCache and ApiHandler that holds a call handler, a plan API and a payment API.
 * PurchaseCallable reads store and addonClient from it each time it is invoked. The constructor
 * passes 300000 (5 × 60 × 1000) to the base.
 */
package app.addons3;

import app.cache.ApiHandler;
import app.cache.ExpiringCache;
import app.network.ApiCallHandler;
import app.payments2.PaymentApi;
import app.plans.api.PlanApi;

public final class AddonRefreshTask extends ExpiringCache implements ApiHandler {
    public final ApiCallHandler client;

    public final PlanApi store;

    public final PaymentApi addonClient;

    public AddonRefreshTask(final PlanApi planApi, final PaymentApi paymentApi, final ApiCallHandler apiCallHandler) {
        super(5L * 60 * 1000L);
        this.store = planApi;
        this.addonClient = paymentApi;
        this.client = apiCallHandler;
    }
}
