/*
 * ExpiringCache that also implements ApiHandler and holds a FeaturesApi and an ApiCallHandler. It
 * is constructed by passing 300000 to the cache superclass.
 */
package app.services2;

import app.cache.ApiHandler;
import app.cache.ExpiringCache;
import app.network.ApiCallHandler;
import app.plans.api.FeaturesApi;

public final class SessionTimer extends ExpiringCache implements ApiHandler {
    public final ApiCallHandler config;
    public final FeaturesApi session;

    /**
     * The constructor parameter order differs from the field names: planSession is stored as
     * session and apiCallHandler as config.
     */
    public SessionTimer(FeaturesApi planSession, ApiCallHandler apiCallHandler) {
        super(300000L);
        this.session = planSession;
        this.config = apiCallHandler;
    }
}
