package app.cache2

import app.cache.ExpiringCache
import app.flows.flatMapResult
import app.network.AppCheckState
import app.network.SuccessResult
import com.weltavik.engine.network.api.DirectDebitWrapperDto
import kotlinx.coroutines.flow.Flow

/** The Direct Debit of the line's account from the billing API, cached per subscription id; none set up is [NoDirectDebit]. */
fun TimedCacheEntry.observeDirectDebit(subscriptionId: String): Flow<AppCheckState<*>> = observe(
    { policy.executeCall { keyStore.getDirectDebit(subscriptionId, ExpiringCache.newUuid()) } },
    { dto -> SuccessResult((dto as DirectDebitWrapperDto).directDebit?.run { DirectDebitState(accountName, accountNumber, sortCode, billingDate, nextDateEditAllowedOn) } ?: NoDirectDebit) },
    subscriptionId,
)

/** The current line's Direct Debit: its subscription id, then [observeDirectDebit]. */
fun DirectDebitUseCase.directDebit(): Flow<AppCheckState<*>> = subscriptionsRepo.observeSubscriptionId().flatMapResult { id: String -> directDebitRepo.observeDirectDebit(id) }
