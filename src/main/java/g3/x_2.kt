/*
 * Bundles many two-argument lambdas behind one Function2, and the Int kind fixed at construction
 * decides which branch invoke runs. Kinds 0 to 21 each cast the first argument to the scope t1.l_2
 * and turn one text-related value into values to store. Each either returns a single field or runs
 * fields through c0_2.a with a c0_2 or d0_2 member and the same scope, then hands the results to
 * ij.m.K. Kinds 22 to 25 build an upgrade result or hand off to lazy list and grid state helpers.
 * Kind 26 and above take a composer and an Int and emit UI: a call with a fixed argument, a prompt
 * text, a spaced indicator layout or an Edit icon.
 */
package g3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import app.components.Indicators
import app.composition.ThemeLocals
import app.network.SuccessResult
import popup.UpgradeInfo
import app.theme.AppColors
import app.strings.BillCappingStrings
import app.ui.ThemeValues
import app.upgrades.Segment
import app.upgrades.UpgradePriceIncreases
import app.helpers.t1_2
import app.ui.e7_2
import app.ui.f3_2
import app.ui.f7_2
import app.ui.t6_2
import com.weltavik.R

/**
 * Several saver and composable lambdas in one class; [kind] selects which one [invoke] runs.
 */
class x_2 : Function2<Any?, Any?, Any?> {

    /**
     * Set once by whichever constructor runs and never changed after, so one instance always runs
     * the same branch of invoke.
     */
    @JvmField
    val kind: Int

    /**
     * Takes kind as given, so this constructor is the way to reach kinds 0 to 25, 28 and any value
     * outside 0 to 28.
     */
    constructor(marker: Byte, kind: Int) {
        this.kind = kind
    }

    /**
     * Fixes kind at 26, the branch that calls ij.m.i with the composer.
     */
    constructor(changed: Int) {
        kind = 26
    }

    /**
     * Fixes kind at 27, the branch that shows the extra-usage limit prompt.
     */
    constructor(strings: BillCappingStrings) {
        kind = 27
    }

