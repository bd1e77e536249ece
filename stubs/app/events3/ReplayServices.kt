// Stand-in for the session-replay SDK's (solraren) recording services that R8 merged into two
// classes, ConnectionService and SessionService, with the same members: the lock that guards their
// events, the event queue and published state, the app-state events and their log, the network
// config, the recorder clock, the session monitor overlay's state, and the handlers that the replay
// tasks of app/events3 call. Nothing is recorded or sent.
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
    val recorderHolder = RecorderHolder()
    val monitor = SessionMonitor()
    val sessionTimer = SessionTimer()
    val uiHolder = UiHolder()
    val timeline = Timeline()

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

    /** The recording's clock and the recorder that takes its screen events. */
    class RecorderHolder {
        @Volatile
        var time: Long = 0L
            private set
        val recorder = ReplayEvents()

        fun setTimestamp(value: Long) {
            time = value
        }
    }

    /** Whether the on-screen session monitor (a debug overlay) is showing. */
    class SessionMonitor {
        @Volatile
        var active: Boolean = false

        fun isActive(): Boolean = active
    }

    class SessionTimer {
        @Volatile
        var elapsedMillis: Long = 0L

        fun reset() {
            elapsedMillis = 0L
        }
    }

    /** The monitor overlay's event counter and its two panel lists. */
    class UiHolder {
        val counterView = lazy { Counter() }
        val pair = Pair(ArrayList<Any?>(), ArrayList<Any?>())

        class Counter {
            @Volatile
            var count: Int = 0

            /** Sets the count shown (R8's name for the setter). */
            fun p(value: Int) {
                count = value
            }
        }
    }

    class Timeline {
        @Volatile
        var lastTimestamp: Long = 0L
    }

    class ReplayLogger {
        fun log(message: String) {
            Log.d("SessionReplay", message)
        }
    }
}

class ConnectionService(context: Context) : ReplayService(context)

class SessionService(context: Context) : ReplayService(context)
