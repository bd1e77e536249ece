/*
 * Emits an empty state first, then a SuccessResult holding an EditUrl, or a FailureResult when no
 * token is obtained. The fixed return URL is encoded and appended to frontDoorUrl, and that whole
 * redirect is encoded again to become the retURL parameter beside the token.
 */
package app.edit

import app.network.EmptyState
import app.network.FailureResult
import app.network.SuccessResult
import app.network.getOrNull
import java.net.URLEncoder
import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector
import text.StringBuilderHelper

class ResolveEditUrlFlow(private val repository: EditUrlRepository,
                         private val frontDoorUrl: String,
                         private val logoutOnSuccess: Boolean) {
    suspend operator fun invoke(flowCollector: FlowCollector<Any?>) {
        flowCollector.emit(EmptyState.INSTANCE)
        // A failed refresh yields null through getOrNull, which leads to the FailureResult branch.
        val token = repository.authRepo.refreshIfNeeded().getOrNull()
        if (token != null) {
            // URLEncoder.encode(String, Charset) is only used from API 33 on
            val encodedReturnUrl = if (repository.buildConfigWrapper.sdkVersion >= 33) {
                URLEncoder.encode("com.example.idmobile://edit", Charset.defaultCharset())
            } else {
                URLEncoder.encode("com.example.idmobile://edit")
            }
            val redirectUrl = StringBuilderHelper.appendQuery(frontDoorUrl, "?returnUrl=", encodedReturnUrl)
            // This second pass re-encodes the already encoded returnUrl, so each of its percent
            // signs becomes %25.
            val encodedRedirectUrl = if (repository.buildConfigWrapper.sdkVersion >= 33) {
                URLEncoder.encode(redirectUrl, Charset.defaultCharset())
            } else {
                URLEncoder.encode(redirectUrl)
            }
            // The base comes from the user-info source; frontDoorUrl only forms the redirect
            // inside retURL.
            val url = "${repository.userInfoRepo.frontDoorUrl}?sid=$token&retURL=$encodedRedirectUrl"
            flowCollector.emit(SuccessResult(data = EditUrl(url, logoutOnSuccess)))
        } else flowCollector.emit(FailureResult())
    }
}
