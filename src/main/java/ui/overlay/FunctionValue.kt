package ui.overlay

import android.content.Context
import app.cache.BuildConfigWrapper
import app.cache.UuidGenerator
import app.handler.AppCheckRepo
import app.logging2.OneTrustLogger
import auth.TokenManager

/**
 * What an authorised request made outside Retrofit needs (the bill details of BillingDependencies):
 * App Check, the session token, a correlation id source, the build config, a context and the
 * crash logger. ServiceLocator.createRequest() builds it and sets each field under the name that
 * BillPdfDownloader and DownloadCompletedReceiver read.
 */
class FunctionValue {
    lateinit var appCheckHandler: AppCheckRepo
    lateinit var tokenManager: TokenManager
    lateinit var uuidGenerator: UuidGenerator
    lateinit var buildConfig: BuildConfigWrapper
    lateinit var context: Context
    lateinit var logger: OneTrustLogger
}
