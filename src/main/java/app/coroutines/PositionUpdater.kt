/*
 * Builds a magnifier modifier and records sizes into one shared MutableState, with caseIndex
 * picking the behaviour. Branch 0 wraps the given offset lambda in CallbackDispatcher branch 0,
 * which ignores its argument and returns that lambda's result. It also creates a branch 1 updater
 * that receives the magnifier's DpSize. Branch 1 and the fallback branch both write into
 * sizeState, one as a pixel IntSize and the other as a text size, so whichever ran last decides
 * its value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import android.os.Build
import androidx.compose.foundation.MagnifierPositionInRoot
import androidx.compose.foundation.PlatformMagnifierFactoryApi28Impl
import androidx.compose.foundation.PlatformMagnifierFactoryApi29Impl
import androidx.compose.foundation.magnifier
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

class PositionUpdater : (Any?) -> Any? {

    val caseIndex: Int
    val density: Density
    val sizeState: MutableState<Any?>

    constructor(density: Density, sizeState: MutableState<Any?>, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.density = density
        this.sizeState = sizeState
    }

    override fun invoke(input: Any?): Any? {

        when (caseIndex) {
            0 -> {
                val offset = CallbackDispatcher(
                    0,
                    (input) as () -> Any?
                )
                val sizeUpdater = PositionUpdater(
                    density,
                    sizeState,
                    1
                )
                val positionKey: SemanticsPropertyKey<() -> Offset> = MagnifierPositionInRoot
                // Only an SDK_INT exactly equal to P selects the API 28 factory; every other
                // level, older or newer, uses the API 29 one.
                val style = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P)
                    PlatformMagnifierFactoryApi28Impl else PlatformMagnifierFactoryApi29Impl
                return Modifier.magnifier(sourceCenter = offset as Density.() -> Offset, onSizeChanged = sizeUpdater as (DpSize) -> Unit, useTextDefault = true, platformMagnifierFactory = style)
            }

            1 -> {
                val size = input as DpSize
                // Each dimension is rounded to whole pixels. With density 2, a 50 by 20 dp size
                // gives width 100 and height 40, packed as (100 shl 32) or 40.
                val width = with(density) { size.width.roundToPx() }
                // Width in the high 32 bits, height in the low 32 bits
                val packed = (0xffffffffL and with(density) { size.height.roundToPx() }.toLong()) or (width.toLong() shl 32)
                sizeState.value = IntSize(packed)
                return Unit
            }

            else -> {
                val coordinates = input as LayoutCoordinates
                // Takes the low 32 bits of the packed size (its height) and halves them, e.g. 40 becomes 20.0f, before
                // converting with density.
                val textSize = with(density) { ((0xffffffffL and coordinates.size.packedValue).toInt() / 2.0f).toSp() }
                sizeState.value = textSize
                return Unit
            }

        }

    }

}
