package app.ui5

import app.ui.e7_2
import app.ui.f3_2
import app.ui.f7_2
import app.ui.t6_2
import app.theme.AppColors

/**
 * Variant 0 draws a button body with a spinner, an optional icon and text. Variant 1 returns a
 * scroll modifier built from remembered state.
 */
class OutlinedButtonContent : ex.o_2<Any?, Any?, Any?, Any?> {
    val variant: Int
    val primary: Any?
    val enabled: Boolean
    val secondary: Any?

    constructor(primary: p0.g1_2, enabled: Boolean, secondary: e0.j_2?) {
        // Argument order tells the constructors apart: this one takes the state first and sets
        // variant 1.
        variant = 1
        this.primary = primary
        this.enabled = enabled
        this.secondary = secondary
    }

    /**
     * This one takes enabled first, then the icon and the text, and sets variant 0.
     */
    constructor(enabled: Boolean, primary: h2.b_2?, secondary: String) {
        variant = 0
        this.enabled = enabled
        this.primary = primary
        this.secondary = secondary
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val icon = primary as h2.b_2?
                val text = secondary as String
                val composer = p2 as g1.n
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composerImpl = composer as g1.l0_2
                val applier = composerImpl.a
                if (composerImpl.P(changed and 1, shouldCompose)) {
                    val box = g0.q_2.d(w1.b_2.z, false)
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
                    val setMeasurePolicy = v2.g_2.f
                    g1.t_2.v(setMeasurePolicy, composer, box)
                    val setLocals = v2.g_2.e
                    g1.t_2.v(setLocals, composer, localMap)
                    val setKeyHash = v2.g_2.g
                    g1.t_2.v(setKeyHash, composer, compositeKeyHash)
                    val setKeyHashBlock = v2.g_2.h
                    g1.t_2.r(composer, setKeyHashBlock)
                    val setModifier = v2.g_2.d
                    g1.t_2.v(setModifier, composer, materialized)
                    val spinnerColor = AppColors.accent
                    // In variant 0, enabled acts as the loading flag.
                    val loading = enabled
                    // spinner and label share the box; alpha shows one of them
                    LoadingIndicators.spinner(48, 0, spinnerColor, composer, a2.i_2.a(base, if (loading) 1.0f else 0.0f))
                    // The row gets the inverse alpha, so exactly one of spinner and row is visible
                    // while both stay composed.
                    val rowModifier = g0.g2_2.c(a2.i_2.a(base, if (loading) 0.0f else 1.0f), 1.0f)
                    val row = g0.a2_2.a(g0.j_2.e, w1.b_2.F, composer, 54)
                    val rowKeyHash = composerImpl.T.hashCode()
                    val rowLocalMap = composerImpl.m()
                    val rowMaterialized = w1.a_2.c(composer, rowModifier)
                    composerImpl.b0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.l0()
                    }
                    g1.t_2.v(setMeasurePolicy, composer, row)
                    g1.t_2.v(setLocals, composer, rowLocalMap)
                    // Performs the same key-hash update as for the box above, through n5.n.p with
                    // the same setters.
                    n5.n.p(rowKeyHash, composer, setKeyHash, composer, setKeyHashBlock)
                    g1.t_2.v(setModifier, composer, rowMaterialized)
                    // An absent icon still opens a group, under a separate key, so the close below
                    // always has a matching open.
                    if (icon == null) {
                        composerImpl.X(22873277)
                    } else {
                        composerImpl.X(22873278)
                        f3_2.a(icon, null, null, 0L, composer, 56, 12)
                        g0.d_2.g(composer, g0.g2_2.o(base, 12f))
                    }
                    composerImpl.q(false)
                    val fontWeight = k3.s_2.C
                    val typographyKey = f7_2.a
                    t6_2.b(
                        text, null, 0L, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0,
                        ((composer as g1.l0_2).k(typographyKey) as e7_2).m, composer, 1572864, 0, 131006
                    )
                    // The first close ends the row and the second ends the box.
                    composerImpl.q(true)
                    composerImpl.q(true)
                } else {
                    composerImpl.S()
                }
                return qw.b0_2.a
            }
            else -> {
                val scrollState = primary as p0.g1_2
                val orientationState = scrollState.f
                val interactionSource = secondary as e0.j_2?
                val composer = p2 as g1.n
                val composerImpl = composer as g1.l0_2
                composerImpl.X(-2137546592)
                val layoutDirection = composerImpl.k(w2.e1_2.n)
                val rtl = s3.m.Rtl
                val isRtl = layoutDirection == rtl
                // Worked values: vertical gives true. Horizontal gives true in left-to-right and
                // false in right-to-left.
                val reverseDirection = (orientationState.value as c0.o1_2) == c0.o1_2.Vertical || !isRtl
                val stateChanged = composerImpl.g(scrollState)
                var callback = composerImpl.M()
                val empty = g1.m.a
                // The callback is rebuilt when scrollState changes or the slot is empty.
                if (stateChanged || callback == empty) {
                    callback = StateCallbacks(15, scrollState)
                    composerImpl.i0(callback)
                }
                val updatedCallback = g1.t_2.t(callback as ex.k_2<Any?, Any?>, composerImpl)
                var scrollable = composerImpl.M()
                // The scrollable is created once and kept. It is not rebuilt when scrollState
                // changes.
                if (scrollable == empty) {
                    val delta = c0.j2_2(updatedCallback, 0)
                    val created = c0.m(delta)
                    composerImpl.i0(created)
                    scrollable = created
                }
                val scrollableState = scrollable as c0.i2_2
                val anyChanged = composerImpl.g(scrollableState) or composerImpl.g(scrollState)
                var connection = composerImpl.M()
                // The connection is rebuilt when either the scrollable or scrollState changes.
                if (anyChanged || connection == empty) {
                    connection = p0.f1_2(scrollableState, scrollState)
                    composerImpl.i0(connection)
                }
                // Scrolling is enabled only when enabled is true and scrollState.b.h() is
                // non-zero.
                val result = c0.a2_2.b(
                    connection as p0.f1_2, orientationState.value as c0.o1_2,
                    enabled && scrollState.b.h() != 0.0f, reverseDirection, interactionSource
                )
                // Closes the group opened at X before returning.
                composerImpl.q(false)
                return result
            }
        }
    }
}
