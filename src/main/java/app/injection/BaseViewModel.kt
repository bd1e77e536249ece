package app.injection

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.bridge.AnalyticsBridge
import kotlinx.coroutines.CoroutineScope

open class BaseViewModel(
    val coroutineScope: CoroutineScope? = null,
    val analytics: AnalyticsBridge? = null
) : ViewModel() {

    // Falls back to the ViewModel's own scope when none was injected.
    val scope: CoroutineScope
        get() = coroutineScope ?: viewModelScope

    /**
     * Returns null and logs nothing when no analytics bridge was injected; the default bundle
     * sends no parameters.
     */
    fun logEvent(eventName: String, parameters: Bundle = Bundle()): Unit? {
        return analytics?.logEvent(eventName, parameters)
    }

    /**
     * Returns null when analytics is absent.
     */
    fun logScreenView(screenName: String, screenClass: Bundle? = Bundle()): Unit? {
        return analytics?.logScreenEvent(screenName, screenClass)
    }

    /** Logs the screen view alone, with no screen class. */
    fun logScreenOnly(screenName: String) {
        logScreenView(screenName)
    }

    /** Logs the event alone, with no parameters. */
    fun logEventOnly(eventName: String) {
        logEvent(eventName)
    }

    /** Logs a user action as an event with no parameters. */
    fun trackEvent(eventName: String) = logEventOnly(eventName)

    /** Logs a screen view with no screen class. */
    fun trackScreen(screenName: String) = logScreenOnly(screenName)

    companion object {
        @JvmStatic
        fun logScreenOnly(viewModel: BaseViewModel, screenName: String) = viewModel.logScreenOnly(screenName)

        @JvmStatic
        fun logEventOnly(viewModel: BaseViewModel, eventName: String) = viewModel.logEventOnly(eventName)

        @JvmStatic
        fun trackEvent(viewModel: BaseViewModel, eventName: String) = viewModel.trackEvent(eventName)

        /** Logs [eventName] with no parameters (the callbacks of `app.ui5.DispatchLambda1`). */
        @JvmStatic
        fun logEvent(viewModel: BaseViewModel, eventName: String) = viewModel.logEvent(eventName)
    }
}
