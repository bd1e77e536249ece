package app.cache

import android.os.Build

/**
 * Wrapper around the build configuration values.
 */
data class BuildConfigWrapper(
    val versionCode: Int = 12859,
    val deviceVersionCode: Int,
    val isDebug: Boolean = false,
    val flavour: Flavour = Flavour.Live,
    val versionName: String = "6.25.0",
    val applicationId: String = "com.example.app",
) {
    /**
     * Reads the platform's Build.PRODUCT on every call rather than storing it.
     */
    fun readProduct(): String = Build.PRODUCT

    /** The device's SDK level, as the edit-URL flow reads it. */
    val sdkVersion: Int
        get() = deviceVersionCode

    companion object {
        /** Where the carrier's API and its sign-in service are reached; a test run points them at a local stand-in. */
        @JvmStatic var apiBaseUrl = "https://api.service.example/"
        @JvmStatic var authBaseUrl = "https://auth.app.example/"
        /** Where the CMS content is reached (ContentClient). */
        @JvmStatic var contentBaseUrl = "https://content-cdn.example/"
    }
}
