/*
 * Renders one of two composable bodies from a single Function3, with the body chosen by a mode
 * number that each secondary constructor fixes. The private primary constructor keeps five untyped
 * slots, and each mode casts them back to its own types. Mode 0 reads texts, a label and a
 * ButtonStyle from them. Mode 1 reads an input model, callbacks, a focus manager and strings from
 * the same slots. invoke gets a scope, the composer and a changed bitmask, then either emits its
 * content or calls composerImpl.S(). It always returns Unit, and the lambda holds no state beyond
 * its constructor values.
 */
package app.ui5

import app.account.ButtonStyle
import app.input.InputModel
import app.input.InputModelImpl
import app.input.InputUiState
import app.strings.ViewAddonsScreenStrings
import app.theme.AppColors
import app.ui.e7_2
import app.ui.f3_2
import app.ui.f7_2
import app.ui.t6_2
import com.weltavik.R

/**
 * Assigned to circleSize and passed to g0.g2_2.k as the size of the upgrade icon in mode 0.
 */
private const val BADGE_SIZE_PX = 80f

/**
 * Composable content shared by two screens.
 * Mode 0 draws an upgrade card (icon, texts and an action button styled by [ButtonStyle]);
 * mode 1 draws a lazy list item holding a text field.
 */
class ContentLambda private constructor(
    val mode: Int,
    val action: () -> Unit,
    val title: Any?,
    val subtitle: Any?,
    val description: Any?,
    val badge: Any?,
    val variant: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds a mode-1 instance by filling the generic slots in order: model goes to title,
     * onValueChange to subtitle, focusManager to description, strings to badge and onItemAction to
     * variant. The mode-1 branch of invoke reads them back from those same slots.
     */
    constructor(
        action: () -> Unit,
        model: InputModel,
        onValueChange: Function1<*, *>,
        focusManager: b2.l_2,
        strings: ViewAddonsScreenStrings,
        onItemAction: Function1<*, *>,
    ) : this(1, action, model, onValueChange, focusManager, strings, onItemAction)

    /**
     * Builds a mode-0 instance. The badge argument is stored in the badge slot and later read by
     * invoke as the button label, and variant picks the button kind by its ordinal.
     */
    constructor(
        title: String?,
        subtitle: String?,
        description: String?,
        variant: ButtonStyle,
        action: () -> Unit,
        badge: String?,
    ) : this(0, action, title, subtitle, description, badge, variant)

    /**
     * p1 is cast to a scope type, p2 to g1.n and then g1.l0_2, and p3 to the Int bitmask tested
     * below. Any mode other than 0 takes the second branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                // Only title may be null in mode 0. Subtitle, description and the label are cast
                // to non-null String, so a mode-0 instance needs all three set.
                val title = this.title as String?
                val subtitle = this.subtitle as String
                val description = this.description as String
                val variant = this.variant as ButtonStyle
                val btnLabel = this.badge as String
                val scope = p1 as g0.x_2
                val composable = p2 as g1.n
                val changed = p3 as Int
                val composerImpl = composable as g1.l0_2
                // The second argument is true unless changed's 0x11 bits equal exactly 16. For
                // example, changed = 17 gives 17 (true) and changed = 16 gives 16 (false). The
                // first argument is changed's lowest bit. On false the card takes the else branch.
                if (composerImpl.P(changed and 1, changed and 0x11 != 16)) {
                    // The base modifier that every child modifier below starts from.
                    val modifier = w1.n.e
                    val rowModifier = androidx.compose.foundation.o_2.e(
                        g0.d_2.q(modifier, g0.c1_2.Max),
                        AppColors.cardBackground,
                        d2.j0_2.a
                    )
                    val rowPolicy = g0.a2_2.a(g0.j_2.a, w1.b_2.E, composable, 0)
                    val rowHash = composerImpl.T.hashCode()
                    val rowLocals = composerImpl.m()
                    val rowMaterialized = w1.a_2.c(composable, rowModifier)
                    val nodeFactory = v2.g_2.b
                    // The row, the box and the column each use the same emission sequence: b0,
                    // then l(nodeFactory) or l0 depending on composerImpl.S, then the measure
                    // policy, locals, hash and modifier setters.
                    composerImpl.b0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    // The v2.g_2 setters are read once here and reused for the box and column
                    // nodes.
                    val setMeasurePolicy = v2.g_2.f
                    g1.t_2.v(setMeasurePolicy, composable, rowPolicy)
                    val setLocals = v2.g_2.e
                    g1.t_2.v(setLocals, composable, rowLocals)
                    val setHash = v2.g_2.g
                    g1.t_2.v(setHash, composable, rowHash)
                    val setHashExtra = v2.g_2.h
                    g1.t_2.r(composable, setHashExtra)
                    val setModifier = v2.g_2.d
                    g1.t_2.v(setModifier, composable, rowMaterialized)

                    // Badge box with the upgrade icon
                    val circleSize = BADGE_SIZE_PX
                    val boxModifier = g0.g2_2.b(modifier, 1.0f)
                    val boxPolicy = g0.q_2.d(w1.b_2.z, false)
                    val boxHash = composerImpl.T.hashCode()
                    val boxLocals = composerImpl.m()
                    val boxMaterialized = w1.a_2.c(composable, boxModifier)
                    composerImpl.b0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    g1.t_2.v(setMeasurePolicy, composable, boxPolicy)
                    g1.t_2.v(setLocals, composable, boxLocals)
                    // Takes the place of the separate hash and extra-setter calls used for the
                    // row.
                    n5.n.p(boxHash, composable, setHash, composable, setHashExtra)
                    g1.t_2.v(setModifier, composable, boxMaterialized)
                    // The icon gets a null description, a size of circleSize and the iconTint
                    // colour.
                    f3_2.a(
                        at.t1_2.B(R.drawable.ic_upgrade, composable, 6),
                        null,
                        g0.g2_2.k(modifier, circleSize),
                        AppColors.iconTint,
                        composable,
                        3512,
                        0
                    )
                    // Each node opened with b0 is closed by a q(true). This one closes the box,
                    // and the two at the end close the column and the row.
                    composerImpl.q(true)

                    // Text column taking the remaining width
                    if (!(1.0f > 0.0)) {
                        h0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weightModifier = g0.h1_2(1.0f, true)
                    val columnModifier = g0.d_2.B(weightModifier, 8f, 16f, 16f, 16f)
                    val columnPolicy = g0.v_2.a(g0.j_2.g(4f), w1.b_2.H, composable, 6)
                    val columnHash = composerImpl.T.hashCode()
                    val columnLocals = composerImpl.m()
                    val columnMaterialized = w1.a_2.c(composable, columnModifier)
                    composerImpl.b0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    g1.t_2.v(setMeasurePolicy, composable, columnPolicy)
                    g1.t_2.v(setLocals, composable, columnLocals)
                    n5.n.p(columnHash, composable, setHash, composable, setHashExtra)
                    g1.t_2.v(setModifier, composable, columnMaterialized)
                    // Both branches open a group with X, using different keys, so the q(false)
                    // that follows stays balanced whether or not a title is shown.
                    if (title == null) {
                        composerImpl.X(1213153464)
                    } else {
                        composerImpl.X(1213153465)
                        UsageLabel(title, null, composable, 0)
                    }
                    composerImpl.q(false)
                    // Both texts use textColor and the same typography local, with field e styling
                    // the subtitle and field k the description.
                    val typographyLocal = f7_2.a
                    val textColor = AppColors.textColor
                    t6_2.b(
                        subtitle, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composerImpl.k(typographyLocal) as e7_2).e, composable, 384, 0, 131066
                    )
                    t6_2.b(
                        description, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composerImpl.k(typographyLocal) as e7_2).k, composable, 384, 0, 131066
                    )
                    // An element built from an 8f modifier is emitted between the description and
                    // the button.
                    g0.d_2.g(composable, g0.g2_2.d(modifier, 8f))
                    // Ordinal 0 draws PrimaryActionButton and ordinal 1 draws
                    // SecondaryActionButton, and any other ordinal reaches the throw. Both buttons
                    // get g0.g2_2.c(modifier, 1.0f), the same action and btnLabel taken from the
                    // badge slot.
                    val ordinal = variant.ordinal
                    val action = this.action
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw i0.z_2.d(composerImpl, -1761965105, false)
                        }
                        // Each X call here is matched by the q(false) after its button.
                        composerImpl.X(-1761955389)
                        SecondaryActionButton(
                            g0.g2_2.c(modifier, 1.0f), null, null, action, false, btnLabel, null, false,
                            composable, 6, 214
                        )
                        composerImpl.q(false)
                    } else {
                        composerImpl.X(-1761963103)
                        PrimaryActionButton(
                            g0.g2_2.c(modifier, 1.0f), null, null, false, action, false, null, btnLabel, 0L,
                            composable, 6, 366
                        )
                        composerImpl.q(false)
                    }
                    // These close the column and then the row, in reverse order of opening.
                    composerImpl.q(true)
                    composerImpl.q(true)
                } else {
                    composerImpl.S()
                }
            }
            else -> {
                // Mode 1 reads the slots filled by the first secondary constructor, and it casts
                // p1 to i0.k_2 instead of g0.x_2.
                val model = this.title as InputModel
                val onValueChange = this.subtitle as Function1<*, *>
                val focusManager = this.description as b2.l_2
                val strings = this.badge as ViewAddonsScreenStrings
                val onItemAction = this.variant as Function1<*, *>
                val scope = p1 as i0.k_2
                val composable = p2 as g1.n
                val changed = p3 as Int
                val composerImpl = composable as g1.l0_2
                if (composerImpl.P(changed and 1, changed and 0x11 != 16)) {
                    // strings and onItemAction are used only here, passed to k0.f1_2 and emitted
                    // ahead of the field.
                    t0.b_2.j(q1.h_2.d(-434790798, k0.f1_2(1, strings, onItemAction), composable), composable, 6)
                    val modifier = w1.n.e
                    // An 8f element comes before the field, and a 24f one follows it at the end.
                    g0.d_2.g(composable, g0.g2_2.d(modifier, 8f))
                    val paddedModifier = g0.d_2.A(modifier, 16f, 0.0f, 2)
                    val action = this.action
                    val actionChanged = composerImpl.g(action)
                    // The focus callback is rebuilt and stored with i0 only when g(action) returns
                    // true or M() yields the g1.m.a sentinel. Otherwise the stored object is
                    // reused, so the same action keeps the same callback instance across passes.
                    var focusCallback = composerImpl.M()
                    val empty = g1.m.a
                    if (actionChanged || focusCallback === empty) {
                        focusCallback = a1.h2_2(9, action)
                        composerImpl.i0(focusCallback)
                    }
                    val fieldModifier = b2.d_2.s(paddedModifier, focusCallback as Function1<*, *>)
                    // The model must be an InputModelImpl whose state is an InputUiState, or these
                    // casts fail.
                    val text = ((model as InputModelImpl).state as InputUiState).text
                    // Uses the same rebuild-or-reuse rule as the focus callback, keyed on
                    // onValueChange.
                    val valueChanged = composerImpl.g(onValueChange)
                    var valueCallback = composerImpl.M()
                    if (valueChanged || valueCallback === empty) {
                        valueCallback = androidx.compose.foundation.r0_2(11, onValueChange)
                        composerImpl.i0(valueCallback)
                    }
                    val keyboardOptions = p0.p0_2(0, 0, 7, 119)
                    // focusManager is checked with i rather than g, unlike the two callbacks
                    // above.
                    val focusManagerChanged = composerImpl.i(focusManager)
                    var doneCallback = composerImpl.M()
                    if (focusManagerChanged || doneCallback === empty) {
                        doneCallback = gj.d_2(focusManager, 5)
                        composerImpl.i0(doneCallback)
                    }
                    // The done callback reaches the field only after being wrapped by p0.o0_2.
                    InputTextField(
                        fieldModifier,
                        text,
                        valueCallback as Function1<*, *>,
                        null,
                        keyboardOptions,
                        p0.o0_2(doneCallback as Function1<*, *>, null, 62),
                        composable,
                        24576
                    )
                    g0.d_2.g(composable, g0.g2_2.d(modifier, 24f))
                } else {
                    composerImpl.S()
                }
            }
        }
        return Unit
    }
}
