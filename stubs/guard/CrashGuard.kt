// Stand-in for the session SDK's crash guard (solraren): its own failures are reported instead of
// crashing the app, and its callbacks do nothing once it is disabled.
package guard

import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean

object CrashGuard {
    @JvmField
    val disabled = AtomicBoolean(false)

    @JvmStatic
    fun report(error: Throwable) {
        Log.w("CrashGuard", "Internal SDK error", error)
    }
}
