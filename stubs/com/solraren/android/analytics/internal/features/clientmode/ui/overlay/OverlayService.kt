// Stand-in for the analytics SDK's client-mode overlay service and its view model: the snapshot
// lock, the recorder's cancelled flag, the context of its coroutines and the navigator that opens
// the settings screen. No snapshot is taken.
package com.solraren.android.analytics.internal.features.clientmode.ui.overlay

import android.app.Application
import android.app.Service
import android.content.Intent
import android.os.IBinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext

class OverlayService : Service() {
    lateinit var viewModel: OverlayViewModel

    override fun onBind(intent: Intent?): IBinder? = null
}

class OverlayViewModel(
    val navigator: Navigator,
    val scopeContext: CoroutineContext = Dispatchers.Default,
) {
    val lock = Lock()
    val recorder = Recorder()

    /** Takes a snapshot and hands it to [onTaken]; the stand-in has nothing to capture. */
    suspend fun takeSnapshot(onTaken: (Any?) -> Unit) {
        if (lock.mutex.tryLock()) {
            try {
                onTaken(null)
            } finally {
                lock.mutex.unlock()
            }
        }
    }

    class Lock {
        val mutex = Mutex()
    }

    class Recorder {
        val state = State()

        class State {
            val cancelled: Any = AtomicBoolean(false)
        }
    }

    class Navigator(val application: Application)
}
