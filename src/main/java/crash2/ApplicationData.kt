/*
 * Bundles the package identity and version details passed to CrashHandler.
 */
package crash2

data class ApplicationData(
    val packageName: String,
    val versionName: String,
    val versionCode: Long,
    val nativeMappingVersion: String
)
