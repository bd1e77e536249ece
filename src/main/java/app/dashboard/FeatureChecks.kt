// Stand-in for the session SDK's (solraren) feature check: whether a named feature is switched on
// in the settings store of the service locator. Listed once app/container/ServiceLocator.kt is.
package app.dashboard

import app.container.ServiceLocator

/**
 * Off when no locator exists yet or the store has no value for the feature.
 */
fun isFeatureEnabled(serviceLocator: ServiceLocator?, key: String): Boolean =
    serviceLocator?.settingsStore?.preferences?.getBoolean("feature_$key", false) ?: false

@JvmName("isFeatureEnabledOn")
fun ServiceLocator?.isFeatureEnabled(key: String): Boolean = isFeatureEnabled(this, key)
