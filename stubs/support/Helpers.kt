// Stand-in for the analytics SDK's logging helper.
package support

import android.util.Log

object Helpers {
    @JvmStatic
    fun warn(tag: String, message: String, error: Throwable) {
        Log.w(tag, message, error)
    }
}
