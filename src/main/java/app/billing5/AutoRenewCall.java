/*
 * Wraps one auto-renew request as a Function0. Invoking it sends a request through the
 * repository's PlanApi and returns that call's result unchanged. Mode 0 sends a disable request,
 * and any other mode sends an enable request, each for the stored plan and user.
 */
package app.billing5;

import app.plans.api.PlanApi;

import com.weltavik.engine.network.api.AutoRenewDto;

import kotlin.jvm.functions.Function0;

public final class AutoRenewCall implements Function0<Object> {
    public final int mode;
    public final String userId;
    public final CurrentPlanRepository client;
    public final String planId;

    /**
     * The second argument becomes planId and the third becomes userId, so callers must pass them
     * in that order.
     */
    public AutoRenewCall(CurrentPlanRepository planRepository, String str, String str2, int mode) {
        this.mode = mode;
        this.client = planRepository;
        this.planId = str;
        this.userId = str2;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0 :
                PlanApi api = client.dataSource;
                
                AutoRenewDto autoRenewDto = new AutoRenewDto(userId);
                return api.disableAutoRenew("dummy", planId, autoRenewDto);
            default :
                PlanApi api2 = client.dataSource;
                
                AutoRenewDto autoRenewDto2 = new AutoRenewDto(userId);
                return api2.enableAutoRenew("dummy", planId, autoRenewDto2);
        }
    }
}
