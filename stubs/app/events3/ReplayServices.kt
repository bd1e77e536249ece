// Stand-in for the session-replay SDK's (solraren) recording services that R8 merged into two
// classes, ConnectionService and SessionService, with the same members: the lock that guards their
// events, the event queue and published state, the app-state events and their log, the network
// config, and the handlers that the replay tasks of app/events3 call. Nothing is recorded or sent.
package app.events3

import android.content.Context
import android.util.Log
import app.image2.ParentState
import app.view.ScreenCaptureResult
import callbacks.SrEventListener
import config.ConfigProvider
import modules.ExternalLinkQueue
import state.SessionState

abstract class ReplayService(val context: Context) {
    val lock = Any()
    val eventQueue = ReplayEvents()
    val consentHolder = StateEvents()
    val networkConfig = ExternalLinkQueue()
    @JvmField val configHolder = ConfigValue()
    @JvmField val logger = ReplayLogger()

    @Volatile
    var isRunning: Boolean = false

    /** The last state published; null until the first one. */
    @Volatile
    var publishedState: Any? = null
        private set

    fun publish(state: Any?) {
        publishedState = state
    }

    fun buildState(state: SessionState): Any? = state

    /** Runs when the service is enabled: recording starts. */
    fun serviceEnabledHandler() {
        isRunning = true
    }

    fun stopSession() {
        isRunning = false
    }

    /** Sends the queued events; the stand-in drops them. */
    fun flush() {
        synchronized(lock) { eventQueue.clear() }
    }

    /** Hands the events of one capture to the listener; the stand-in records nothing. */
    fun handleEvents(
        key: ParentState?,
        timeMillis: Long,
        capture: ScreenCaptureResult?,
        listener: SrEventListener?,
        tags: List<*>?,
    ) {
        listener?.onEvents(key, timeMillis, capture, tags)
    }

    class ReplayEvents {
        private val events = ArrayList<Any>()

        fun addEvents(list: List<Any>) {
            events.addAll(list)
        }

        fun addEvent(event: Any) {
            events.add(event)
        }

        fun clear() {
            events.clear()
        }
    }

    /** App state events (foreground, background) and their log. */
    class StateEvents {
        val primary = ReplayEvents()
        val secondary = ReplayLogger()
    }

    /** The current remote config of the service. */
    class ConfigValue {
        @JvmField @Volatile
        var value: Any? = ConfigProvider()
    }

    class ReplayLogger {
        fun log(message: String) {
            Log.d("SessionReplay", message)
        }
    }
}

class ConnectionService(context: Context) : ReplayService(context)

class SessionService(context: Context) : ReplayService(context)
