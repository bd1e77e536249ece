/*
 * Holds process-wide tracking state: a weak map of tracked views to reporter tasks, lazily built
 * ServiceFactory services, and handlers for the main thread and a background thread.
 */
package app.valledex

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import androidx.lifecycle.k0_2
import assets.AssetsCache
import app.cache3.SharedCaches
import app.overlay2.Dispatcher
import app.consent6.SharedServices
import app.util2.CommonUtils
import java.util.WeakHashMap

object WebViewTrackingManager {
    @JvmField
    var trackingSession: AssetsCache? = null

    @JvmField
    var enabled: Boolean = false

    @JvmField
    var cachedEnabled: Boolean? = null

    @JvmField
    val analyticsLazy: Lazy<Any> = CommonUtils.createUnsafeLazy(ServiceFactory.ANALYTICS_PROVIDER)

    @JvmField
    val bridgeLazy: SharedServices = SharedServices(Dispatcher(SharedCaches.poolLarge))

    @JvmField
    val clientLazy: Lazy<Any> = CommonUtils.createUnsafeLazy(ServiceFactory.BRIDGE_PROVIDER)

    /**
     * Keys are held weakly, so an entry vanishes once its key is garbage-collected; ServiceFactory
     * selectors 6 and 7 iterate it.
     */
    @JvmField
    val trackedViews: WeakHashMap<Any, CrashReporterTask> = WeakHashMap()

    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    @JvmField
    val backgroundHandler: Handler = run {
        val handlerThread = HandlerThread("WebViewTrackingManager")
        // The thread must be started before its looper is read, since an unstarted HandlerThread
        // returns a null looper.
        handlerThread.start()
        Handler(handlerThread.looper)
    }

    @JvmField
    val stopLazy: Lazy<Any> = CommonUtils.createUnsafeLazy(ServiceFactory.MAIN_HANDLER_PROVIDER)

    @JvmStatic
    fun runOnMainThread(action: () -> Any?) {
        // On the main thread the action runs synchronously and its result is dropped; from other
        // threads it is wrapped and queued.
        if (Looper.getMainLooper().thread === Thread.currentThread()) {
            action.invoke()
            return
        }
        val taskRunnable = k0_2(action)
        mainHandler.post(taskRunnable)
    }
}
