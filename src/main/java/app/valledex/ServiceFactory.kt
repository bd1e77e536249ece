/*
 * Packs several parameterless providers into one function class. Each companion instance fixes a
 * selector, and invoke branches on it to build a service, fetch the settings store, or walk the
 * tracked views to start their bridges or stop analytics. All instances use arity 0, matching the
 * () -> Any? interface.
 */
package app.valledex

import app.container.ServiceLocator
import app.css.CssLogging
import kotlin.jvm.internal.Lambda
import app.cytelin.ListenerRegistry
import logging.Logger2
import registry.Registries

// One lambda class shared by several providers; the selector picks the body to run.
class ServiceFactory(arity: Int, @JvmField val selector: Int) : Lambda<Any?>(arity), () -> Any? {
    /**
     * Selectors 0 to 5 create or look up a single object. Selector 6 acts on every entry of
     * WebViewTrackingManager.trackedViews and returns Unit. Any other selector, such as 7, takes
     * the else branch, which does the same.
     */
    override fun invoke(): Any? {
        when (selector) {
            0 -> {
                // Loads Registries before the listener registry is created
                val registries = Registries.instance
                return ListenerRegistry()
            }
            1 -> {
                return Unit
            }
            2 -> {
                // Yields null when ServiceLocator has no instance.
                return ServiceLocator.instance?.settingsStore
            }
            3 -> {
                return CssLogging()
            }
            4 -> {
                return Logger2("WebViewInjectionManager")
            }
            5 -> {
                return ConnectionService()
            }
            6 -> {
                val iterator = WebViewTrackingManager.trackedViews.entries.iterator()
                while (iterator.hasNext()) {
                    val crashReporterTask = iterator.next().value
                    // This check does not depend on the entry being iterated, so within one call
                    // it gates every bridge start alike.
                    if (CrashReporterTask.isEnabled()) {
                        crashReporterTask.bridge.start()
                    }
                }
                return Unit
            }
            else -> {
                // Sends the stop script to each tracked view's WebView; the null callback discards
                // the script's result.
                val iterator = WebViewTrackingManager.trackedViews.entries.iterator()
                while (iterator.hasNext()) {
                    iterator.next().value.bridge.webView
                        .evaluateJavascript("window._uxa.push(['webview:analytics:stop'])", null)
                }
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val ANALYTICS_PROVIDER = ServiceFactory(0, 4)
        @JvmField
        val BRIDGE_PROVIDER = ServiceFactory(0, 5)
        @JvmField
        val CLIENT_PROVIDER = ServiceFactory(0, 6)
        @JvmField
        val CONFIG_PROVIDER = ServiceFactory(0, 0)
        @JvmField
        val MAIN_HANDLER_PROVIDER = ServiceFactory(0, 3)
        @JvmField
        val SETTINGS_PROVIDER = ServiceFactory(0, 1)
        @JvmField
        val STOP_PROVIDER = ServiceFactory(0, 7)
        @JvmField
        val WEBVIEW_PROVIDER = ServiceFactory(0, 2)
    }
}
