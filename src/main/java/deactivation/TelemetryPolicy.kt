/*
 * Reports whether telemetry is enabled by combining a feature flag with the user's opt-out
 * preference, and reports a fixed priority of 5.
 */
package deactivation

import android.app.Application
import app.container.ServiceLocator
import dashboard.FeatureManager
import pref.keys.CallAction
import pref.keys.PreferencesStore
import core.status.StatusSource

class TelemetryPolicy : StatusSource {

    val preferencesStore: PreferencesStore

    constructor(application: Application) {
        preferencesStore = ServiceLocator.instanceCache.getOrCreate(application).settingsStore
    }

    override fun isEnabled(): Boolean {
        val featureEnabled = FeatureManager.isFeatureEnabled(ServiceLocator.instance, "telemetry")
        // A missing opt-out entry defaults to true. Telemetry therefore stays off, even with the
        // feature enabled, until the preference is explicitly set to false.
        val optedOut = preferencesStore.getBoolean(CallAction.IS_OPT_OUT, true)
        return featureEnabled && !optedOut
    }

    override fun getPriority(): Int {
        return 5
    }

    // The variant does not change how the store is taken over.
    constructor(preferencesStore: PreferencesStore, variant: Int) {
        this.preferencesStore = preferencesStore
    }
}
