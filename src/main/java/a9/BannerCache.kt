package a9

import android.content.Context
import app.cache.BuildConfigWrapper

/**
 * One of the two device checks that the root detection service (ProviderFactory id 119) is built
 * with: a numbered check with its flag, or the check that reads the build configuration.
 */
class BannerCache private constructor(
    val context: Context,
    val kind: Int,
    val flag: Boolean,
    val buildConfig: BuildConfigWrapper?,
) {
    constructor(context: Context, kind: Int, flag: Boolean) : this(context, kind, flag, null)

    constructor(context: Context, buildConfig: BuildConfigWrapper) : this(context, -1, false, buildConfig)
}
