/*
 * ExpiringCache subclass built with the same fixed value 300000 as BillCapMonitor, holding a
 * PaymentApi store and an ApiCallHandler clock.
 */
package app.session2;

import app.cache.ApiHandler;
import app.cache.ExpiringCache;
import app.network.ApiCallHandler;
import app.payments2.PaymentApi;

public final class SessionCapMonitor extends ExpiringCache implements ApiHandler {
    public final PaymentApi store;
    public final ApiCallHandler clock;
    public SessionCapMonitor(final PaymentApi store, final ApiCallHandler clock) { super(300000L); this.store = store; this.clock = clock; }
}
