/*
 * A deferred call that starts a top-up checkout through the repository's payment API. It sends the
 * token, a freshly generated id, and a request body holding the amount, a fixed return address and
 * the save-card flag.
 */
package app.payments;

import app.cache.ExpiringCache;
import app.payments2.PaymentApi;
import com.weltavik.engine.payments.TopupPostDto;
import kotlin.jvm.functions.Function0;

public final class TopupAction implements Function0 {
    public final TopUpRepository repository;
    public final String token;
    public final NewCard card;
    public final long amount;

    public TopupAction(TopUpRepository repository, String str, NewCard card, long j) {
        this.repository = repository;
        this.token = str;
        this.card = card;
        this.amount = j;
    }

    @Override
    public final Object invoke() {
        PaymentApi paymentApi = this.repository.catalogRepository;
        // A new id is made on every invoke, so two calls send two requests with different ids.
        String paymentSubscribeMSISDN = ExpiringCache.newUuid();
        String str = this.token;
        boolean z = this.card.saveNewCard;
        TopupPostDto topupPostDto = new TopupPostDto(this.amount, "https://mobileapp.example", z);
        return paymentApi.topupCheckout(str, paymentSubscribeMSISDN, topupPostDto);
    }
}
