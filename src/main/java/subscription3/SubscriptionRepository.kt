package subscription3

import app.cache.ApiHandler
import app.cache.BuildConfigWrapper
import app.cache.ExpiringCache
import app.network.ApiCallHandler
import app.plans.api.IdentityApi
import app.resource.AddSubscriptionUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.Date

/**
 * Adds another number to the signed-in account through the identity API (ProviderFactory id 44).
 * It keeps no entries of its own, so the session manager's clean-up finds nothing to drop.
 */
class SubscriptionRepository(
    val identityApi: IdentityApi,
    val buildConfig: BuildConfigWrapper,
    val apiCaller: ApiCallHandler,
) : ExpiringCache(0L), ApiHandler {

    /** Loading, then the added subscription's id or the failure. */
    fun addSubscription(phoneNumber: String, lastName: String, dateOfBirth: Date): Flow<AddSubscriptionUiState> =
        flow { AddSubscriptionFlow(this@SubscriptionRepository, phoneNumber, lastName, dateOfBirth, lastName, 0).collectInto(this) }

    /** Loading, then the relinked subscription's id or the failure; [otp] is the passcode texted to the number. */
    fun relinkSubscription(phoneNumber: String, lastName: String, dateOfBirth: Date, otp: String): Flow<AddSubscriptionUiState> =
        flow { AddSubscriptionFlow(this@SubscriptionRepository, phoneNumber, lastName, dateOfBirth, otp, 1).collectInto(this) }
}
