/*
 * ExpiringCache marked as an ApiHandler that keeps a FeaturesApi and an ApiCallHandler.
 * DeferredTask kind 0 calls verifySwitchToId through its service.
 */
package app.switching;

import app.cache.ApiHandler;
import app.cache.ExpiringCache;
import app.network.ApiCallHandler;
import app.plans.api.FeaturesApi;

public final class CachedFetchC extends ExpiringCache implements ApiHandler {
   public final ApiCallHandler repository;
   public final FeaturesApi service;

   public CachedFetchC(FeaturesApi service, ApiCallHandler repository) {
      super(300000L);
      this.service = service;
      this.repository = repository;
   }

}
