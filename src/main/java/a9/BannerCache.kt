package a9

import android.content.Context
import android.os.Build
import app.cache.BuildConfigWrapper
import java.io.File

/**
 * One of the two device checks that the root detection service (ProviderFactory id 119) is built
 * with: a numbered check with its flag (it looks for an su binary where rooted Android devices keep
 * one), or the check that reads the build (a system built with test keys).
 */
class BannerCache private constructor(
    val context: Context,
    val kind: Int,
    val flag: Boolean,
    val buildConfig: BuildConfigWrapper?,
) {
    constructor(context: Context, kind: Int, flag: Boolean) : this(context, kind, flag, null)

    constructor(context: Context, buildConfig: BuildConfigWrapper) : this(context, -1, false, buildConfig)

    /** Whether this check finds the device rooted. */
    fun isRooted(): Boolean =
        if (buildConfig != null) Build.TAGS?.contains("test-keys") == true
        else SU_PATHS.any { File(it, "su").exists() }

    private companion object {
        val SU_PATHS = listOf("/system/bin", "/system/xbin", "/system/sd/xbin", "/system/bin/failsafe", "/data/local", "/data/local/bin", "/data/local/xbin", "/su/bin")
    }
}
