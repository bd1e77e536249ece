package relink

import account.api.FakeIdentityApi
import account.api.RecordingAnalytics
import account.api.SubscriptionsController
import account.api.SubscriptionsRepository
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.cache.BuildConfigWrapper
import app.edit.EditUrlRepository
import app.edit.LoginRequest
import app.edit.UserInfoApi
import app.network.FakeCall
import app.network.testApiCallHandler
import auth.testSession
import com.weltavik.engine.userinfo.UserInfoDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Response
import subscription3.AddSubscriptionUseCase
import subscription3.SubscriptionRepository
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class RelinkActionTest {
    private fun viewModel(answer: Response<UserInfoDto>): RelinkViewModel {
        val session = testSession(ApplicationProvider.getApplicationContext(), "LoggedIn")
        val api = object : UserInfoApi { override fun getUserInfo(): Call<UserInfoDto> = FakeCall(answer) }
        val subscriptions = SubscriptionsRepository(FakeIdentityApi(), testApiCallHandler(), RecordingAnalytics())
        val config = BuildConfigWrapper(deviceVersionCode = 35)
        return RelinkViewModel(
            SavedStateHandle(mapOf("phoneNumber" to "07000000000", "lastName" to "Doe", "dateOfBirth" to Date(0L), "otp" to "1234",
                "comingFromOnBoarding" to true, "firstTimeInFlow" to false)),
            EditUrlRepository(session.authRepo, LoginRequest(testApiCallHandler(), api), config),
            AddSubscriptionUseCase(SubscriptionRepository(FakeIdentityApi(), config, testApiCallHandler()), subscriptions),
            SubscriptionsController(subscriptions), session, CoroutineScope(Dispatchers.Unconfined), RecordingAnalytics(),
        )
    }

    @Test
    fun theFetchedUserInfoFillsTheEmailAndAFailureLeavesItEmpty() {
        val vm = viewModel(Response.success(UserInfoDto("Jo Doe", "jo@mail.example")))
        RelinkAction(vm, 1).invoke()
        assertEquals("jo@mail.example", vm.state.value.email)

        val failed = viewModel(Response.error(500, "".toResponseBody()))
        RelinkAction(failed, 1).invoke()
        assertNull(failed.state.value.email)
    }
}
