// Stand-in for the session-replay SDK's entry point (NorlaVo): the running instance, its logger,
// its configuration (feature store), the callbacks waiting for it to start, its coroutine scope
// and the session being recorded. Nothing is recorded: the SDK itself is not part of the project.
package replay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object NorlaVo {
    /** The started SDK; null until it starts (never, in this stand-in). */
    @Volatile
    var instance: Any? = null

    val logger: Logger = Logger()

    /** Set once the SDK is configured; its feature store says which features are on. */
    @Volatile
    var configuration: Configuration? = null

    /** Callbacks to run once the SDK becomes available. */
    val pendingCallbacks: MutableList<Function0<*>> = java.util.Collections.synchronizedList(mutableListOf())

    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @Volatile
    var activeSession: Session? = null

    /** Events queued for the running session; dropped when it stops. */
    val pendingEvents: MutableList<Any> = java.util.Collections.synchronizedList(mutableListOf())

    class Configuration(val featureStore: Any)

    class Session(val recorder: Any)

    class Logger {
        fun info(message: String) {
            android.util.Log.i("NorlaVo", message)
        }

        fun warn(message: String) {
            android.util.Log.w("NorlaVo", message)
        }

        fun error(message: String, e: Throwable?) {
            android.util.Log.e("NorlaVo", message, e)
        }
    }
}
