/*
 * Buys a plan through a new-card transaction when invoked, passing the account id, the two
 * transaction strings and both flags to the payment API.
 */
package app.payments2;

import app.cache.ExpiringCache;
import app.settings2.Subscription;
import com.weltavik.engine.payments.BuyPlanTransactionPostDto;
import kotlin.jvm.functions.Function0;

public final class BuyPlanTransactionTask implements Function0 {
    public final PaymentsHandler handler;
    public final Subscription account;
    public final String transactionId;
    public final String transactionRef;
    public final boolean isRenewal;
    public final boolean isTrial;

    public BuyPlanTransactionTask(PaymentsHandler handler, Subscription account, String transactionId, String transactionRef, boolean isRenewal, boolean isTrial) {
        this.handler = handler;
        this.account = account;
        this.transactionId = transactionId;
        this.transactionRef = transactionRef;
        this.isRenewal = isRenewal;
        this.isTrial = isTrial;
    }

    @Override
    public final Object invoke() {
        // The four values go into BuyPlanTransactionPostDto in constructor order: transactionId,
        // transactionRef, isRenewal, isTrial; swapping the two strings or the two booleans would
        // still compile but send them mixed up.
        return this.handler.api.buyPlanNewCardTransaction(this.account.id, ExpiringCache.newUuid(), new BuyPlanTransactionPostDto(this.transactionId, this.transactionRef, this.isRenewal, this.isTrial));
    }
}
