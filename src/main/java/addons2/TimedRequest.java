/*
 * Holds a plan API source and a call handler in an ExpiringCache subclass whose constructor passes
 * 300000 to the base, adding no logic of its own.
 */
package addons2;

import app.cache.ApiHandler;
import app.cache.ExpiringCache;
import app.network.ApiCallHandler;
import app.plans.api.PlanApi;

public final class TimedRequest extends ExpiringCache implements ApiHandler {
    public final PlanApi source;
    public final ApiCallHandler handler;

    public TimedRequest(PlanApi source, ApiCallHandler handler) {
        super(300000L);
        this.source = source;
        this.handler = handler;
    }
}
