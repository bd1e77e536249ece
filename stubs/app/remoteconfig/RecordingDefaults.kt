// Stand-in for the session SDK's recording defaults (not served by any registry): the quality a
// session recording uses on Wi-Fi when the remote config names none.
package app.remoteconfig

object RecordingDefaults {
    object Wifi {
        const val DEFAULT_RECORDING_QUALITY_WIFI: String = "high"
    }
}
