package session.timer;

import app.cache.ApiHandler;
import app.cache.ExpiringCache;
import app.network.ApiCallHandler;
import app.plans.api.PlanApi;

public final class TimedSession extends ExpiringCache implements ApiHandler {
    public final PlanApi sessionStore;
    public final ApiCallHandler clock;

    public TimedSession(PlanApi planApi, ApiCallHandler apiCallHandler) {
        // The fixed value 300000 goes to ExpiringCache. Both collaborators are stored as given.
        super(300000L);
        this.sessionStore = planApi;
        this.clock = apiCallHandler;
    }
}
