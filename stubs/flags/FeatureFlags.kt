// Stand-in for the session SDK's feature-flag lookup.
package flags

import settings.SdkSettings

object FeatureFlags {
    @JvmStatic
    fun isEnabled(settings: SdkSettings, name: String): Boolean = name in settings.enabledFeatures
}
