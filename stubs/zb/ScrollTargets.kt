// Stand-ins for the session SDK's two scroll targets that `addons/PortingUtils.kt`'s
// findScrollableTarget builds from a Compose semantics node: g_2 for a lazy list (it can scroll to
// an item index), j_2 for a plain scroll container. The SDK is not served; they hold what they are
// given.
package zb

import android.graphics.Rect
import androidx.compose.ui.semantics.ScrollAxisRange

class g_2(
    val scrollToIndex: (Int) -> Boolean,
    val scrollBy: (Float, Float) -> Boolean,
    val axisRange: ScrollAxisRange,
    val rect: Rect,
    val items: Any?,
) : jc.a_2

class j_2(
    val name: String,
    val rect: Rect,
    val axisRange: ScrollAxisRange,
    val scrollBy: (Float, Float) -> Boolean,
) : jc.a_2
