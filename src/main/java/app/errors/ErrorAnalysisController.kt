/*
 * Connects preference changes to error reporting. At construction it subscribes to the shared
 * locator's settings store. When the raw-configuration or tracking-enable preference changes, it
 * rechecks the crash-reporter and API-error features against remote config for each module and
 * switches collection on or off. It also builds the session manager lazily from the same store,
 * lists log files as full paths, and turns API error details into a logged summary plus a queued
 * event. Everything goes through global instances, so the locator and app context must already
 * exist for this class to be useful.
 */
package app.errors

import apierrors.ApiErrorDetails
import app.container.ServiceLocator
import app.dashboard.isFeatureEnabled
import app.dispatch2.AppContext
import app.events.EventQueue
import app.replay.ViewNodeFactory
import app.norlavo.event.ApiErrorEvent
import com.solraren.android.ErrorAnalysisModule
import java.io.File
import logs.LogPaths
import pref.keys.CallAction
import pref.keys.PrefListener
import pref.keys.PreferencesStore
import remoteconfig.lifecycle.DeepLinkConfig
import session.SessionManager
import settings.SettingsStore

class ErrorAnalysisController : SettingsStore, PrefListener {
    @JvmField
    val modules = ArrayList<ErrorAnalysisModule>()

    @JvmField
    var sessionManager: SessionManager? = null

    init {
        // The locator is read only once, here. If it is still null, no listener is registered and
        // later preference changes never reach this object.
        val serviceLocator = ServiceLocator.instance
        if (serviceLocator != null) {
            serviceLocator.settingsStore?.addListener(this)
        }
    }

    /**
     * Each module is handled on its own. A throwable from one module is logged and the loop moves
     * on to the rest. For keys other than the two checked here, the call does nothing.
     */
    override fun onPreferenceChanged(key: CallAction) {
        for (module in modules) {
            if (key == CallAction.RAW_CONFIGURATION_AS_JSON || key == CallAction.TRACKING_ENABLE) {
                try {
                    val errorCollector = module.c
                    val collector = module.d
                    // Modules whose f is false are skipped entirely.
                    if (module.f) {
                        val controller = errorCollector.settings as ErrorAnalysisController
                        val appContext = AppContext.instance
                        val remoteConfig = appContext?.remoteConfig
                        val enable: Boolean
                        // A feature counts as on only when the app context exists, its remote
                        // config exists, and that config is enabled. In every other case it is
                        // treated as off.
                        if (appContext != null && remoteConfig != null && remoteConfig.enabled) {
                            enable = isFeatureEnabled(ServiceLocator.instance, "crash_reporter")
                        } else {
                            enable = false
                        }

                        // Both enabling and disabling need module.e to be non-null. When it is
                        // null, the collector is left as it was.
                        if (enable) {
                            val context = module.e
                            if (context != null) {
                                errorCollector.enable(context)
                            }
                        } else if (module.e != null) {
                            errorCollector.disable()
                        }

                        (collector.controller as ErrorAnalysisController).run {
                            val appContext = AppContext.instance
                            val remoteConfig = appContext?.remoteConfig

                            val enable: Boolean = if (appContext != null && remoteConfig != null && remoteConfig.enabled) {
                                isFeatureEnabled(ServiceLocator.instance, "api_errors")
                            } else {
                                false
                            }
                            if (enable) {
                                // The flag flips and logs only when its value actually changes, so
                                // repeated notifications don't log again. updateState still runs
                                // every time.
                                if (!collector.apiErrorsEnabled) {
                                    collector.apiErrorsEnabled = true
                                    collector.logger.log("Api Error collection is enabled")
                                }
                            } else if (collector.apiErrorsEnabled) {
                                collector.apiErrorsEnabled = false
                                collector.logger.log("Api Error collection is disabled")
                            }
                            collector.updateState()
                        }

                    }
                } catch (th: Throwable) {
                    // This catches any Throwable, including a ClassCastException from the casts
                    // above, so one bad module cannot stop the rest.
                    module.b.logError("Exception received while start/stop Error Analysis Module from onPreferenceChanged", th)
                }
            }
        }
    }

    fun getTracker(): DeepLinkConfig? {
        val serviceLocator = ServiceLocator.instance
        return serviceLocator?.eventTracker
    }

    /**
     * Returns the paths of the files in the log directory, or an empty list if it cannot be listed.
     */
    fun getLogFiles(): List<String> {
        // The !! throws NullPointerException if no file store has been set. A null listing gives
        // an empty list.
        val logFileStore = LogPaths.fileStore
        val logPaths = LogPaths
        val logFiles = logFileStore!!.list(logPaths.directory())
        val asList = if ((logFiles != null)) logFiles.asList() else null
        var logsPath: MutableList<String>? = null
        if (asList != null) {
            logsPath = ArrayList<String>(asList.size)
            for (file in asList) {
                // Example: if directory() gives d and the listing holds x and y, the result is d/x
                // and d/y, joined with the platform separator.
                logsPath.add("" + LogPaths.directory() + File.separator + file)
            }
        }
        return logsPath ?: emptyList()
    }

    fun getSessionManager(): SessionManager? {
        val serviceLocator = ServiceLocator.instance
        val settingsStore: PreferencesStore? = if (serviceLocator != null) serviceLocator.settingsStore else null
        // The manager is created on the first call that finds a settings store, then cached. It
        // stays null while no locator exists.
        if (sessionManager == null && settingsStore != null) {
            sessionManager =  SessionManager(settingsStore)
        }
        return sessionManager
    }

    /**
     * Logs a summary of the given API error and queues it as an event.
     */
    fun logApiError(details: ApiErrorDetails) {
        val analyticsContext = ViewNodeFactory.instance
        // With no ViewNodeFactory instance, the error is neither logged nor queued.
        if (analyticsContext != null) {
            val event = ApiErrorEvent(details)
            val eventHolder = analyticsContext.eventHolder
            val sb = StringBuilder()
            // Example: method POST and status 404 produce "API Error Details - POST", then the
            // url, then 404, separated by spaces.
            sb.append("API Error Details - " + details.method + " " + details.url + " " + details.statusCode)
            ApiErrorEvent.appendSection(", Request Headers", sb, details.requestHeaders, details.encryptedRequestHeaders)
            ApiErrorEvent.appendSection(", Response Headers", sb, details.responseHeaders, details.encryptedResponseHeaders)
            ApiErrorEvent.appendSection(", Request Body Attributes", sb, details.requestBodyAttributes, details.encryptedRequestBodyAttributes)
            ApiErrorEvent.appendSection(", Response Body Attributes", sb, details.responseBodyAttributes, details.encryptedResponseBodyAttributes)
            // Body and query contents are never written into the summary. Only a marker noting
            // that they are present is added.
            if (details.requestBody != null) {
                sb.append(", Request Body: (encrypted)")
            }
            if (details.responseBody != null) {
                sb.append(", Response Body: (encrypted)")
            }
            if (details.queryParameters != null) {
                sb.append(", Query Parameters (encrypted)")
            }
            event.logger
                   .log(sb.toString())

            val eventQueue = eventHolder.eventQueue as EventQueue
            // Adds while holding the queue's own lock, so this is exclusive with other code that
            // synchronizes on the same queue.
            synchronized(eventQueue) { eventQueue.items.add(event) }
        }
    }
}
