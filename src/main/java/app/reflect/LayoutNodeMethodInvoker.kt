@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.reflect

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.graphics.Canvas as PathHolder2
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

// kind 0 calls the method with the canvas only, any other kind adds a null second argument.
class LayoutNodeMethodInvoker(val method: Method, val kind: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        when (kind) {
            // The Method's parameter count must match the kind (one here, two below), or invoke
            // throws IllegalArgumentException.
            0 -> {
                val layoutNode = obj as LayoutNode
                return method.invoke(layoutNode, obj2 as PathHolder2)
            }
            else -> {
                val layoutNode2 = obj as LayoutNode
                return method.invoke(layoutNode2, obj2 as PathHolder2, null)
            }
        }
    }
}
