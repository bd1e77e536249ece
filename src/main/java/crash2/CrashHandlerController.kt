/*
 * Installs a CrashHandler as the process-wide default uncaught-exception handler and later removes
 * it, with the enabled flag making repeated enable or disable calls do nothing. enable collects
 * the package name, version name, version code and an optional native mapping version into
 * ApplicationData. It then hands the previously installed default handler to the new CrashHandler
 * and launches a CrashReporterTask on the scope's dispatcher. disable puts back the handler that
 * CrashHandler exposes as defaultHandler.
 */
package crash2

import android.content.Context
import android.content.pm.PackageManager
import app.container.ServiceLocator
import app.dashboard.isFeatureEnabled
import app.dispatch2.AppContext
import concurrency.AppCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger2
import settings.SettingsStore

class CrashHandlerController(
    private val scope: AppCoroutineScope,
    private val settings: SettingsStore
) {
    private val logger = Logger2("CrashHandlerController")
    private var crashHandler: CrashHandler? = null
    private var enabled = false

    fun enable(context: Context) {
        if (!enabled) {
            val handlerDispatcher = scope.dispatcher
            val contextPackageName = context.packageName
            val packageManager: PackageManager = context.packageManager
            val contextPackageInfo = packageManager.getPackageInfo(contextPackageName, 0)
            // The mapping id resource is optional; an empty version is used when it is absent
            val solrarenId =
                context.resources.getIdentifier("solraren_mapping_id", "string", contextPackageName)
            val csqNativeMappingVersion = if (solrarenId != 0) {
                context.resources.getString(solrarenId)
            } else ""
            val app = ApplicationData(
                packageName = contextPackageName ?: "",
                versionName = contextPackageInfo.versionName ?: "",
                versionCode = contextPackageInfo.versionCode.toLong(),
                nativeMappingVersion = csqNativeMappingVersion
            )
            // This is read before the replacement below, so the CrashHandler receives the earlier
            // handler and disable can reinstall it.
            val oldHandler = Thread.getDefaultUncaughtExceptionHandler()
            crashHandler = CrashHandler(oldHandler, app, scope, settings).also {
                Thread.setDefaultUncaughtExceptionHandler(it)
            }
            val configEnabled by lazy {
                settings.errorAnalysisEnabled() &&
                        AppContext.instance?.config?.isEnabled == true &&
                        ServiceLocator.instance.isFeatureEnabled("crash_reporter")
            }
            // Both branches start the same task, and only the log flag differs: it is true only
            // when settings, app config and the crash_reporter feature all agree, so settings on
            // with the feature off gives false.
            if (configEnabled) {
                CoroutineScope(handlerDispatcher).launch {
                    CrashReporterTask(
                        scope = scope,
                        log = true
                    ).run()
                }
            } else {
                CoroutineScope(handlerDispatcher).launch {
                    CrashReporterTask(
                        scope = scope,
                        log = false
                    ).run()
                }
            }
            // Set only after setup and launch, so a second enable call skips all of the work
            // above.
            enabled = true
            logger.e("Crash Reporter is enabled")
        }
    }

    fun disable() {
        if (enabled) {
            // This reinstalls the handler held by the current CrashHandler before the reference is
            // dropped.
            Thread.setDefaultUncaughtExceptionHandler(crashHandler?.defaultHandler)
            crashHandler = null
            enabled = false
            logger.e("Crash Reporter is disabled")
        }
    }
}
