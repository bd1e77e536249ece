/*
 * Bundles a PaymentRepository client and an ApiCallHandler on top of an ExpiringCache.
 * BillingCallable uses the client to submit a PaperBillingDto.
 */
package billing;

import app.cache.ApiHandler;
import app.cache.ExpiringCache;
import app.network.ApiCallHandler;
import app.plans.api.PaymentRepository;

public final class BillingSession extends ExpiringCache implements ApiHandler {
   public final PaymentRepository client;
   public final ApiCallHandler sessionStore;

   public BillingSession(PaymentRepository var1, ApiCallHandler var2) {
      // Every session builds its ExpiringCache base with the same fixed 300000L.
      super(300000L);
      this.client = var1;
      this.sessionStore = var2;
   }
}
