/*
 * ExpiringCache subclass built with the fixed value 300000 for its superclass. It holds a
 * PaymentRepository and an ApiCallHandler in final fields.
 */
package app.cache2;

import app.cache.ApiHandler;
import app.cache.ExpiringCache;

import app.network.ApiCallHandler;

import app.plans.api.PaymentRepository;

public final class TimedCacheEntry extends ExpiringCache implements ApiHandler {
    public final PaymentRepository keyStore;
    public final ApiCallHandler policy;

    public TimedCacheEntry(PaymentRepository keyStore, ApiCallHandler policy) {
        super(300000L);
        this.keyStore = keyStore;
        this.policy = policy;
    }
}
