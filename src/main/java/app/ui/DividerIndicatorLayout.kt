package app.ui

import app.ui.m6_2
import app.ui.p_2

class DividerIndicatorLayout(
    val dividers: ArrayList<*>,
    val measureScope: t2.t1_2,
    val dividerSlot: q1.c_2,
    val dividerSpacing: kotlin.jvm.internal.x_2,
    val density: s3.a_2,
    val containerHeight: Int,
    val indicatorSlot: q1.c_2,
    val indicators: ArrayList<*>,
    val indicatorSize: Int
) : (Any?) -> Any? {
    override fun invoke(placer: Any?): Any? {
        placer as t2.e1_2
        for (i in dividers.indices)
            // Dividers are spaced evenly along the first coordinate. A spacing of 120 gives 0, 120
            // and 240.
            placer.i(dividerSpacing.e * i, 0, dividers[i] as t2.f1_2)


        val placeables = measureScope.f0(m6_2.Divider, dividerSlot)
        for (i in placeables.indices) {
            val placeable = (placeables[i] as t2.o0_2).A(
                s3.a_2.a(
                    density.a,
                    0, 0, 0, 0, 11
                )
            )
            // Each divider is placed flush with the far edge, at containerHeight minus its w_3.
            placer.i(0, containerHeight - placeable.w_3, placeable)
        }

        val indicatorPlaceables = measureScope.f0(m6_2.Indicator, q1.c_2(p_2(indicatorSlot, indicators, 8), 1918742627, true))
        for (i in indicatorPlaceables.indices) {
            if (indicatorSize < 0 || containerHeight < 0) {
                s3.i_2.a("width and height must be >= 0")
            }
            // Each indicator gets fixed constraints of indicatorSize by containerHeight.
            placer.i(0, 0, (indicatorPlaceables[i] as t2.o0_2).A(
                s3.b_2.h(indicatorSize, indicatorSize, containerHeight, containerHeight)
            ))
        }


        return Unit
    }
}
