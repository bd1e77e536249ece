/*
 * ExpiringCache subclass built with the fixed value 300000 that stores a PaymentRepository and an
 * ApiCallHandler named clock; it adds no behaviour of its own.
 */
package app.billing4;

import app.cache.ApiHandler;
import app.cache.ExpiringCache;
import app.network.ApiCallHandler;
import app.plans.api.PaymentRepository;

public final class BillCapMonitor extends ExpiringCache implements ApiHandler {
    public final PaymentRepository repository;
    public final ApiCallHandler clock;
    public BillCapMonitor(final PaymentRepository repository, final ApiCallHandler clock) { super(300000L); this.repository = repository; this.clock = clock; }
}
