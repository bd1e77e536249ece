package dashboard

import app.container.ServiceLocator

/**
 * The session SDK's feature switches, read from the settings store of the service locator.
 */
object FeatureManager {
    @JvmStatic
    fun isFeatureEnabled(serviceLocator: ServiceLocator?, key: String): Boolean =
        app.dashboard.isFeatureEnabled(serviceLocator, key)
}
