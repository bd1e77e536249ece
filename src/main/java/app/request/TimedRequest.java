/*
 * Passes 300000L to the ExpiringCache constructor and keeps the given IdentityApi client and
 * ApiCallHandler callback in final fields.
 */
package app.request;

import app.cache.ApiHandler;
import app.cache.ExpiringCache;
import app.network.ApiCallHandler;
import app.plans.api.IdentityApi;

public final class TimedRequest extends ExpiringCache implements ApiHandler {
    public final IdentityApi client;
    public final ApiCallHandler callback;

    public TimedRequest(IdentityApi client, ApiCallHandler callback) {
        super(300000L); // 5 minutes
        this.client = client;
        this.callback = callback;
    }
}
