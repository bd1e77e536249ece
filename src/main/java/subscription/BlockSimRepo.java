/*
 * ExpiringCache-based ApiHandler built with the constructor value 300000. It stores the
 * FeaturesApi and ApiCallHandler it receives as api and callHandler.
 */
package subscription;

import app.cache.ApiHandler;
import app.cache.ExpiringCache;
import app.network.ApiCallHandler;
import app.plans.api.FeaturesApi;

public final class BlockSimRepo extends ExpiringCache implements ApiHandler {

    public final FeaturesApi api;
    public final ApiCallHandler callHandler;

    public BlockSimRepo(FeaturesApi plansapi, ApiCallHandler apicallhandler) {
        super(300000L);
        this.api = plansapi;
        this.callHandler = apicallhandler;
    }
}
