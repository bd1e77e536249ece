package app.lazylist

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import util.HashUtils

/** Screen steps shared by several composables (a spacer closing a group, an unmatched state). */
object z_2 {
    /** A spacer [height] dp high, then the open node (when [isNode]) or group is closed. */
    @JvmStatic
    fun r(modifier: Modifier, height: Float, composer: Composer, isNode: Boolean) =
        HashUtils.spacer(modifier, height, composer, composer, isNode)

    /** The error to throw when a state has no branch of its own. */
    @JvmStatic
    fun d(composer: Composer, key: Int, isNode: Boolean): Throwable = ComposeErrorKt.composeError(composer, key, isNode)
}
