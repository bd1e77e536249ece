/*
 * Renders one of five layouts picked by variant, all built from label; p2 must be the composer and
 * p1 is never read. Variants 0 and 1 call g0.d_2.g with a 4f modifier and show the label in
 * secondary text color between b0 and q(true), differing only in the SemanticsBlocks argument.
 * Variant 2 shows label in primary color with no b0 call. Variant 3 lays out the country row from
 * label, and every higher variant hands label to CardBodies.body; these two read change flags from
 * p3 as an Int.
 */
package app.ui5

import blocks.SemanticsBlocks
import app.ui.e7_2
import app.ui.f3_2
import app.ui.f7_2
import app.ui.t6_2
import cards.CardBodies
import com.weltavik.R
import model.PickerModel
import app.theme.AppColors
import widgets.Flags

/**
 * label is the displayed text in every variant; in variant 3 it is the chosen country and null
 * means none is chosen, while variant selects the branch taken by invoke.
 */
class CountryPickerContent(
    val label: String?,
    val variant: Int,
) : ex.o_2<Any?, Any?, Any?, Any?> {

    /**
     * model is ignored and variant is fixed at 3, so this form always produces the country row.
     */
    constructor(label: String?, model: PickerModel?) : this(label, 3)

    /**
     * Variants 0 to 2 leave the when and return qw.b0_2.a at the end, while 3 and above return it
     * from inside their branch, so every variant gives the same result.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p2 as g1.n
                val column = g0.v_2.a(g0.j_2.c, w1.b_2.H, composer, 0)
                val composerImpl = composer as g1.l0_2
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val base = w1.n.e
                val materialized = w1.a_2.c(composer, base)
                val factory = v2.g_2.b
                composerImpl.b0()
                if (composerImpl.S) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.l0()
                }
                // column node: measure policy, locals, key hash and modifier
                g1.t_2.v(v2.g_2.f, composer, column)
                g1.t_2.v(v2.g_2.e, composer, localMap)
                g1.t_2.v(v2.g_2.g, composer, compositeKeyHash)
                g1.t_2.r(composer, v2.g_2.h)
                g1.t_2.v(v2.g_2.d, composer, materialized)
                g0.d_2.g(composer, g0.g2_2.d(base, 4f))
                // A null label becomes empty text here rather than failing, unlike variant 2.
                val text = label ?: ""
                val textColor = AppColors.secondaryText
                val style = (composerImpl.k(f7_2.a) as e7_2).o
                // When the value read back by M equals g1.m.a, a new SemanticsBlocks(15) is handed
                // to i0; otherwise the earlier value is passed on to d3.q_2.c.
                var semanticsBlock = composerImpl.M()
                if (semanticsBlock == g1.m.a) {
                    // 15 here and 16 in variant 1 is the only difference between the two branches.
                    semanticsBlock = SemanticsBlocks(15)
                    composerImpl.i0(semanticsBlock)
                }
                t6_2.b(
                    text, d3.q_2.c(base, false, semanticsBlock as ex.k_2<Any?, Any?>), textColor, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, style, composer, 384, 0, 131064
                )
                composerImpl.q(true)
            }
            1 -> {
                val composer = p2 as g1.n
                val column = g0.v_2.a(g0.j_2.c, w1.b_2.H, composer, 0)
                val composerImpl = composer as g1.l0_2
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val base = w1.n.e
                val materialized = w1.a_2.c(composer, base)
                val factory = v2.g_2.b
                composerImpl.b0()
                if (composerImpl.S) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.l0()
                }
                g1.t_2.v(v2.g_2.f, composer, column)
                g1.t_2.v(v2.g_2.e, composer, localMap)
                g1.t_2.v(v2.g_2.g, composer, compositeKeyHash)
                g1.t_2.r(composer, v2.g_2.h)
                g1.t_2.v(v2.g_2.d, composer, materialized)
                g0.d_2.g(composer, g0.g2_2.d(base, 4f))
                val text = label ?: ""
                val textColor = AppColors.secondaryText
                val style = (composerImpl.k(f7_2.a) as e7_2).o
                var semanticsBlock = composerImpl.M()
                if (semanticsBlock == g1.m.a) {
                    semanticsBlock = SemanticsBlocks(16)
                    composerImpl.i0(semanticsBlock)
                }
                t6_2.b(
                    text, d3.q_2.c(base, false, semanticsBlock as ex.k_2<Any?, Any?>), textColor, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, style, composer, 384, 0, 131064
                )
                composerImpl.q(true)
            }
            2 -> {
                val composer = p2 as g1.n
                g0.d_2.g(composer, g0.g2_2.d(w1.n.e, 4f))
                val typographyKey = f7_2.a
                val style = ((composer as g1.l0_2).k(typographyKey) as e7_2).k
                val textColor = AppColors.primaryText
                // label!! throws NullPointerException on a null label, so variant 2 needs one set;
                // the style is field k of the e7_2 rather than field o used by variants 0 and 1.
                t6_2.b(label!!, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 384, 0, 131066)
            }
            3 -> {
                val composer = p2 as g1.n
                val changed = p3 as Int
                // Only bits 0x01 and 0x10 of changed count: changed = 16 gives false, while
                // changed = 0 or 17 gives true, and P receives that along with changed and 1.
                val shouldCompose = (changed and 0x11) != 16
                val composerImpl = composer as g1.l0_2
                if (composerImpl.P(changed and 1, shouldCompose)) {
                    val country = label
                    // verticalPadding is 16f with no country and 12f with one; it and
                    // horizontalPadding both go to g0.d_2.z.
                    val verticalPadding = if (country == null) 16f else 12f
                    val horizontalPadding = 16f
                    val base = w1.n.e
                    val rowModifier = g0.d_2.q(g0.d_2.z(base, horizontalPadding, verticalPadding), g0.c1_2.Max)
                    val rowAlignment = w1.b_2.F
                    val row = g0.a2_2.a(g0.j_2.a, rowAlignment, composer, 48)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = w1.a_2.c(composer, rowModifier)
                    val factory = v2.g_2.b
                    composerImpl.b0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.l0()
                    }
                    g1.t_2.v(v2.g_2.f, composer, row)
                    g1.t_2.v(v2.g_2.e, composer, localMap)
                    g1.t_2.v(v2.g_2.g, composer, compositeKeyHash)
                    g1.t_2.r(composer, v2.g_2.h)
                    g1.t_2.v(v2.g_2.d, composer, materialized)
                    // A set country is drawn by Flags.flag at 32f by 32f; with none, the ic_add
                    // drawable in placeholder color takes its place.
                    if (country != null) {
                        composerImpl.X(388207396)
                        val flagSize = 32f
                        Flags.flag(48, null, composer, country, g0.g2_2.l(base, flagSize, flagSize))
                        composerImpl.q(false)
                    } else {
                        composerImpl.X(388392497)
                        f3_2.a(
                            at.t1_2.B(R.drawable.ic_add, composer, 6), null, g0.g2_2.k(g0.d_2.y(base, 5f), 14f),
                            AppColors.placeholderText, composer, 3512, 0
                        )
                        composerImpl.q(false)
                    }
                    g0.d_2.g(composer, g0.g2_2.o(base, 8f))
                    // With no country the prompt shows in placeholder color; a set country shows
                    // label in primary color, both with font weight k3.s_2.w.
                    val title = country ?: "Pick a country"
                    val typographyKey = f7_2.a
                    val style = ((composer as g1.l0_2).k(typographyKey) as e7_2).k
                    val textColor = if (country == null) AppColors.placeholderText else AppColors.primaryText
                    val fontWeight = k3.s_2.w
                    val textModifier = g0.d_2.C(base, 0f, 0f, 20f, 0f, 11)
                    // inlined weight argument check
                    if (!(1.0f > 0.0)) {
                        h0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The text modifier is joined with g0.h1_2(1.0f, true), whose 1.0f is the
                    // weight the check above tests.
                    t6_2.b(
                        title, textModifier.j(g0.h1_2(1.0f, true)), textColor, 0L, fontWeight, 0L, null, 0L, 0,
                        false, 0, 0, style, composer, 1572864, 0, 131000
                    )
                    // The chevron appears only for a set country, with horizontalPadding reused as
                    // the first padding argument of g0.d_2.C.
                    if (country != null) {
                        composerImpl.X(389160398)
                        f3_2.a(
                            at.t1_2.B(R.drawable.ic_chevron_right, composer, 6), null,
                            g0.d_2.C(base, horizontalPadding, 0f, 0f, 0f, 14), 0L, composer, 440, 8
                        )
                    } else {
                        composerImpl.X(386075061)
                    }
                    // Runs once after either branch, just as each branch of the flag or icon
                    // choice ends with its own q(false).
                    composerImpl.q(false)
                    composerImpl.q(true)
                } else {
                    composerImpl.S()
                }
                return qw.b0_2.a
            }
            else -> {
                val composer = p2 as g1.n
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composerImpl = composer as g1.l0_2
                if (composerImpl.P(changed and 1, shouldCompose)) {
                    // label goes to CardBodies.body unchanged, null included.
                    CardBodies.body(label, composer, 0)
                } else {
                    composerImpl.S()
                }
                return qw.b0_2.a
            }
        }
        return qw.b0_2.a
    }
}
