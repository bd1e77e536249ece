/*
 * Implements a three-argument composable body whose output depends on kind. For kind 0 it reads
 * the handle colour from LocalTextSelectionColors, builds a RowContentLambda2 draw block from that
 * colour, the provider in target and flag, and applies it to the incoming modifier. For any other
 * kind it renders target as an AccordionListItem: a column holding a row with the title, an
 * optional description and a trailing box, followed by a list divider. The row is clickable only
 * when the item has an onClickAction.
 */
package app.coroutines

import accordion.AccordionListItem
import app.ui.e7_2
import app.ui.f3_2
import app.ui.f7_2
import app.ui.t6_2
import com.weltavik.R
import app.ui5.ActionLambda
import components.ListDividers
import lambdas.SemanticsLambda
import app.theme.AppColors

/**
 * Composable lambda whose body is chosen by [kind]: 0 draws a handle-coloured modifier,
 * any other value renders an [AccordionListItem] row.
 */
class RowContentLambda(
    @JvmField val target: Any?,
    @JvmField val flag: Boolean,
    @JvmField val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Arguments arrive untyped and are cast according to kind, so the wrong target type for a
     * given kind fails with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val provider = target as () -> Any?
                val modifier = receiver as w1.p_2
                val composer = composerArg as g1.n
                changedArg as Int
                val impl = composer as g1.l0_2
                impl.X(-196777734)
                val handleColor = (impl.k(LocalTextSelectionColors) as TextSelectionColors).a
                // Uses or rather than || so that all three of impl.f, impl.g and impl.h run on
                // every call, not only until the first one that returns true.
                val changed = impl.f(handleColor) or impl.g(provider) or impl.h(flag)
                var drawBlock = impl.M()
                // The stored block from impl.M() is reused unless an input changed or it equals
                // the g1.m.a value; otherwise a new RowContentLambda2 is created and passed to
                // impl.i0.
                if (changed || drawBlock == g1.m.a) {
                    drawBlock = RowContentLambda2(handleColor, provider, flag)
                    impl.i0(drawBlock)
                }
                val result = a2.i_2.e(modifier, drawBlock as (Any?) -> Unit)
                impl.q(false)
                return result
            }

            else -> {
                val item = target as AccordionListItem
                receiver as y.x_2
                val composer = composerArg as g1.n
                changedArg as Int
                val onClick = item.onClickAction
                // clickModifier starts as w1.n.e, and baseModifier keeps that starting value in
                // both branches. The row, title, spacers, box and divider are therefore built on
                // the plain modifier, and only the column's semantics chain carries the clickable.
                var clickModifier: w1.p_2 = w1.n.e
                val empty = g1.m.a
                val baseModifier: w1.p_2
                // A clickable is made only for items with an onClickAction; its ActionLambda(item,
                // 1) is rebuilt when impl.g(item) reports a change or nothing usable is stored.
                if (onClick != null) {
                    val impl = composer as g1.l0_2
                    impl.X(-868380292)
                    val changed = impl.g(item)
                    var onClickBlock = impl.M()
                    if (changed || onClickBlock == empty) {
                        onClickBlock = ActionLambda(item, 1)
                        impl.i0(onClickBlock)
                    }
                    val clickable = androidx.compose.foundation.o_2.i(
                        clickModifier,
                        false,
                        null,
                        null,
                        onClickBlock as () -> Unit,
                        15
                    )
                    // baseModifier is captured before clickModifier is replaced by the clickable
                    // result.
                    baseModifier = clickModifier
                    impl.q(false)
                    clickModifier = clickable
                } else {
                    baseModifier = clickModifier
                    val impl = composer as g1.l0_2
                    impl.X(1634560878)
                    impl.q(false)
                }

                val impl = composer as g1.l0_2
                impl.a
                var semanticsBlock = impl.M()
                // The SemanticsLambda(8) block uses nothing from item, so it has no change check
                // and is created only when the stored value equals the empty value.
                if (semanticsBlock == empty) {
                    semanticsBlock = SemanticsLambda(8)
                    impl.i0(semanticsBlock)
                }
                // Applied over clickModifier, so when the item is clickable the semantics sit on
                // top of the clickable.
                val semanticsModifier = d3.q_2.c(clickModifier, true, semanticsBlock as (Any?) -> Unit)

                // Column node
                val columnPolicy = g0.v_2.a(g0.j_2.c, w1.b_2.H, composer, 0)
                val columnHash = java.lang.Long.hashCode(impl.T)
                val columnLocals = impl.m()
                val columnModifier = w1.a_2.c(composer, semanticsModifier)
                val factory = v2.g_2.b
                impl.b0()
                // impl.S selects between impl.l(factory) and impl.l0(). The row and box below
                // repeat the same pattern and reuse the same factory and setter references.
                if (impl.S) {
                    impl.l(factory)
                } else {
                    impl.l0()
                }
                val setMeasurePolicy = v2.g_2.f
                g1.t_2.v(setMeasurePolicy, composer, columnPolicy)
                val setLocals = v2.g_2.e
                g1.t_2.v(setLocals, composer, columnLocals)
                val setKeyHash = v2.g_2.g
                g1.t_2.v(setKeyHash, composer, columnHash)
                val setKeyHashBlock = v2.g_2.h
                g1.t_2.r(composer, setKeyHashBlock)
                val setModifier = v2.g_2.d
                g1.t_2.v(setModifier, composer, columnModifier)

                // Row node
                val verticalAlignment = w1.b_2.F
                val arrangement = g0.j_2.g
                // The row fills the full width, scaled 1.0f. The same 16f value is reused for the
                // row padding, title padding, box size and divider.
                val fillWidth = g0.g2_2.c(baseModifier, 1.0f)
                val padding = 16f
                val rowPadding = g0.d_2.A(fillWidth, padding, 0.0f, 2)
                val rowPolicy = g0.a2_2.a(arrangement, verticalAlignment, composer, 54)
                val rowHash = java.lang.Long.hashCode(impl.T)
                val rowLocals = impl.m()
                val rowModifier = w1.a_2.c(composer, rowPadding)
                impl.b0()
                if (impl.S) {
                    impl.l(factory)
                } else {
                    impl.l0()
                }
                g1.t_2.v(setMeasurePolicy, composer, rowPolicy)
                g1.t_2.v(setLocals, composer, rowLocals)
                // The row and box pass their key hash through n5.n.p instead of the separate
                // g1.t_2.v and g1.t_2.r calls used for the column.
                n5.n.p(rowHash, composer, setKeyHash, composer, setKeyHashBlock)
                g1.t_2.v(setModifier, composer, rowModifier)

                val title = item.text
                val titleModifier = g0.d_2.A(baseModifier, 0.0f, padding, 1)
                val typography = f7_2.a
                val titleStyle = (impl.k(typography) as e7_2).k
                val contentColor = AppColors.contentColor
                t6_2.b(title, titleModifier, contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 432, 0, 131064)
                // An 8f spacer follows the title, then a spacer with weight 1.0f.
                g0.d_2.g(composer, g0.g2_2.o(baseModifier, 8f))
                if (!(1.0f > 0.0)) {
                    h0.a_2.a("invalid weight; must be greater than zero")
                }
                g0.d_2.g(composer, g0.h1_2(1.0f, true))
                val description = item.description
                // The description text is emitted only when it is non-null. Each branch passes
                // impl.X a different constant.
                if (description == null) {
                    impl.X(1811012157)
                    impl.q(false)
                } else {
                    impl.X(1811012158)
                    t6_2.b(
                        description, null, contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (impl.k(typography) as e7_2).m, composer, 384, 0, 131066
                    )
                    impl.q(false)
                }

                // Box holding the trailing chevron
                val boxSize = g0.g2_2.l(baseModifier, padding, 12)
                val boxPolicy = g0.q_2.d(w1.b_2.A, false)
                val boxHash = java.lang.Long.hashCode(impl.T)
                val boxLocals = impl.m()
                val boxModifier = w1.a_2.c(composer, boxSize)
                impl.b0()
                if (impl.S) {
                    impl.l(factory)
                } else {
                    impl.l0()
                }
                g1.t_2.v(setMeasurePolicy, composer, boxPolicy)
                g1.t_2.v(setLocals, composer, boxLocals)
                n5.n.p(boxHash, composer, setKeyHash, composer, setKeyHashBlock)
                g1.t_2.v(setModifier, composer, boxModifier)
                // The chevron appears under the same condition as the clickable: a non-null
                // onClickAction.
                if (item.onClickAction == null) {
                    impl.X(-545122988)
                } else {
                    impl.X(-545122987)
                    f3_2.a(at.t1_2.B(R.drawable.ic_chevron_right, composer, 6), null, null, contentColor, composer, 3128, 4)
                }
                impl.q(false)
                // Counting the final impl.q(true), there are three q(true) calls. This matches the
                // three impl.b0() openings for the column, row and box.
                impl.q(true)
                impl.q(true)
                // The divider is drawn only when flag is false, so a true flag leaves the row
                // without one.
                if (!flag) {
                    impl.X(1082459760)
                    ListDividers.ListDivider(g0.d_2.A(baseModifier, padding, 0.0f, 2), composer, 6, 0)
                } else {
                    impl.X(1077207058)
                }
                impl.q(false)
                impl.q(true)
                return Unit
            }
        }
    }
}
