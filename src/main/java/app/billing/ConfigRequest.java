/*
 * Combines an ExpiringCache, constructed with 300000, with the ApiHandler interface. It holds a
 * PaymentRepository and an ApiCallHandler supplied by the caller.
 */
package app.billing;

import app.cache.ApiHandler;
import app.cache.ExpiringCache;

import app.network.ApiCallHandler;

import app.plans.api.PaymentRepository;

public final class ConfigRequest extends ExpiringCache implements ApiHandler {

    public final PaymentRepository settings;

    public final ApiCallHandler client;

    public ConfigRequest(
            PaymentRepository settings,
            ApiCallHandler client
    ) {
        // The same value 300000 is passed by LoginRequest.
        super(300_000);

        this.settings = settings;
        this.client = client;
    }
}
