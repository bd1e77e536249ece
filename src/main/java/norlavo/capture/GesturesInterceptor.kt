/*
 * Hooks touch and layout capture into an Activity's window and removes it again. attach keeps a
 * weak reference to the decor view. Only for activities the ActivitiesFilter does not exclude, it
 * also publishes the holder's listeners through TouchWindowCallback.listeners, registers the
 * holder's global-layout listener on the decor view, and hands the window with
 * TouchWindowCallback.dispatcher to d_2.H. detach undoes these steps for the given activity. The
 * listener list lives on TouchWindowCallback rather than on this instance, so clearing it affects
 * every window that uses that class.
 */
package norlavo.capture

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.lansano.otpublishers.headless.Internal.Helper.d_2
import filters.ActivitiesFilter
import gestures.GestureRecorder
import java.lang.ref.WeakReference
import logging.Logger2
import touch.TouchCaptureHolder
import touch.TouchWindowCallback
import app.check.ViewInfo

internal class GesturesInterceptor(
    private val activitiesFilter: ActivitiesFilter,
    private val gestureRecorder: GestureRecorder?,
    private val captureTouchEvent: TouchCaptureHolder,
) {

    private var viewInfos: Array<ViewInfo> = emptyArray()
    private val logger = Logger2("GesturesInterceptor")
    /**
     * Held weakly so this object does not keep a finished activity's view hierarchy reachable;
     * detach resets it to an empty reference.
     */
    private var decorViewRef: WeakReference<ViewGroup> = WeakReference(null)

    fun attach(liveActivity: Activity) {
        logger.info("attaching Glass")
        val window = liveActivity.window
        // Without a window or a ViewGroup decor view, nothing is attached and decorViewRef keeps
        // its previous value.
        if (window != null && window.decorView is ViewGroup) {
            val decorView = window.decorView as ViewGroup
            decorViewRef = WeakReference(decorView)
            // Filtered activities still have their decor view remembered, but they get no
            // listeners or window hooks.
            if (!activitiesFilter.isFiltered(liveActivity)) {
                val decorViewListener = captureTouchEvent.decorViewListener
                val listeners = captureTouchEvent.listeners
                TouchWindowCallback.listeners = listeners
                val listenerLogger = decorViewListener.logger
                val activityDecorView = liveActivity.window?.decorView
                var listenedView: View? = null
                if (activityDecorView is ViewGroup) {
                    listenedView = activityDecorView
                } else {
                    listenerLogger.debug("Cannot get decor view from activity.")
                }
                // ViewTreeObserver throws when it is used after it is no longer alive, so
                // registration is skipped in that case.
                if (listenedView != null && listenedView.viewTreeObserver.isAlive) {
                    // The window reference is set before registering, so it is already in place
                    // when the first global layout is reported.
                    decorViewListener.windowRef = WeakReference(liveActivity.window)
                    listenedView.viewTreeObserver.addOnGlobalLayoutListener(decorViewListener)
                    listenerLogger.debug("Listen to DecorView global layout.")
                }
                val activityWindow = liveActivity.window
                if (activityWindow != null) {
                    d_2.H(activityWindow, TouchWindowCallback.dispatcher)
                }
            }
        }
    }

    fun detach(liveActivity: Activity) {
        logger.info("detaching Glass")
        val decorViewListener = captureTouchEvent.decorViewListener
        // Cleared first, so touch listeners stop even when the decor view or window cannot be
        // found below.
        TouchWindowCallback.listeners = emptyList()
        val listenerLogger = decorViewListener.logger
        var decorView: View? = liveActivity.window?.decorView
        if (decorView !is ViewGroup) {
            listenerLogger.debug("Cannot get decor view from activity.")
            decorView = null
        }
        if (decorView != null) {
            val viewTreeObserver = decorView.viewTreeObserver
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.removeOnGlobalLayoutListener(decorViewListener)
                listenerLogger.debug("Listener to DecorView global layout removed.")
            }
        }
        val window = liveActivity.window
        if (window != null) {
            val callback = window.callback
            // Restore the callback that was wrapped when attaching
            if (callback is TouchWindowCallback) {
                window.callback = callback.wrapped
            }
        }
        decorViewRef = WeakReference(null)
    }
}
