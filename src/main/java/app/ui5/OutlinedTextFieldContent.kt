/*
 * Sets up a box modifier from FieldHighlight, fed by checkedState and enabled, and a size callback
 * from density and colorState, then passes text, onInnerChange, singleLine, maxLines options and
 * the keyboard handlers to p0.h_2.a. The text style takes its third argument from the current
 * s3.o_2 value of colorState. Two objects are rebuilt only when their input changes or nothing is
 * stored yet: the size callback on density, the key handler on focusManagerState.
 */
package app.ui5

import app.ui.t6_2
import effects.FieldHighlight
import keys.KeyHandlers

class OutlinedTextFieldContent(
    val enabled: Boolean,
    val density: s3.c_2,
    val checkedState: g1.e1_2,
    val colorState: g1.e1_2,
    val text: String,
    val focusManagerState: b2.l_2,
    val maxLines: Int,
    val onValueChange: ex.k_2<Any?, Any?>,
    val keyboardOptions: b2.w_2,
    val onInnerChange: ex.k_2<Any?, Any?>,
    val singleLine: Boolean
) : ex.n<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as g1.n
        val changed = p2 as Int
        // Example: changed = 2 gives false; changed = 0 or 3 gives true.
        val shouldCompose = (changed and 3) != 2
        val composerImpl = composer as g1.l0_2
        if (composerImpl.P(changed and 1, shouldCompose)) {
            val base = w1.n.e
            val baseModifier = g0.d_2.i(base, 0.94f)
            val isChecked = checkedState.value as Boolean
            val highlightedModifier = w1.a_2.a(baseModifier, FieldHighlight(isChecked, enabled, true))
            val densityScope = density
            val densityChanged = composerImpl.g(densityScope)
            var sizeCallback = composerImpl.M()
            val sizeState = colorState
            val empty = g1.m.a
            // A new a1.f2_2 is made when g reports the density as changed or the value read by M
            // equals g1.m.a; otherwise the stored one is reused.
            if (densityChanged || sizeCallback == empty) {
                sizeCallback = a1.f2_2(densityScope, sizeState, 2)
                composerImpl.i0(sizeCallback)
            }
            val sizeModifier = t2.z_2.m(highlightedModifier, sizeCallback as ex.k_2<Any?, Any?>)
            val boxLayout = g0.q_2.d(w1.b_2.z, false)
            val compositeKeyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val materialized = w1.a_2.c(composer, sizeModifier)
            val factory = v2.g_2.b
            composerImpl.b0()
            if (composerImpl.S) {
                composerImpl.l(factory)
            } else {
                composerImpl.l0()
            }
            // box node: measure policy, locals, key hash and modifier
            g1.t_2.v(v2.g_2.f, composer, boxLayout)
            g1.t_2.v(v2.g_2.e, composer, localMap)
            g1.t_2.v(v2.g_2.g, composer, compositeKeyHash)
            g1.t_2.r(composer, v2.g_2.h)
            g1.t_2.v(v2.g_2.d, composer, materialized)
            val currentText = text
            val focus = focusManagerState
            // Both handlers capture the text of this pass: on a one-character text, type 0 clears
            // focus and type 1 moves it right.
            val keyboardActions = p0.o0_2(
                KeyboardActionHandler(currentText, focus, 0),
                KeyboardActionHandler(currentText, focus, 1),
                58
            )
            val options = p0.p0_2(0, 3, maxLines, 115)
            val textStyle = g3.m0_2.a(
                composerImpl.k(t6_2.a) as g3.m0_2, 0L, (sizeState.value as s3.o_2).a, null, null, 0L, 0L, null,
                16744445
            )
            val focusChanged = composerImpl.i(focus)
            var keyHandler = composerImpl.M()
            // Same rule as the size callback, keyed on i for focus, with KeyHandlers(3, focus).
            if (focusChanged || keyHandler == empty) {
                keyHandler = KeyHandlers(3, focus)
                composerImpl.i0(keyHandler)
            }
            // onValueChange joins the modifier chain through b2.d_2.s, while onInnerChange goes to
            // p0.h_2.a next to the text.
            val fieldModifier = b2.d_2.j(
                b2.d_2.s(n2.d_2.d(base, keyHandler as ex.k_2<Any?, Any?>), onValueChange),
                keyboardOptions
            )
            p0.h_2.a(
                currentText, onInnerChange, fieldModifier, singleLine, textStyle, options, keyboardActions, true, 1, 0,
                null, null, null, null, composer, 905969664
            )
            composerImpl.q(true)
        } else {
            composerImpl.S()
        }
        return qw.b0_2.a
    }
}
