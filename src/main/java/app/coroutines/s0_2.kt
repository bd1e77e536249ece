package app.coroutines

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

/**
 * The touch-slop callback of [PointerDragSuspend] (kind 0): once the pointer has moved past the
 * touch slop, the change is consumed and the over-slop offset is kept, packed, in [overSlop].
 */
class s0_2(val kind: Int, val overSlop: Ref.LongRef) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, offset: Offset) {
        change.consume()
        overSlop.element = offset.packedValue
    }
}
