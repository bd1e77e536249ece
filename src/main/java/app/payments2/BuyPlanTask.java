/*
 * Starts a plan-purchase checkout when invoked, sending the plan code and both flags together with
 * a fixed return address.
 */
package app.payments2;

import app.cache.ExpiringCache;
import app.settings2.Subscription;
import com.weltavik.engine.payments.BuyPlanPostDto;
import kotlin.jvm.functions.Function0;

public final class BuyPlanTask implements Function0 {
    public final PaymentsHandler payments;
    public final Subscription account;
    public final String planCode;
    public final boolean autoRenew;
    public final boolean sendReceipt;

    public BuyPlanTask(PaymentsHandler payments, Subscription account, String planCode, boolean autoRenew, boolean sendReceipt) {
        this.payments = payments;
        this.account = account;
        this.planCode = planCode;
        this.autoRenew = autoRenew;
        this.sendReceipt = sendReceipt;
    }

    @Override
    public final Object invoke() {
        // ExpiringCache.newUuid() runs inside invoke, so each invocation sends its own freshly
        // fetched value; the result is whatever buyPlanCheckout returns, unchanged.
        return this.payments.api.buyPlanCheckout(this.account.id, ExpiringCache.newUuid(), new BuyPlanPostDto("https://checkout-return.example", this.planCode, this.autoRenew, this.sendReceipt));
    }
}
