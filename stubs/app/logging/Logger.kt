// Stand-in for the session SDK's (solraren) static logger, as `app.webview.WebMessageListenerAdapter`
// calls it: `error(message, throwable)` writes the message and the exception to logcat.
package app.logging

import android.util.Log

object Logger {
    @JvmStatic
    fun error(message: String, throwable: Throwable) {
        Log.e("Solraren", message, throwable)
    }
}
