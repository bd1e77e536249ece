// Stand-in for the analytics SDK's internal tagged logger (sc.Logger2): writes to android.util.Log.
package sc

import android.util.Log

class Logger2(val tag: String) {
    fun info(message: String) {
        Log.i(tag, message)
    }

    fun warn(message: String) {
        Log.w(tag, message)
    }

    fun error(message: String) {
        Log.e(tag, message)
    }
}
