/*
 * Bundles an IdentityApi and an ApiCallHandler as an ApiHandler, on top of an ExpiringCache
 * constructed with the fixed value 300_000.
 */
package app.account2;

import app.cache.ApiHandler;
import app.cache.ExpiringCache;
import app.network.ApiCallHandler;
import app.plans.api.IdentityApi;

public final class TimedApiRequest extends ExpiringCache implements ApiHandler {
    public final IdentityApi api;
    public final ApiCallHandler store;

    public TimedApiRequest(IdentityApi api, ApiCallHandler store) {
        super(300_000L);
        this.api = api;
        this.store = store;
    }
}
