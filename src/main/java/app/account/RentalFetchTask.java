/*
 * Deferred leave-ID request. Each invoke reads the API and the UUID generator from the shared
 * LeaveServices, builds an empty request body and calls the FeaturesApi for the stored user.
 */
package app.account;

import app.plans.api.FeaturesApi;

import com.weltavik.engine.network.api.EmptyDto;

import kotlin.jvm.functions.Function0;

public final class RentalFetchTask implements Function0 {
   public final int kind;
   public final LeaveServices leaveServices;
   public final String userId;

   public RentalFetchTask(LeaveServices leaveServices, String userId, int kind) {
      this.kind = kind;
      this.leaveServices = leaveServices;
      this.userId = userId;
   }

   @Override
   public final Object invoke() {
      // Kind 0 calls requestLeaveId, and every other kind calls requestLeaveIdPayG with the same
      // user, a freshly requested UUID and an empty DTO.
      switch (kind) {
         case 0 -> {
            LeaveServices services = this.leaveServices;
            FeaturesApi apiService = services.apiService;
            // A UUID is requested on every invocation, not once at construction.
            String uuid = services.sessionManager.generateUuid();
            EmptyDto dto = new EmptyDto();
            return apiService.requestLeaveId(userId, uuid, dto);
         }
         default -> {
            LeaveServices services = this.leaveServices;
            FeaturesApi apiService = services.apiService;
            String uuid = services.sessionManager.generateUuid();
            EmptyDto dto = new EmptyDto();
            return apiService.requestLeaveIdPayG(userId, uuid, dto);
         }
      }
   }
}
