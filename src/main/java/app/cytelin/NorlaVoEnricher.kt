/*
 * Replay cache that first writes resolved device values into every node of the view tree, then
 * hands the tree and timestamp to a DynamicHolder to compute changes. markReplayPending sets the
 * holder's active flag. resetCache and clear both clear the cached root tree and set it to null
 * while holding the holder's lock.
 */
package app.cytelin

import app.banner2.DynamicHolder
import app.container.DeviceInfo
import app.dashboard.UiUtilsKt
import app.image2.ParentState
import replay.ReplayCache
import replay.ReplayReader

/**
 * Resolves device values on each view tree before caching it.
 */
class NorlaVoEnricher(
    val deviceInfo: DeviceInfo
) : ReplayCache, ReplayReader {

    val cache = DynamicHolder(8)

    override fun loadSessionEvents(viewLight: ParentState, timestamp: Long): ArrayList<Any?> {
        enrichEvent(viewLight)
        return cache.computeChanges(viewLight, timestamp)
    }

    /**
     * Recurses depth-first through children, so nodes at any depth get resolved, and each node's
     * four device fields are overwritten every time.
     */
    fun enrichEvent(viewLight: ParentState) {
        viewLight.deviceName = deviceInfo.resolve(viewLight.deviceKey)
        viewLight.deviceAlt = deviceInfo.resolve(viewLight.deviceCode)
        viewLight.deviceBrand = deviceInfo.resolve(viewLight.deviceBrandKey)
        viewLight.deviceModel = deviceInfo.resolve(viewLight.deviceType)
        viewLight.children.forEach { enrichEvent(it) }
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
