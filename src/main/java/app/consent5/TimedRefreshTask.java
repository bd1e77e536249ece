/*
 * Sets up the expiring cache base with a fixed lifetime and keeps the identity API and call
 * handler given to it. Neither field is replaced after construction.
 */
package app.consent5;

import app.cache.ApiHandler;
import app.cache.ExpiringCache;
import app.network.ApiCallHandler;
import app.plans.api.IdentityApi;

public final class TimedRefreshTask extends ExpiringCache implements ApiHandler {

    public final IdentityApi repository;

    public final ApiCallHandler config;

    public TimedRefreshTask(IdentityApi repository, ApiCallHandler config) {
        // five minutes in milliseconds
        super(300000L);
        this.repository = repository;
        this.config = config;
    }
}
