/*
 * Wraps either a checkout payment or a bill-cap update as a no-argument call, with kind deciding
 * how target and payload are read.
 */
package app.payments2;

import app.billing4.BillCapMonitor;
import app.cache.ExpiringCache;
import app.settings2.Subscription;
import com.weltavik.engine.network.api.PutBillCapDto;
import com.weltavik.engine.payments.MakePaymentPostDto;
import kotlin.jvm.functions.Function0;

public final class PaymentOrCapTask implements Function0 {
    public final int kind;
    public final ExpiringCache target;
    public final Object payload;
    public final long amount;

    public PaymentOrCapTask(ExpiringCache target, Object payload, long amount, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.amount = amount;
    }

    @Override
    public final Object invoke() {
        // Kind 0 needs target to be a PaymentsHandler and payload a Subscription; any other kind
        // needs a BillCapMonitor and a String account id. A mismatched pair fails only at invoke,
        // with ClassCastException. amount becomes the checkout sum or the new cap.
        switch (this.kind) {
            case 0:
                PaymentsHandler payments = (PaymentsHandler) this.target;
                Subscription account = (Subscription) this.payload;
                return payments.api.makePaymentCheckout(account.id, ExpiringCache.newUuid(), new MakePaymentPostDto("https://checkout-return.example", amount));
            default:
                BillCapMonitor monitor = (BillCapMonitor) this.target;
                String accountId = (String) this.payload;
                return monitor.repository.putBillCap(accountId, ExpiringCache.newUuid(), new PutBillCapDto(amount));
        }
    }
}
