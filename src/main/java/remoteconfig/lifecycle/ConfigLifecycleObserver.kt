/*
 * On a, the observer logs the stored config state when a flag is enabled. It then replaces a
 * stored configuration that is at least seven days old with a serialized empty one, and launches
 * an asynchronous fetch of the package's configuration. On g, it only invokes the callback. All
 * work goes through the ConfigContext given at construction, and each call to a builds a new
 * ConfigRequest.
 */
package remoteconfig.lifecycle

import androidx.lifecycle.f_2
import androidx.lifecycle.v_2
import app.dispatch2.ConfigRequest
import app.remoteconfig.ClientMode
import app.remoteconfig.ConfigJson
import app.remoteconfig.InAppConfig
import app.remoteconfig.ProjectConfiguration
import app.remoteconfig.ProjectConfigurations
import app.remoteconfig.RootConfig
import app.remoteconfig.NorlaVo
import app.evdenia.ViewClassifier
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import preferences.PreferencesKey
import startup.ConfigContext
import tracking.Tracker

/**
 * Lifecycle observer that refreshes the remote project configuration and notifies the callback.
 */
class ConfigLifecycleObserver(
    private val state: ConfigContext
) : f_2 {
    /**
     * Order matters here. The status log runs first, so it reports the stored etag and timestamp
     * before expiry can clear them. The fetch is launched last in the request's scope, and this
     * method returns without waiting for it.
     */
    override fun a(owner: v_2) {
        tryLogSuccessfulVersionCheckOnce()

        val repo = ConfigRequest(
            deepLinkConfig = state.config,
            networkClient = state.dispatcher.target,
            viewTreeSnapshotClassifier = ViewClassifier()
        )
        val accountId = state.accountId
        val packageName = state.application.packageName
        val callback = state.callback
        val config = repo.deepLinkConfig

        // A stored configuration older than the expiration delay is replaced by an empty one
        val now = System.currentTimeMillis()
        // If no update time is stored, the default is now, so the difference is 0 and nothing
        // expires. A stored time exactly seven days old gives a difference equal to the limit and
        // counts as expired.
        if (now - config.prefs.getLong(PreferencesKey.RAW_CONFIGURATION_UPDATED_AT, now) >= CONFIG_EXPIRATION_MS) {
            repo.logger.log("Config expired, replacing with an empty config until we fetch a new one")
            config.etag = ""
            val inAppConfig = InAppConfig()
            val norlaVo = NorlaVo()
            val clientMode = ClientMode()
            val projectConfiguration = ProjectConfiguration(clientMode, inAppConfig, norlaVo)
            val projectConfigurations = ProjectConfigurations(projectConfiguration)
            val emptyConfig = RootConfig(projectConfigurations)
            // json stays null when encoding throws either caught exception; the old stored
            // configuration is then kept and only a message is logged.
            var json: String? = null
            try {
                json = ConfigJson.json.encodeToString(RootConfig.serializer(), emptyConfig)
            } catch (e: SerializationException) {
                ConfigJson.logger.logError("Failed to serialise JSON project configuration as Json", e)
            } catch (e: IllegalArgumentException) {
                ConfigJson.logger.logError("Failed to serialise JSON project configuration as Json", e)
            }
            if (json != null) {
                config.saveConfiguration(json)
            } else {
                ConfigurationRepository.logger.log("Can not create empty config")
            }
        }

        val url = "https://config.example/android/config/v2/$packageName.json"
        repo.scope.launch {
            repo.fetchConfiguration(url, accountId, packageName, callback)
        }
    }

    override fun g(owner: v_2) {
        state.callback.invoke()
    }

    private fun tryLogSuccessfulVersionCheckOnce() {
        if (state.config.isFlagEnabled("log_recording_status")) {
            val timestamp = state.config.prefs.getLong(PreferencesKey.RAW_CONFIGURATION_UPDATED_AT, 0L)
            // Blocked versions default to an empty list when no project configuration is stored
            // and are joined with "/", so 1.0 and 1.2 give "1.0/1.2". Quotes are stripped from the
            // etag, and a missing timestamp reads as 0.
            val blockedVersionsFromDebugConfigureOptions =
                state.config.getProjectConfiguration()?.norlaVo?.blockedAppVersions ?: emptyList()
            val args = arrayOf(
                TAG_PREFIX to blockedVersionsFromDebugConfigureOptions.joinToString("/"),
                ETAG_PREFIX to state.config.etag.replace("\"", ""),
                CONFIG_TIMESTAMP_PREFIX to timestamp
            )
            Tracker.logEvent("Version allowed", mapOf(*args))
            ConfigurationRepository.logger.log("Version allowed logged")
        }
    }

    companion object {
        internal const val TAG_PREFIX = "blockedVersions"
        internal const val CONFIG_TIMESTAMP_PREFIX = "configTimesamp"
        internal const val ETAG_PREFIX = "etag"

        // 7 days
        private const val CONFIG_EXPIRATION_MS = 604_800_000L
    }
}
