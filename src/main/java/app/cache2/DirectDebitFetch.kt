package app.cache2

import app.cache.ExpiringCache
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
