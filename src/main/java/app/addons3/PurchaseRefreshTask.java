/*
 * An ExpiringCache and ApiHandler that holds a plan API and a call handler; the constructor
 * parameter for the plan API is named paymentApi. The base class gets 5 × 60 × 1000 = 300000.
 */
package app.addons3;

import app.cache.ApiHandler;
import app.cache.ExpiringCache;
import app.network.ApiCallHandler;
import app.plans.api.PlanApi;

public final class PurchaseRefreshTask extends ExpiringCache implements ApiHandler {

    public final ApiCallHandler client;

    public final PlanApi store;

    public PurchaseRefreshTask(final PlanApi paymentApi, final ApiCallHandler callHandler) {
        super(5L * 60 * 1000L);
        this.store = paymentApi;
        this.client = callHandler;
    }
}
