package app.coroutines

import android.os.Build

/**
 * Picks one of three behaviours by caseIndex, all writing into the shared sizeState using density.
 */
class PositionUpdater : (Any?) -> Any? {

    val caseIndex: Int
    val density: s3.c_2
    val sizeState: g1.e1_2<Any?>

    constructor(density: s3.c_2, sizeState: g1.e1_2<Any?>, caseIndex: Int) {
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
                // The case 1 instance shares this density and sizeState, so size updates land in
                // the same state.
                val sizeUpdater = PositionUpdater(
                    density,
                    sizeState,
                    1
                )
                val positionKey: d3.a0_2 = androidx.compose.foundation.j1_2.a
                // A different style is chosen only on API level 28.
                val style = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P)
                    androidx.compose.foundation.x1_2.b else androidx.compose.foundation.x1_2.c
                return androidx.compose.foundation.g1_2(offset, sizeUpdater, style)
            }

            1 -> {
                val size = input as s3.h_2
                val width = density.l0(s3.h_2.b(size.a))
                // Width in the high 32 bits, height in the low 32 bits
                val packed = (0xffffffffL and density.l0(s3.h_2.a(size.a)).toLong()) or (width.toLong() shl 32)
                sizeState.value = s3.l_2(packed)
                return Unit
            }

            else -> {
                val coordinates = input as t2.w_2
                // Takes the low 32 bits of l() and halves them, e.g. 40 becomes 20.0f, before
                // converting with density.
                val textSize = density.z((0xffffffffL and coordinates.l()).toInt() / 2.0f)
                sizeState.value = s3.o_2(textSize)
                return Unit
            }

        }

    }

}
