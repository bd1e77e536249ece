/*
 * An ExpiringCache built with 300000L as its constructor argument that also keeps a
 * PaymentRepository and an ApiCallHandler.
 */
package app.session.timeout;

import app.cache.ApiHandler;
import app.cache.ExpiringCache;
import app.network.ApiCallHandler;
import app.plans.api.PaymentRepository;

public final class TimedSessionTask extends ExpiringCache implements ApiHandler {

    public final PaymentRepository store;

    public final ApiCallHandler handler;

    public TimedSessionTask(PaymentRepository rng, ApiCallHandler requestHelper) {
        super(300000L);
        this.store = rng;
        this.handler = requestHelper;
    }
}
