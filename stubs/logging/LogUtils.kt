// Stand-in for the session SDK's (solraren) logging helper: logs an error with its logger's tag.
package logging

import android.util.Log

object LogUtils {
    @JvmStatic
    fun error(logger: Any?, message: String, throwable: Throwable?) {
        Log.e(logger?.javaClass?.simpleName ?: "SessionReplay", message, throwable)
    }
}
