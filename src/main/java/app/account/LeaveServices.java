/*
 * Groups the FeaturesApi, the ApiCallHandler and the UuidGenerator. RentalFetchTask reads the API
 * and the UUID generator from it on every invocation.
 */
package app.account;

import app.cache.UuidGenerator;
import app.network.ApiCallHandler;
import app.plans.api.FeaturesApi;

public final class LeaveServices {
   public final FeaturesApi apiService;
   public final ApiCallHandler rentalRepository;
   public final UuidGenerator sessionManager;

   public LeaveServices(FeaturesApi apiService, ApiCallHandler rentalRepository, UuidGenerator sessionManager) {
      this.apiService = apiService;
      this.rentalRepository = rentalRepository;
      this.sessionManager = sessionManager;
   }

}
