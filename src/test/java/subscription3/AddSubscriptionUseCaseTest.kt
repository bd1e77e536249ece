package subscription3

import account.api.FakeIdentityApi
import account.api.RecordingAnalytics
import account.api.SubscriptionsRepository
import app.cache.BuildConfigWrapper
import app.network.FailureResult
import app.network.Loading
import app.network.SuccessResult
import app.network.testApiCallHandler
import com.weltavik.engine.network.api.AddSubscriptionResultDto
import com.weltavik.engine.network.api.AddSubscriptionVerifyDto
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AddSubscriptionUseCaseTest {
    @Test
    fun theNumberIsSentWithTheTrimmedNameAndLoadingComesBeforeTheResult() = runBlocking {
        val api = FakeIdentityApi(addAnswer = Response.success(AddSubscriptionResultDto("sub-9")))
        val useCase = AddSubscriptionUseCase(SubscriptionRepository(api, BuildConfigWrapper(deviceVersionCode = 35), testApiCallHandler()),
            SubscriptionsRepository(api, testApiCallHandler(), RecordingAnalytics()))
        val born = Date(0L)

        assertEquals(listOf(Loading, SuccessResult(AddSubscriptionResult("sub-9"))), useCase.addSubscription("07700900123", "  Doe ", born).toList())
        assertEquals(AddSubscriptionVerifyDto("07700900123", "Doe", born), api.added.single())

        // A refused number ends in a failure after Loading.
        api.addAnswer = Response.error(409, "taken".toResponseBody(null))
        val refused = useCase.addSubscription("07700900124", "Doe", born).toList()
        assertEquals(Loading, refused.first())
        assertTrue(refused.last() is FailureResult)
    }
}
