package subscription3

import app.cache.ExpiringCache
import com.weltavik.engine.network.api.AddSubscriptionVerifyDto
import com.weltavik.engine.network.api.RelinkSubscriptionDto
import retrofit2.Call
import java.util.Date

/**
 * The identity call of an AddSubscriptionFlow, tagged with a fresh correlation id: case 0 adds the
 * number with the (trimmed) last name and the date of birth; case 1 relinks it, the fifth value
 * then being the passcode texted to the number.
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
        if (caseIndex == 0) repo.identityApi.addSubscription(
            ExpiringCache.newUuid(),
            AddSubscriptionVerifyDto(phoneNumber, trimmedLastName, dateOfBirth),
        ) as Call<Any>
        else repo.identityApi.relinkSubscription(ExpiringCache.newUuid(), RelinkSubscriptionDto(phoneNumber, lastName, dateOfBirth, trimmedLastName)) as Call<Any>
}
