/*
 * Replay cache that turns a view tree and a timestamp into a change list through a DynamicHolder,
 * keeping only StyleEvent entries when the config's feature gate is on. markReplayPending sets the
 * holder's active flag, which the gated path reads before computing changes. resetCache and clear
 * both clear the cached root tree and set it to null while holding the holder's lock.
 */
package app.cytelin

import android.os.Handler
import androidx.lifecycle.k0_2
import app.banner2.DynamicHolder
import app.dashboard.UiUtilsKt
import app.dispatch2.ConfigRequest
import app.image2.ParentState
import app.norlavo.event.StyleEvent
import gating.FeatureGate
import replay.ReplayCache
import replay.ReplayReader

/**
 * Bridge class for session replay events.
 */
class NorlaVoBridge(
    val bridge: ConfigRequest,
    val handler: Handler
) : ReplayCache, ReplayReader {

    val cache = DynamicHolder(8)

    override fun loadSessionEvents(viewLight: ParentState, timestamp: Long): ArrayList<Any?> {
        val gate = bridge.gate
        if ((gate as FeatureGate).isEnabled()) {
            // Read before computeChanges, so the post below depends on the flag as it stood on
            // entry, whatever computeChanges does to it.
            val wasActive = cache.active
            val changes = cache.computeChanges(viewLight, timestamp)
            changes.filterIsInstance<StyleEvent>()
                .let {
                    val filtered = ArrayList<Any?>()
                    filtered.addAll(it)
                    if (wasActive) handler.post(k0_2(25, this))
                    return filtered
                }
        } else {
            return cache.computeChanges(viewLight, timestamp)
        }
    }

    override fun markReplayPending() {
        cache.active = true
    }

    override fun resetCache() {
        synchronized(cache) {
          val root = cache.payload as ParentState?
          if (root != null) UiUtilsKt.clearViewTree(root)
          cache.payload = null
        }
    }

    override fun clear() {
        synchronized(cache) {
            val root = cache.payload as ParentState?
            if (root != null) UiUtilsKt.clearViewTree(root)
            cache.payload = null
        }
    }
}
