/*
 * ExpiringCache marked as an ApiHandler. It keeps a FeaturesApi and an ApiCallHandler for later
 * calls and passes 300000L to the cache constructor.
 */
package app.account;

import app.cache.ApiHandler;
import app.cache.ExpiringCache;
import app.network.ApiCallHandler;
import app.plans.api.FeaturesApi;

public final class CachedLeavingCostsA extends ExpiringCache implements ApiHandler {
   public final ApiCallHandler repository;
   public final FeaturesApi service;

   public CachedLeavingCostsA(FeaturesApi service, ApiCallHandler repository) {
      super(300000L);
      this.service = service;
      this.repository = repository;
   }

}
