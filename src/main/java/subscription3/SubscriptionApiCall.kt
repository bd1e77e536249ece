package subscription3

import app.cache.ExpiringCache
import com.weltavik.engine.network.api.AddSubscriptionVerifyDto
import retrofit2.Call
import java.util.Date

/**
 * The identity call of an AddSubscriptionFlow: the number, the (trimmed) last name and the date
 * of birth, tagged with a fresh correlation id. Only the add case (0) has a caller here.
 */
class SubscriptionApiCall(
    val repo: SubscriptionRepository,
    val phoneNumber: String,
    val lastName: String,
    val dateOfBirth: Date,
    val trimmedLastName: String,
    val caseIndex: Int,
) : () -> Call<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Call<Any> =
        repo.identityApi.addSubscription(
            ExpiringCache.newUuid(),
            AddSubscriptionVerifyDto(phoneNumber, trimmedLastName, dateOfBirth),
        ) as Call<Any>
}
