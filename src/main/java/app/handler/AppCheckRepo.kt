package app.handler

import app.network.AppCheckState
import app.network.ErrorResult
import app.network.SuccessResult
import com.google.firebase.appcheck.FirebaseAppCheck
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

/**
 * Device-integrity (Firebase App Check) token for the API calls: AppCheckInterceptor and
 * BillPdfDownloader send it as the X-Firebase-AppCheck header. A failed token request comes back
 * as an ErrorResult, so the caller can log it and go on without the header.
 */
class AppCheckRepo(private val appCheck: FirebaseAppCheck = FirebaseAppCheck.getInstance()) {

    suspend operator fun invoke(forceRefresh: Boolean): AppCheckState<String> =
        try {
            SuccessResult(appCheck.getAppCheckToken(forceRefresh).await().getToken())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            @Suppress("UNCHECKED_CAST")
            (ErrorResult(e) as AppCheckState<String>)
        }
}
