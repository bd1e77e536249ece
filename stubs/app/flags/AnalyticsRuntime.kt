// Stand-in for the analytics (measurement) SDK's runtime that R8 merged into app/eval/SessionAdapter:
// its session prefs, logger, config, event recorder and session manager, with only the members that
// SessionAdapter calls. Nothing is sent: the SDK itself is not part of the project.
package app.flags

import android.os.Bundle
import android.util.Log

class AnalyticsRuntime(
    val prefs: SessionPrefs = SessionPrefs(),
    val logger: RuntimeLogger = RuntimeLogger(),
    val config: RuntimeConfig = RuntimeConfig(),
    val recorder: EventRecorder = EventRecorder(),
    private val enabled: Boolean = true,
) {
    private val sessions = RuntimeSessions()

    fun isEnabled(): Boolean = enabled

    fun sessionManager(): RuntimeSessions = sessions

    companion object {
        @JvmStatic
        fun ensurePrefsReady(prefs: SessionPrefs?) = ensureCreated(prefs)

        @JvmStatic
        fun ensureLoggerReady(logger: RuntimeLogger?) = ensureCreated(logger)

        @JvmStatic
        fun ensureRecorderReady(recorder: EventRecorder?) = ensureCreated(recorder)

        private fun ensureCreated(component: Any?) {
            if (component == null) throw IllegalStateException("Component not created")
        }
    }
}

/** Session values kept by the runtime; a session expires after [sessionTimeoutMillis] without activity. */
class SessionPrefs(var sessionTimeoutMillis: Long = 1_800_000L) {
    val startNewSession = Pref(false)
    val lastActivityTime = Pref(0L)
    val sessionId = Pref(0L)
    val referrer = Pref<String?>(null)

    fun isSessionExpired(now: Long): Boolean = now - lastActivityTime.get() > sessionTimeoutMillis
}

class Pref<T>(private var value: T) {
    fun get(): T = value
    fun set(value: T) {
        this.value = value
    }
}

class RuntimeLogger {
    val debug = LogChannel()
}

class LogChannel {
    fun log(message: String) {
        Log.d("FA", message)
    }

    fun logValue(message: String, value: Any?) {
        Log.d("FA", "$message, $value")
    }
}

class Flag(val name: String, val defaultValue: Boolean)

object Flags {
    @JvmField val sessionElapsedRealtime = Flag("session_elapsed_realtime", false)
}

/** Flags keep their default values. */
class RuntimeConfig {
    fun isFlagEnabled(appId: String?, flag: Flag): Boolean = flag.defaultValue
}

class RuntimeSessions {
    var timeouts: Int = 0
        private set

    fun onSessionTimeout() {
        timeouts++
    }
}

/** Records the events and user properties it is given (origin, name, parameters). */
open class EventRecorder {
    val events = ArrayList<Pair<String, Bundle?>>()
    val userProperties = LinkedHashMap<String, Any?>()

    open fun logEvent(origin: String, name: String, params: Bundle?) {
        events.add(name to params)
    }

    open fun logTimedEvent(timestamp: Long, elapsedRealtime: Long, params: Bundle?, origin: String, name: String) {
        events.add(name to params)
    }

    open fun setUserProperty(timestamp: Long, value: Any?, origin: String, name: String) {
        userProperties[name] = value
    }
}

/** The session tracker of the runtime: [service] is the runtime it works for. */
class SessionTracker(val service: Any?) {
    var initialized: Boolean = true

    /** The SDK runs this on its worker thread; the stand-in has no worker thread to check. */
    fun checkThread() {}

    fun checkInitialized() {
        if (!initialized) throw IllegalStateException("Not initialized")
    }
}

/** Platform information of the overlay update manager. */
class PlatformInfo

fun interface ErrorReporter {
    fun onError(name: String?, message: String?, extras: Bundle?)
}

fun interface NetworkCallback {
    fun onResponse(message: String?, code: Int, t: Throwable?, data: ByteArray?, headers: Map<String, List<String>>?)
}

fun interface UploadScheduler {
    fun onUploadResponse(message: String?, code: Int, t: Throwable?, data: ByteArray?, headers: Map<String, List<String>>?)
}
