// Stand-in for the session-replay SDK's module of an application: its event bus.
package replaycore

import android.app.Application
import kotlinx.coroutines.flow.MutableSharedFlow

class ReplayModule private constructor() {
    val eventBus: MutableSharedFlow<Any> = MutableSharedFlow(extraBufferCapacity = 64)

    companion object {
        @Volatile private var instance: ReplayModule? = null

        @JvmStatic
        @Synchronized
        fun get(application: Application): ReplayModule = instance ?: ReplayModule().also { instance = it }
    }
}
