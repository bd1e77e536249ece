/*
 * ExpiringCache constructed with 300000L. It also keeps a FeaturesApi and an ApiCallHandler, which
 * are supplied at construction and never reassigned.
 */
package session.timer;

import app.cache.ApiHandler;
import app.cache.ExpiringCache;
import app.network.ApiCallHandler;
import app.plans.api.FeaturesApi;

public final class TimedSession extends ExpiringCache implements ApiHandler {
    public final FeaturesApi sessionStore;
    public final ApiCallHandler clock;

    public TimedSession(FeaturesApi planApi, ApiCallHandler apiCallHandler) {
        super(300000L);
        this.sessionStore = planApi;
        this.clock = apiCallHandler;
    }
}
