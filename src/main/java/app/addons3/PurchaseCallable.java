/*
 * A no-argument function that makes one of two remote calls when invoked. The calls go through the
 * AddonRefreshTask it was built with, the kind chooses between them, and both receive the stored
 * plan id and addon id.
 */
package app.addons3;

import app.cache.ExpiringCache;
import app.payments2.PaymentApi;
import app.plans.api.PlanApi;

import com.weltavik.engine.payments.PurchaseAddonDto;

public final class PurchaseCallable implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final String planId;

    public final String addonId;

    public final AddonRefreshTask owner;

    public PurchaseCallable(AddonRefreshTask owner, String planId, String addonId, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.planId = planId;
        this.addonId = addonId;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        String planId;
        // kind 0 fetches the addons for the plan; any other value, not only 1, takes the purchase
        // branch.
        switch (kind) {
            case 0: {
                PlanApi planApi = this.owner.store;
                planId = this.planId;
                String addonId = this.addonId;
                // A new UUID is made on every invoke, so repeated invocations send different
                // request ids.
                String requestId = ExpiringCache.newUuid();
                return planApi.getNordaFenAddons(planId, addonId, requestId);
            }
            default: {
                PaymentApi addonPurchaseClient = this.owner.addonClient;
                planId = this.planId;
                String key = this.addonId;
                String requestId = ExpiringCache.newUuid();
                // The addon id is wrapped in a PurchaseAddonDto instead of being passed on its
                // own, while plan id and request id stay separate arguments.
                PurchaseAddonDto purchaseAddonDto = new PurchaseAddonDto(key);
                return addonPurchaseClient.purchaseAddon(planId, requestId, purchaseAddonDto);
            }
        }
    }

}