    /**
     * Casts both arguments to the types its branch expects, so a mismatched argument, or a null
     * where a non-null type is cast, throws instead of returning.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Read before the when for every kind, although only kind 28 and the else branch pass it
        // on.
        val companion = w1.n.e
        return when (kind) {
            // Returns field a of the k3.p_2 value and leaves the scope untouched.
            0 -> {
                val scope = first as t1.l_2
                (second as k3.p_2).a
            }

            1 -> {
                val scope = first as t1.l_2
                val textUnit = second as s3.o_2?
                val unspecified = s3.o_2.c
                // An unspecified value is saved as false
                if (textUnit != null && s3.o_2.a(textUnit.a, unspecified)) {
                    false
                } else {
                    ij.m.K(
                        s3.o_2.c(textUnit!!.a),
                        c0_2.a(s3.p_2(s3.o_2.b(textUnit.a)), c0_2.y, scope)
                    )
                }
            }

            // Keeps clickable.a as is and stores clickable.b through the c0_2.j member.
            2 -> {
                val scope = first as t1.l_2
                val clickable = second as k_2
                ij.m.K(clickable.a, c0_2.a(clickable.b, c0_2.j, scope))
            }

            // Compares the type against two constants in order. A match with the first returns 0,
            // a match with the second returns 1, and any other type returns false.
            3 -> {
                val scope = first as t1.l_2
                val type = (second as s3.p_2).a
                if (s3.p_2.a(type, 8589934592L)) 0 else if (s3.p_2.a(type, 4294967296L)) 1 else false
            }

            // The packed Long holds the first float's bits in its high 32 bits and the second's in
            // its low 32 bits. For example, 0x3F80000040000000 unpacks to 1.0f and 2.0f.
            4 -> {
                val scope = first as t1.l_2
                val offset = second as c2.b_2?
                // An unspecified offset is saved as false, otherwise as its two packed floats
                if (offset != null && c2.b_2.b(offset.a, 9205357640488583168L)) {
                    false
                } else {
                    ij.m.K(
                        java.lang.Float.intBitsToFloat((offset!!.a shr 32).toInt()),
                        java.lang.Float.intBitsToFloat((offset.a and 0xFFFFFFFFL).toInt())
                    )
                }
            }

            // The is checks run top to bottom and the first match wins, so a subtype must come
            // before its parent. Any other item type throws UnsupportedOperationException.
            5 -> {
                val scope = first as t1.l_2
                val range = second as e_2
                val item = range.a
                val type = when (item) {
                    is s_2 -> i_2.Paragraph
                    is e0_2 -> i_2.Span
                    is o0_2 -> i_2.VerbatimTts
                    is n0_2 -> i_2.Url
                    is l_2 -> i_2.Link
                    is k_2 -> i_2.Clickable
                    is g0_2 -> i_2.String
                    else -> throw UnsupportedOperationException()
                }
                // Each item is stored through its own c0_2 member, except a g0_2 string, which is
                // stored as its raw field a.
                val saved: Any? = when (type) {
                    i_2.Paragraph -> c0_2.a(item as s_2, c0_2.h, scope)
                    i_2.Span -> c0_2.a(item as e0_2, c0_2.i, scope)
                    i_2.VerbatimTts -> c0_2.a(item as o0_2, c0_2.d, scope)
                    i_2.Url -> c0_2.a(item as n0_2, c0_2.e, scope)
                    i_2.Link -> c0_2.a(item as l_2, c0_2.f, scope)
                    i_2.Clickable -> c0_2.a(item as k_2, c0_2.g, scope)
                    i_2.String -> (item as g0_2).a
                }
                // The tuple is ordered type, stored item, then range fields b, c and d. Anything
                // reading it back has to use the same positions.
                ij.m.K(type, saved, range.b, range.c, range.d)
            }

            // The list is sized from the locale count and filled in order, each entry stored
            // through c0_2.B. An empty locale list yields an empty list.
            6 -> {
                val scope = first as t1.l_2
                val locales = (second as n3.b_2).e
                val list = ArrayList<Any?>(locales.size)
                val size = locales.size
                for (index in 0 until size) {
                    list.add(c0_2.a(locales[index] as n3.a_2, c0_2.B, scope))
                }
                list
            }

            // Stores the locale as its language tag string.
            7 -> {
                val scope = first as t1.l_2
                (second as n3.a_2).a.toLanguageTag()
            }

            // Wraps fields a, b and c in r3.f_2, r3.h_2 and r3.g_2 and stores each through D, E
            // and F. Kinds 9, 10 and 11 unwrap those same three types.
            8 -> {
                val scope = first as t1.l_2
                val style = second as r3.i_2
                ij.m.K(
                    c0_2.a(r3.f_2(style.a), c0_2.D, scope),
                    c0_2.a(r3.h_2(style.b), c0_2.E, scope),
                    c0_2.a(r3.g_2(style.c), c0_2.F, scope)
                )
            }

            9 -> {
                val scope = first as t1.l_2
                (second as r3.f_2).a
            }

            10 -> {
                val scope = first as t1.l_2
                (second as r3.h_2).a
            }

            11 -> {
                val scope = first as t1.l_2
                (second as r3.g_2).a
            }

            12 -> {
                val scope = first as t1.l_2
                (second as o0_2).a
            }

            // The list has nine entries at fixed positions, from field a through field i. Adding,
            // removing or reordering one shifts every later position for whatever reads it back.
            13 -> {
                val scope = first as t1.l_2
                val paragraphStyle = second as s_2
                val values = ArrayList<Any?>()
                values.add(c0_2.a(r3.k_2(paragraphStyle.a), c0_2.s, scope))
                values.add(c0_2.a(r3.m(paragraphStyle.b), c0_2.t, scope))
                values.add(c0_2.a(s3.o_2(paragraphStyle.c), c0_2.x, scope))
                r3.q_2.c
                values.add(c0_2.a(paragraphStyle.d, c0_2.m, scope))
                values.add(c0_2.a(paragraphStyle.e, d0_2.a, scope))
                r3.i_2.d
                values.add(c0_2.a(paragraphStyle.f, c0_2.C, scope))
                values.add(c0_2.a(r3.e_2(paragraphStyle.g), d0_2.c, scope))
                values.add(c0_2.a(r3.d_2(paragraphStyle.h), c0_2.u, scope))
                values.add(c0_2.a(paragraphStyle.i, d0_2.d, scope))
                ij.m.K(*values.toTypedArray())
            }

            14 -> {
                val scope = first as t1.l_2
                (second as n0_2).a
            }

            // The list has fourteen entries. Index 5 is the constant -1 and index 6 is field g
            // stored as is, while the rest go through savers. The colorSaver and unitSaver are
            // each used for two fields.
            15 -> {
                val scope = first as t1.l_2
                val spanStyle = second as e0_2
                val values = ArrayList<Any?>()
                val colorSaver = c0_2.r
                values.add(c0_2.a(d2.t_2(spanStyle.a.b()), colorSaver, scope))
                val unitSaver = c0_2.x
                values.add(c0_2.a(s3.o_2(spanStyle.b), unitSaver, scope))
                k3.s_2.w
                values.add(c0_2.a(spanStyle.c, c0_2.n, scope))
                values.add(c0_2.a(spanStyle.d, c0_2.v, scope))
                values.add(c0_2.a(spanStyle.e, c0_2.w, scope))
                values.add(-1)
                values.add(spanStyle.g)
                values.add(c0_2.a(s3.o_2(spanStyle.h), unitSaver, scope))
                values.add(c0_2.a(spanStyle.i, c0_2.o, scope))
                values.add(c0_2.a(spanStyle.j, c0_2.l, scope))
                n3.b_2.x
                values.add(c0_2.a(spanStyle.k, c0_2.A, scope))
                values.add(c0_2.a(d2.t_2(spanStyle.l), colorSaver, scope))
                values.add(c0_2.a(spanStyle.m, c0_2.k, scope))
                d2.l0_2.d
                values.add(c0_2.a(spanStyle.n_2, c0_2.q, scope))
                ij.m.K(*values.toTypedArray())
            }

            // Stores all four fields with c0_2.i, the same member that kind 5 uses for Span items.
            16 -> {
                val scope = first as t1.l_2
                val linkStyles = second as k0_2
                val spanSaver = c0_2.i
                ij.m.K(
                    c0_2.a(linkStyles.a, spanSaver, scope),
                    c0_2.a(linkStyles.b, spanSaver, scope),
                    c0_2.a(linkStyles.c, spanSaver, scope),
                    c0_2.a(linkStyles.d, spanSaver, scope)
                )
            }

            // Keeps field a as is and wraps field b in j_2 before storing it through d0_2.b. Kind
            // 18 unwraps j_2.
            17 -> {
                val scope = first as t1.l_2
                val style = second as u_2
                val head = style.a
                c0_2.a
                ij.m.K(head, c0_2.a(j_2(style.b), d0_2.b, scope))
            }

            18 -> {
                val scope = first as t1.l_2
                (second as j_2).a
            }

            19 -> {
                val scope = first as t1.l_2
                (second as r3.e_2).a
            }

            // Wraps field a in r3.r_2 and stores it through d0_2.e, and kind 21 unwraps r3.r_2.
            // Field b is stored as is.
            20 -> {
                val scope = first as t1.l_2
                val value = second as r3.s_2
                ij.m.K(c0_2.a(r3.r_2(value.a), d0_2.e, scope), value.b)
            }

            21 -> {
                val scope = first as t1.l_2
                (second as r3.r_2).a
            }

            // Wraps the segment and its price increases in an UpgradeInfo and returns it inside a
            // SuccessResult.
            22 -> {
                val segment = first as Segment
                val increases = second as UpgradePriceIncreases
                SuccessResult(UpgradeInfo(segment, increases))
            }

            // Hands the scope and the list state to LazyListState.b and returns its result.
            23 -> LazyListState.b(first as t1.l_2, second as LazyListState)

            // Both casts only check the argument types. The result is built from ic.e_2.p(1)
            // alone.
            24 -> {
                first as j0.k0_2
                second as Int
                val span = ic.e_2.p(1)
                j0.c_2(span)
            }

            // Hands the scope and the grid state to LazyGridState.a and returns its result.
            25 -> LazyGridState.a(first as t1.l_2, second as LazyGridState)

            // The Int is only cast. Every call passes the composer and g1.t_2.x(7) to ij.m.i and
            // returns Unit.
            26 -> {
                val composer = first as g1.n
                second as Int
                ij.m.i(composer, g1.t_2.x(7))
                Unit
            }

            27 -> {
                val composer = first as g1.n
                val changed = second as Int
                // shouldCompose is false only when the low two bits of changed equal 2. For
                // example, changed 2 or 6 gives false, and 0, 1 or 3 give true.
                val shouldCompose = (changed and 3) != 2
                val dirtyBit = changed and 1
                val composerImpl = composer as g1.l0_2
                // The low bit and shouldCompose are passed to P. When P returns false, S is called
                // instead of emitting the text.
                if (composerImpl.P(dirtyBit, shouldCompose)) {
                    val textStyle = (composerImpl.k(f7_2.a) as e7_2).k
                    t6_2.b(
                        "What limit would you like to set for your extra usage?", null, AppColors.textColor, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, textStyle, composer, 384, 0, 131066
                    )
                } else {
                    composerImpl.S()
                }
                Unit
            }

            28 -> {
                val composer = first as g1.n
                val changed = second as Int
                val shouldCompose = (changed and 3) != 2
                val dirtyBit = changed and 1
                val composerImpl = composer as g1.l0_2
                // When P returns true, this branch emits a node, sets its values, and places the
                // indicator between two spacing calls with 24 and 16.
                if (composerImpl.P(dirtyBit, shouldCompose)) {
                    val measurePolicy = g0.v_2.a(g0.j_2.c, w1.b_2.H, composer, 0)
                    val hashCode = java.lang.Long.hashCode(composerImpl.T)
                    val locals = composerImpl.m()
                    val modifier = w1.a_2.c(composer, companion)
                    val factory = v2.g_2.b
                    // b0 is called before the node is created or reused, and q(true) is called
                    // after the children. The setters and children in between depend on that
                    // order.
                    composerImpl.b0()
                    // Create the node while inserting, otherwise reuse the existing one
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.l0()
                    }
                    // The measure policy, locals, hash and modifier are set only after the node
                    // exists, using the v2.g_2 keys f, e, g and d. The r call with key h comes
                    // between the hash and the modifier.
                    g1.t_2.v(v2.g_2.f, composer, measurePolicy)
                    g1.t_2.v(v2.g_2.e, composer, locals)
                    g1.t_2.v(v2.g_2.g, composer, hashCode)
                    g1.t_2.r(composer, v2.g_2.h)
                    g1.t_2.v(v2.g_2.d, composer, modifier)
                    g0.d_2.g(composer, g0.d_2.A(companion, 0.0f, 24, 1))
                    Indicators.indicator(0, 3, 0L, composer, null)
                    g0.d_2.g(composer, g0.d_2.A(companion, 0.0f, 16, 1))
                    composerImpl.q(true)
                } else {
                    composerImpl.S()
                }
                Unit
            }

            else -> {
                // Runs for kind 29 and for any kind outside 0 to 28, including negative values.
                val composer = first as g1.n
                val changed = second as Int
                val shouldCompose = (changed and 3) != 2
                val dirtyBit = changed and 1
                val composerImpl = composer as g1.l0_2
                if (composerImpl.P(dirtyBit, shouldCompose)) {
                    // Loads the ic_copy drawable as a painter and draws it with the description
                    // Edit, the g0.d_2.y modifier with 8, and the icon tint.
                    val painter = t1_2.B(R.drawable.ic_copy, composer, 6)
                    val palette = (composerImpl.k(ThemeLocals.LocalThemeValues) as ThemeValues).palette
                    f3_2.a(painter, "Edit", g0.d_2.y(companion, 8), AppColors.iconTint, composer, 3464, 0)
                } else {
                    composerImpl.S()
                }
                Unit
            }
        }
    }
}
