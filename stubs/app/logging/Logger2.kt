// Stand-in for the session SDK's tagged logger (solraren): writes to logcat under its tag.
package app.logging

import android.util.Log

class Logger2(val tag: String) {
    fun write(message: String) {
        Log.d(tag, message)
    }
}
