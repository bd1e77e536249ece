package app.services2;

import app.cache.ApiHandler;
import app.cache.ExpiringCache;
import app.network.ApiCallHandler;
import app.plans.api.PlanSession;

public final class SessionTimer extends ExpiringCache implements ApiHandler {
    public final ApiCallHandler config;
    public final PlanSession session;

    public SessionTimer(PlanSession planSession, ApiCallHandler apiCallHandler) {
        // Every instance passes 300000 to ExpiringCache; in milliseconds that is 5 minutes.
        super(300000L);
        this.session = planSession;
        this.config = apiCallHandler;
    }
}
