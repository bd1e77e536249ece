// Stand-in for the session SDK's current settings: the names of the features its remote config
// turned on (no config server here, so none).
package settings

class SdkSettings(val enabledFeatures: Set<String>) {
    companion object {
        @JvmStatic
        var current = SdkSettings(emptySet())
    }
}
