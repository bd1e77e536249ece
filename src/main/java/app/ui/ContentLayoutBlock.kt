/*
 * Computes two integers for each of up to ten children and passes each child with its pair to the
 * scope given to invoke. Most pairs come from availableWidth, availableHeight, trailingItem's w_3
 * and the inset values in params. lastItem goes first, then startItem, openItem, centerItem,
 * bottomItem, firstItem, endItem, topItem and trailingItem, and each null child is skipped. The e
 * values of startItem, centerItem and topItem feed the numbers of later children.
 */
package app.ui

import app.ui.m4_2

class ContentLayoutBlock(
    val params: m4_2,
    val availableWidth: Int,
    val availableHeight: Int,
    val startItem: t2.f1_2?,
    val topItem: t2.f1_2?,
    val centerItem: t2.f1_2?,
    val endItem: t2.f1_2?,
    val bottomItem: t2.f1_2,
    val layoutScope: kotlin.jvm.internal.z_2<*>,
    val firstItem: t2.f1_2?,
    val lastItem: t2.f1_2,
    val trailingItem: t2.f1_2?,
    val measureScope: t2.r0_2,
    val alignmentBias: Float
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        scope as t2.e1_2
        // openItem is read from layoutScope.e; when it is null its whole block is skipped and
        // every m4_2.h call receives null.
        val openItem = layoutScope.e as t2.f1_2?
        val floatVal = measureScope.density
        val direction = measureScope.layoutDirection
        val primaryInset = measureScope.T(params.f)
        val insetsMaker = params.c
        val insetsValues = params.e

        t2.e1_2.g(scope, lastItem, 0, 0)

        // insideWidth is availableWidth less trailingItem's w_3, or all of availableWidth when
        // trailingItem is null; for example 360 and 48 give 312.
        val startOffset = trailingItem?.w_3 ?: 0
        val insideWidth = availableWidth - startOffset

        // tops is reused by every m4_2.h call and by middleTop when params.b is false.
        val tops = gx.a_2.J(insetsValues.d() * floatVal)

        if (startItem != null) {
            // The second value is (insideWidth - w_3) / 2 rounded; 1 + 0f is 1, so with
            // insideWidth 312 and w_3 100 it is 106.
            scope.i(
                0,
                Math.round(((1 + 0f) * ((insideWidth - startItem.w_3) / 2f))),
                startItem
            )
        }

        val allSize = availableHeight

        if (openItem != null) {
            val middleTop = if (params.b) {
                Math.round(((1 + 0f) * ((insideWidth - openItem.w_3) / 2f)))
            } else {
                tops
            }
            // Integer division rounds toward zero, so a w_3 of 101 gives -50.
            val middleSize = -(openItem.w_3 / 2)
            val bias = alignmentBias
            val topFit = sn.l_2.J(bias, middleTop, middleSize)

            val winTop = g0.d_2.k(insetsValues, direction) * floatVal
            val leftTop = g0.d_2.j(insetsValues, direction) * floatVal
            // With a startItem, its e is added to the part of winTop above primaryInset, clamped
            // at zero; e of 40, winTop 24 and primaryInset 16 give 48, while winTop 10 gives 40.
            val winTopPlus = if (startItem == null) {
                winTop
            } else {
                startItem.e.plus((winTop - primaryInset).coerceAtLeast(0f))
            }
            val leftTopPlus = if (topItem == null) {
                leftTop
            } else {
                topItem.e + (leftTop - primaryInset).coerceAtLeast(0f)
            }

            // Only Ltr picks the winTop-based values; every other direction uses the leftTop-based
            // ones.
            val hasLocale = direction == s3.m.Ltr
            val inInsetSizeTop = if (hasLocale) winTop else leftTop

            val inInsetSizeBottom = if (hasLocale) winTopPlus else leftTopPlus

            val align = d1.n0_2.a
            val insideTop = insetsMaker.b.a(
                openItem.e,
                allSize - gx.a_2.J(winTopPlus + leftTopPlus),
                direction
            ) + inInsetSizeBottom

            val collapsedAlignment = d1.n0_2.c(insetsMaker)
            val titleWidth = openItem.e
            // collapsedSpace uses the raw insets, while insideTop's space uses the values padded
            // with startItem and topItem.
            val collapsedSpace = allSize - gx.a_2.J(winTop + leftTop)

            scope.f(
                openItem,
                gx.a_2.J(
                    sn.l_2.I(
                        insideTop,
                        (collapsedAlignment as w1.g_2).a(titleWidth, collapsedSpace, direction) + inInsetSizeTop,
                        bias
                    )
                ),
                topFit,
                0f
            )
        }

        // The local copy lets the null check smart-cast; bottomStart also reads this local.
        val centerItem = centerItem
        if (centerItem != null) {
            scope.i(
                startItem?.e ?: 0,
                m4_2.h(0, params, insideWidth, tops, openItem, centerItem),
                centerItem
            )
        }

        // Nulls count as 0, so e values of 40 and 56 give 96; bottomItem and firstItem both start
        // here.
        val bottomStart = (startItem?.e ?: 0) + (centerItem?.e ?: 0)

        scope.i(
            bottomStart,
            m4_2.h(0, params, insideWidth, tops, openItem, bottomItem),
            bottomItem
        )

        if (firstItem != null) {
            scope.i(
                bottomStart,
                m4_2.h(0, params, insideWidth, tops, openItem, firstItem),
                firstItem
            )
        }

        if (endItem != null) {
            // For example availableHeight 800, topItem.e 80 and endItem.e 56 give 664.
            scope.i(
                availableHeight - (topItem?.e ?: 0) - endItem.e,
                m4_2.h(0, params, insideWidth, tops, openItem, endItem),
                endItem
            )
        }

        if (topItem != null) {

            // topItem gets its second value the same way startItem does, with availableHeight -
            // topItem.e as its first.
            val hit_1 = insideWidth - topItem.w_3
            val dxt = hit_1 / 2f
            val hit_2 = 1 + 0f
            val hit_3 = hit_2 * dxt

            scope.i(
                availableHeight - topItem.e,
                Math.round(hit_3),
                topItem
            )
        }

        if (trailingItem != null) {
            scope.i(
                0,
                insideWidth,
                trailingItem
            )
        }

        return Unit
    }
}
