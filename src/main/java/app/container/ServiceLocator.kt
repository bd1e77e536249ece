/*
 * Builds a preferences store, a tracker that is handed that store, and device info from the
 * application. The store is created first because the tracker needs it. getInstance hands out a
 * locator through the cache, while instance holds a locator that other code reads directly.
 */
package app.container

import analytics.AnalyticsTracker
import android.app.Application
import android.content.Context
import app.device.DeviceInfo
import pref.keys.PreferencesStore
import remoteconfig.lifecycle.DeepLinkConfig

class ServiceLocator(context: Context) {
    val settingsStore: PreferencesStore
    val eventTracker: DeepLinkConfig
    val sessionTracker: DeviceInfo

    init {
        this.settingsStore = PreferencesStore(context)
        this.eventTracker = DeepLinkConfig(this.settingsStore)
        // The application context must be an Application, or this cast throws ClassCastException.
        this.sessionTracker = DeviceInfo(context.applicationContext as Application)
    }


    companion object {
        @JvmField
        var instance: ServiceLocator? = null

        @JvmField
        val instanceCache = AnalyticsTracker(24)

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): ServiceLocator {
            // Synchronized, so concurrent callers reach the cache one at a time.
            return instanceCache.getOrCreate(context)
        }
    }
}
