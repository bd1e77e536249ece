/*
 * Runs one of two balance-related payment calls for an account and reference when invoked, with
 * kind picking the call.
 */
package app.payments2;

import app.cache.ExpiringCache;
import app.settings2.Subscription;
import com.weltavik.engine.payments.BuyPlanBalancePostDto;
import com.weltavik.engine.payments.MakePaymentTransactionDto;
import kotlin.jvm.functions.Function0;

public final class BalanceTask implements Function0 {
    public final int kind;
    public final PaymentsHandler handler;
    public final Subscription account;
    public final String reference;

    public BalanceTask(PaymentsHandler handler, Subscription account, String reference, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.account = account;
        this.reference = reference;
    }

    @Override
    public final Object invoke() {
        // Kind 0 buys plan credit; any other value makes a payment transaction. Both send the
        // account id, the result of ExpiringCache.newUuid() fetched anew on every invoke, and the
        // reference wrapped in the matching request object.
        switch (this.kind) {
            case 0:
                return this.handler.api.buyPlanCredit(this.account.id, ExpiringCache.newUuid(), new BuyPlanBalancePostDto(this.reference));
            default:
                return this.handler.api.makePaymentTransaction(this.account.id, ExpiringCache.newUuid(), new MakePaymentTransactionDto(this.reference));
        }
    }
}
