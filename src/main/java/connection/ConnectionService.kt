package connection

import app.payments.effects.Usage
import app.plans.api.IdentityApi
import com.weltavik.engine.network.api.EditOtpResponseDto
import com.weltavik.engine.network.api.RequestEditOtpDto
import retrofit2.Call

/**
 * The service whose [api] asks for a one-time passcode (ActionTask 19). Written nowhere, and
 * nothing builds it or ActionTask 19.
 */
class ConnectionService(identityApi: IdentityApi) {
    val api = OtpRequestApi(identityApi)
}

/**
 * The passcode request as ActionTask 19 calls it. It goes to IdentityApi's one passcode endpoint,
 * with the body's usage as its query (guess: no other passcode endpoint is known).
 */
class OtpRequestApi(private val identityApi: IdentityApi) {
    fun requestEditOtp(subscriptionId: String, correlationId: String, body: RequestEditOtpDto): Call<EditOtpResponseDto> =
        identityApi.subscriptionUsage(subscriptionId, Usage.valueOf(body.usage))
}
