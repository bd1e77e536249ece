package app.ui5

import android.content.res.Configuration
import app.coroutines.ComposableBlockLambda
import app.coroutines.SaverRestoreLambda
import app.dashboard.ComposeContentLambda
import app.defaults.DefaultValueLambda
import app.dialogs.DialogRestartLambda
import app.helpers.ComposeUtils
import app.modifiers.ConditionalModifiers
import app.payg.ComposeHelpers
import app.payg.actions.ComposeContentDispatcher
import app.consent.ui.ComposableWrapper
import app.payments.effects.StateToggle
import app.saving.SaverSaveLambda
import app.sim.ui.SwitchSimUiHelpers
import app.strings.AppStrings
import app.switching.DeferredTask
import app.theme.AppColors
import app.ui.lambda.ComposeLambda
import com.weltavik.R
import java.util.Calendar
import java.util.Date

/*
 * Image tile, date picker, dialog, splash screen, titled section and checkbox row helpers.
 * In every function the bits of `changed` tell which arguments are known to be unchanged,
 * and the bits of `defaults` tell which arguments take their default value.
 */
object TextFieldKt {

    /**
     * Draws the painter in a box whose modifier chain starts from the passed modifier, or w1.n.e
     * when the 2 bit of defaults is set, then adds AppColors.tileBackground with d2.j0_2.a and
     * then the padding. dirty holds one slot per argument: bits 1-3 for painter, 4-6 for modifier
     * and 7-9 for contentPadding.
     */
    @JvmStatic
    fun ImageTile(
        painter: h2.b_2,
        modifier: w1.p_2?,
        contentPadding: g0.r1_2?,
        composer: g1.n?,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as g1.l0_2
        composerImpl.Z(30463594)
        // The painter slot gets 4 when i(painter) is true and 2 otherwise. changed is ORed in, so
        // any bits the caller already set stay.
        val dirtyBase = (if (composerImpl.i(painter)) 4 else 2) or changed
        val modifierDefaulted = defaults and 2
        var dirty: Int
        // A defaulted modifier sets 0x30 (both 16 and 32) without asking the composer. Otherwise
        // g(modifier) picks 32 or 16, and unlike contentPadding it is asked even when changed
        // already has bits in that slot.
        if (modifierDefaulted != 0) {
            dirty = dirtyBase or 0x30
        } else {
            dirty = dirtyBase or (if (composerImpl.g(modifier)) 32 else 16)
        }
        val paddingDefaulted = defaults and 4
        var padding = contentPadding
        if (paddingDefaulted != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.g(contentPadding)) 256 else 128)
        }

        val actualModifier: w1.p_2?
        if (composerImpl.P(dirty and 1, (dirty and 0x93) != 146)) {
            actualModifier = if (modifierDefaulted != 0) w1.n.e else modifier
            if (paddingDefaulted != 0) {
                // The default padding is 56f on all four sides. It replaces contentPadding only
                // inside this branch, so in the skip branch padding stays as passed.
                val size = 56f
                padding = g0.v1_2(size, size, size, size)
            }
            // The chain is built in this order: a2.i_2.b with o0.e_2.a on the modifier, then the
            // background call, then g0.d_2.x with the padding.
            val boxModifier = g0.d_2.x(
                androidx.compose.foundation.o_2.e(
                    a2.i_2.b(actualModifier, o0.e_2.a),
                    AppColors.tileBackground,
                    d2.j0_2.a
                ),
                padding
            )
            val measurePolicy = g0.q_2.d(w1.b_2.e, false)
            val compositeKeyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val materializedModifier = w1.a_2.c(composerImpl, boxModifier)
            val nodeFactory = v2.g_2.b

            // b0 and the branch on S come before five g1.t_2 calls. These pass the measure policy,
            // local map, hash, the g_2.h value and the materialized modifier in that fixed order,
            // and the q(true) after the image matches this b0.
            composerImpl.b0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.l0()
            }

            g1.t_2.v(v2.g_2.f, composerImpl, measurePolicy)
            g1.t_2.v(v2.g_2.e, composerImpl, localMap)
            g1.t_2.v(v2.g_2.g, composerImpl, compositeKeyHash)
            g1.t_2.r(composerImpl, v2.g_2.h)
            g1.t_2.v(v2.g_2.d, composerImpl, materializedModifier)
            // The second-to-last flag keeps the painter slot bits (dirty and 0xe), so the
            // composer's answer for painter passes on, with 0x38 set in the next slot.
            androidx.compose.foundation.o_2.c(
                painter,
                null,
                null,
                null,
                null,
                0.0f,
                null,
                composerImpl,
                0x38 or (dirty and 0xe),
                124
            )
            composerImpl.q(true)
        } else {
            // In the skip branch nothing is resolved, so the restart lambda gets modifier and
            // contentPadding exactly as passed.
            composerImpl.S()
            actualModifier = modifier
        }

        // When s() returns a scope, its d field is set to a lambda. The lambda holds the resolved
        // arguments with the original changed and defaults, not dirty.
        val scope = composerImpl.s()
        if (scope != null) {
            scope.d = RestartLambda(painter, actualModifier, padding, changed, defaults, 4)
        }
    }

    /**
     * Shows a dialog through c1.y0_2.a for date, with a picker state built through a saver and a
     * stored factory. There are five slots: onDismiss, onConfirm, date, allowed and
     * customDateValidator.
     */
    @JvmStatic
    fun showDatePicker(
        onDismiss: ex.a_2,
        onConfirm: ex.k_2,
        date: Date?,
        allowed: Boolean,
        customDateValidator: ex.k_2,
        composer: g1.n?,
        changed: Int
    ) {
        val composerImpl = composer as g1.l0_2
        composerImpl.Z(-1666920477)
        // onDismiss and onConfirm are always asked, whatever changed holds. date, allowed and
        // customDateValidator are asked only when their slot in changed is empty.
        var dirty = (if (composerImpl.i(onDismiss)) 4 else 2) or changed or
                (if (composerImpl.i(onConfirm)) 32 else 16)

        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.i(date)) 256 else 128)
        }

        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.h(allowed)) 2048 else 1024)
        }

        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.i(customDateValidator)) 16384 else 8192)
        }

        // 0x2493 keeps bit 0 and the low bit of each of the five slots. 9362 is
        // 2+16+128+1024+8192, so the second argument is false only when every slot took its lower
        // value and bit 0 is clear.
        if (composerImpl.P(dirty and 1, (dirty and 0x2493) != 9362)) {
            val dialogStrings = (composerImpl.k(ComposeUtils.LocalAppStrings) as AppStrings).dialogStrings
            // Calendar field 1 is YEAR, so this is the current year in the default time zone. With
            // a year value of 2000, yearRange runs from 1870 to 2000.
            val year = Calendar.getInstance().get(1)
            // A null date leaves initialDateMillis null. That null is passed twice to DeferredTask
            // below.
            val initialDateMillis: Long? = date?.time

            // Years from 130 years ago up to the current one can be picked.
            val yearRange = jx.g_2(year - 130, year, 1)
            // The same wrapper instance goes to the saver's restore lambda, the DeferredTask
            // factory and the state's d field.
            val selectableDates = LongPredicateAdapter(customDateValidator)
            c1.o2_2.a
            composerImpl.X(2088426481)
            // This is the first locale of the current Configuration, read between X(2088426481)
            // and the matching q(false).
            val locale = (composerImpl.k(w2.h0_2.a) as Configuration).locales.get(0)
            composerImpl.q(false)
            val inputs = arrayOf<Any>()
            val saver = t1.k_2.b(SaverSaveLambda(6), SaverRestoreLambda(8, selectableDates, locale))
            // invalid is true when g, i or e reports true for any of these: the initial millis
            // (asked twice, once per constructor argument), the year range, 0, the validator
            // wrapper or the locale.
            val invalid = composerImpl.g(initialDateMillis) or composerImpl.g(initialDateMillis) or
                    composerImpl.i(yearRange) or composerImpl.e(0) or composerImpl.g(selectableDates) or
                    composerImpl.i(locale)

            var stateFactory = composerImpl.M()
            // An empty slot (g1.m.a) also creates the factory, so the first run always stores one.
            // Later runs replace it only when invalid is true.
            if (invalid || stateFactory == g1.m.a) {
                stateFactory = DeferredTask(initialDateMillis, initialDateMillis, yearRange, selectableDates, locale, 2)
                composerImpl.i0(stateFactory)
            }

            // inputs is empty, so only the saver and the stored factory reach t1.k_2.d. The result
            // is cast to c1.p2_2.
            val datePickerState = t1.k_2.d(inputs, saver, stateFactory as ex.a_2, composerImpl, 0) as c1.p2_2
            // This is written on every run of this branch. The state therefore holds the wrapper
            // of the current customDateValidator even when the state itself was not rebuilt.
            datePickerState.d.value = selectableDates
            val shape = (composerImpl.k(c1.k5_2.a) as c1.j5_2).b
            c1.v0_2.a
            val colors = c1.v0_2.c(AppColors.dialogContainer, 0L, 0L, composerImpl, 33554430)
            // allowed decides whether ConditionalModifiers.applyIf changes w1.n.e. The result
            // becomes the dialog's modifier.
            val dialogModifier = ConditionalModifiers.applyIf(w1.n.e, allowed)

            // The first content lambda gets onConfirm, the picker state and dialogStrings, and the
            // second gets only the state. The flags forward the onDismiss slot bits (dirty and
            // 0xe) with 0x6000030 added.
            c1.y0_2.a(
                onDismiss,
                q1.h_2.d(
                    1285376757,
                    ComposeContentLambda(onConfirm, datePickerState, dialogStrings),
                    composerImpl
                ),
                dialogModifier,
                shape,
                0.0f,
                colors,
                null,
                q1.h_2.d(
                    1661922636,
                    ComposableBlockLambda(5, datePickerState),
                    composerImpl
                ),
                composerImpl,
                (dirty and 0xe) or 0x6000030
            )
        } else {
            composerImpl.S()
        }

        val scope = composerImpl.s()
        if (scope != null) {
            // The restart lambda carries the raw arguments and changed. showDatePicker takes no
            // defaults mask.
            scope.d = c1.d1_2(onDismiss, onConfirm, date, allowed, customDateValidator, changed)
        }
    }

    /**
     * Shows a labeled field for date and, while pickerOpen is true, the dialog from
     * showDatePicker. Confirming goes through StateResettingCallback with onDateSet and
     * pickerOpen. The slots are label, date, customDateValidator, allowed and onDateSet, and the 8
     * bit of defaults makes allowed false.
     */
    @JvmStatic
    fun datePickerField(
        label: String?,
        date: Date?,
        customDateValidator: ex.k_2,
        allowed: Boolean,
        onDateSet: ex.k_2,
        composer: g1.n?,
        changed: Int,
        defaults: Int
    ) {
        // allowed is reassigned when defaulted. The new value reaches the field content, the
        // dialog and the restart lambda.
        var allowed = allowed
        val composerImpl = composer as g1.l0_2
        composerImpl.Z(480723102)
        var dirty = (if (composerImpl.g(label)) 4 else 2) or changed or
                (if (composerImpl.i(date)) 32 else 16)

        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.i(customDateValidator)) 256 else 128)
        }

        val allowedDefaulted = defaults and 8
        if (allowedDefaulted != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.h(allowed)) 2048 else 1024)
        }

        // The onDateSet slot is always asked and ORed in, without checking changed.
        val flags = dirty or (if (composerImpl.i(onDateSet)) 16384 else 8192)
        val onDateSetChanged = true

        if (composerImpl.P(flags and 1, (flags and 0x2493) != 9362)) {
            if (allowedDefaulted != 0) {
                allowed = false
            }

            val hasDate = date != null
            val inputs = arrayOf<Any>()
            // The stored value is created once, on an empty slot, as DefaultValueLambda(10). It is
            // the initial producer handed to t1.k_2.c for pickerOpen.
            var initialState = composerImpl.M()
            val empty = g1.m.a
            if (initialState == empty) {
                initialState = DefaultValueLambda(10)
                composerImpl.i0(initialState)
            }

            // Whether the date picker dialog is shown.
            val pickerOpen = t1.k_2.c(inputs, initialState as ex.a_2, composerImpl, 48) as g1.e1_2

            // The content lambda holds date, pickerOpen and allowed. It is given to q1.h_2.d with
            // a fixed key on each run.
            val fieldContent = q1.h_2.d(
                1356550397,
                ComposeLambda(3, date, pickerOpen, allowed), composerImpl
            )

            // Shifting by 3 moves each slot up one place. label's bits 1-3 land in bits 4-6, so
            // (shifted and 0x70) fills labeledField's second slot, where label is passed. Example:
            // 4 for label becomes 32.
            val shifted = flags shl 3
            // hasDate is true only for a non-null date. 0x180 marks the third slot, fieldContent,
            // without asking.
            SwitchSimUiHelpers.labeledField(
                hasDate,
                label,
                fieldContent,
                0, composerImpl, (shifted and 0x70) or 0x180,
                8
            )

            // The state is read on each run, so its value picks which X key is used. The single
            // q(false) after the if follows either branch.
            if (pickerOpen.value as Boolean) {
                composerImpl.X(1802029097)
                // The close callback, StateToggle with pickerOpen and 22, is rebuilt only when
                // g(pickerOpen) is true or nothing is stored yet.
                val closeChanged = composerImpl.g(pickerOpen)
                var close = composerImpl.M()
                if (closeChanged || close == empty) {
                    close = StateToggle(pickerOpen, 22)
                    composerImpl.i0(close)
                }
                val onDismiss = close as ex.a_2

                // (flags and 0xe000) equals 16384 only when the onDateSet slot holds exactly the
                // value from i(onDateSet) being true. Then a new StateResettingCallback captures
                // the current onDateSet.
                val confirmChanged = composerImpl.g(pickerOpen) or
                        (if ((flags and 0xe000) != 16384) false else onDateSetChanged)
                var confirm = composerImpl.M()
                if (confirmChanged || confirm == empty) {
                    confirm = StateResettingCallback(onDateSet, pickerOpen, 0)
                    composerImpl.i0(confirm)
                }

                // The flags map slots into showDatePicker's order. date (bits 4-6) moves by shl 3
                // to bits 7-9, allowed stays at bits 10-12, and customDateValidator (bits 7-9)
                // moves by shl 6 to bits 13-15. The onDismiss and onConfirm slots stay 0.
                showDatePicker(
                    onDismiss, confirm as ex.k_2, date, allowed, customDateValidator, composerImpl,
                    (shifted and 0x380) or (flags and 0x1c00) or ((flags shl 6) and 0xe000)
                )
            } else {
                composerImpl.X(1799905380)
            }
            composerImpl.q(false)
        } else {
            composerImpl.S()
        }

        val scope = composerImpl.s()
        if (scope != null) {
            // The restart lambda uses the reassigned allowed but the original defaults, so the 8
            // bit still applies on the next run.
            scope.d = DateFieldLambda(
                label,
                date,
                customDateValidator,
                allowed,
                onDateSet,
                changed,
                defaults
            )
        }
    }

    /**
     * Calls androidx.compose.ui.window.a_2.a with onDismissRequest and a content dispatcher. The
     * dispatcher holds properties, the padding value named modifier, and content. The 1 bit of
     * defaults sets the padding and the 4 bit sets the properties.
     */
    @JvmStatic
    fun showDialog(
        modifier: g0.r1_2?,
        onDismissRequest: ex.a_2,
        properties: ex.n?,
        content: q1.c_2?,
        composer: g1.n?,
        changed: Int,
        defaults: Int
    ) {
        var modifier = modifier
        var properties = properties
        val composerImpl = composer as g1.l0_2
        composerImpl.Z(-521255556)
        // modifier fills the first slot. When defaulted it takes 6 and the composer is not asked.
        val paddingDefaulted = defaults and 1
        var dirty: Int
        if (paddingDefaulted != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            // modifier is asked only when changed has nothing in bits 1-2. Otherwise changed is
            // used as is.
            dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }

        val propertiesDefaulted = defaults and 4
        if (propertiesDefaulted != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.i(properties)) 256 else 128)
        }

        // 0x493 keeps bit 0 and the low bits 2, 16, 128 and 1024, and 1170 is their sum. The
        // onDismissRequest bit 16 can only come from changed, since this function never asks about
        // it.
        if (composerImpl.P(dirty and 1, (dirty and 0x493) != 1170)) {
            if (paddingDefaulted != 0) {
                val horizontal = 16f
                val vertical = 24f
                // The defaults are 16f in the first and third positions of g0.v1_2 and 24f in the
                // second and fourth.
                modifier = g0.v1_2(horizontal, vertical, horizontal, vertical)
            }

            if (propertiesDefaulted != 0) {
                // LabelKt.defaultLayout replaces properties only in this branch.
                properties = LabelKt.defaultLayout
            }

            // 390 is 0x186, which is 6 in the first slot plus 0x180 in the third.
            androidx.compose.ui.window.a_2.a(
                onDismissRequest,
                null,
                q1.h_2.d(
                    -1343094779,
                    ComposeContentDispatcher(properties, modifier, content, 13),
                    composerImpl
                ),
                composerImpl,
                390,
                2
            )
        } else {
            composerImpl.S()
        }

        val scope = composerImpl.s()
        if (scope != null) {
            // Holds the resolved modifier and properties when the body ran and the passed ones
            // when it was skipped, always with the original changed and defaults.
            scope.d = DialogRestartLambda(
                modifier,
                onDismissRequest,
                properties,
                content,
                changed,
                defaults
            )
        }
    }

    /**
     * Fills the size given by g0.g2_2.c, with alpha applied, and draws a tinted thumbprint image.
     * It then builds a column holding the logo and a box for content, each preceded by a 1.0f
     * weight value. The 1 bit of defaults sets alpha to 1.0f.
     */
    @JvmStatic
    fun splashScreen(alpha: Float, content: q1.c_2, composer: g1.n?, changed: Int, defaults: Int) {
        var alpha = alpha
        val composerImpl = composer as g1.l0_2
        composerImpl.Z(2144808667)
        val alphaDefaulted = defaults and 1
        val dirty: Int
        if (alphaDefaulted != 0) {
            dirty = changed or 6
        } else {
            // d(alpha) picks 4 or 2, and the caller's changed bits are ORed in either way.
            dirty = changed or (if (composerImpl.d(alpha)) 4 else 2)
        }

        // 0x13 keeps bit 0 and the low bits 2 and 16, and 18 means both slots took their lower
        // value. The content bit 16 comes only from changed.
        if (composerImpl.P(dirty and 1, (dirty and 0x13) != 18)) {
            if (alphaDefaulted != 0) {
                alpha = 1.0f
            }

            val fillMaxSize = g0.g2_2.c
            // a2.i_2.a applies alpha to g0.g2_2.c for the root only. The thumbprint and the column
            // reuse g0.g2_2.c without the alpha call.
            val rootModifier = a2.i_2.a(fillMaxSize, alpha)
            val center = w1.b_2.e
            val rootPolicy = g0.q_2.d(center, false)
            val rootHash = composerImpl.T.hashCode()
            val rootLocals = composerImpl.m()
            val rootMaterialized = w1.a_2.c(composerImpl, rootModifier)
            val nodeFactory = v2.g_2.b
            composerImpl.b0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.l0()
            }
            val setMeasurePolicy = v2.g_2.f
            g1.t_2.v(setMeasurePolicy, composerImpl, rootPolicy)
            val setLocals = v2.g_2.e
            g1.t_2.v(setLocals, composerImpl, rootLocals)
            val setHash = v2.g_2.g
            g1.t_2.v(setHash, composerImpl, rootHash)
            val applyHash = v2.g_2.h
            g1.t_2.r(composerImpl, applyHash)
            val setModifier = v2.g_2.d
            g1.t_2.v(setModifier, composerImpl, rootMaterialized)

            // Tinted thumbprint filling the whole background.
            val thumbprint = at.t1_2.B(R.drawable.thumbprint_large, composerImpl, 6)
            val tint = AppColors.thumbprintTint
            // d2.n with 5 and the tint builds the filter passed to the thumbprint image call.
            val tintFilter = d2.n(5, tint)
            androidx.compose.foundation.o_2.c(
                thumbprint, null, fillMaxSize, null, t2.h_2.a, 0.0f, tintFilter, composerImpl, 1597880, 40
            )

            val horizontalAlignment = w1.b_2.I
            // The column policy comes from g0.j_2.c and w1.b_2.I through g0.v_2.a.
            val columnPolicy = g0.v_2.a(g0.j_2.c, horizontalAlignment, composerImpl, 48)
            val columnHash = composerImpl.T.hashCode()
            val columnLocals = composerImpl.m()
            val columnMaterialized = w1.a_2.c(composerImpl, fillMaxSize)
            composerImpl.b0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.l0()
            }
            g1.t_2.v(setMeasurePolicy, composerImpl, columnPolicy)
            g1.t_2.v(setLocals, composerImpl, columnLocals)
            // f6.a_2.r takes the hash together with the hash setter and the g_2.h value. It is
            // used here in place of the separate g1.t_2.v and g1.t_2.r calls seen for the root.
            f6.a_2.r(columnHash, composerImpl, setHash, composerImpl, applyHash)
            g1.t_2.v(setModifier, composerImpl, columnMaterialized)

            if (!(1.0f > 0.0)) {
                h0.a_2.a("invalid weight; must be greater than zero")
            }
            // g0.h1_2(1.0f, true) is passed to g0.d_2.g before the logo, and the same weight and
            // flag are used again for the content box below.
            g0.d_2.g(composerImpl, g0.h1_2(1.0f, true))
            // The logo gets the fixed size 277f by 132f through g0.g2_2.l.
            androidx.compose.foundation.o_2.c(
                at.t1_2.B(R.drawable.splash_logo, composerImpl, 6), null,
                g0.g2_2.l(w1.n.e, 277f, 132f), null, null, 0.0f, null, composerImpl, 440, 120
            )

            if (!(1.0f > 0.0)) {
                h0.a_2.a("invalid weight; must be greater than zero")
            }
            // Box below the logo that hosts the caller's content.
            val contentModifier = g0.d_2.u(g0.h1_2(1.0f, true))
            val contentPolicy = g0.q_2.d(center, false)
            val contentHash = composerImpl.T.hashCode()
            val contentLocals = composerImpl.m()
            val contentMaterialized = w1.a_2.c(composerImpl, contentModifier)
            composerImpl.b0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.l0()
            }
            g1.t_2.v(setMeasurePolicy, composerImpl, contentPolicy)
            g1.t_2.v(setLocals, composerImpl, contentLocals)
            f6.a_2.r(contentHash, composerImpl, setHash, composerImpl, applyHash)
            g1.t_2.v(setModifier, composerImpl, contentMaterialized)
            // content receives g0.u_2.a, with 54 as its flags.
            content.invoke(g0.u_2.a, composerImpl, 54)
            // These three q(true) calls match the three b0 calls above, innermost first: the
            // content box, the column, then the root.
            composerImpl.q(true)
            composerImpl.q(true)
            composerImpl.q(true)
        } else {
            composerImpl.S()
        }

        val scope = composerImpl.s()
        if (scope != null) {
            // Holds the resolved alpha, which is 1.0f when defaulted and the body ran.
            scope.d = SplashScreenRestartLambda(alpha, content, changed, defaults)
        }
    }

    /**
     * Calls optionDialog with enabled, a stored callback and a composable built from title.
     * changed is the first parameter.
     */
    @JvmStatic
    fun titledSection(changed: Int, onClick: ex.a_2?, composer: g1.n?, title: String, enabled: Boolean) {
        var onClick = onClick
        val composerImpl = composer as g1.l0_2
        composerImpl.Z(218532461)
        // Only enabled (4 or 2) and title (32 or 16) are asked. 0x180 marks the third slot without
        // asking.
        val dirty = (if (composerImpl.h(enabled)) 4 else 2) or changed or
                (if (composerImpl.g(title)) 32 else 16) or 0x180

        if (composerImpl.P(dirty and 1, (dirty and 0x93) != 146)) {
            // The callback is created once as DefaultValueLambda(3) and kept across runs. It
            // replaces onClick, so optionDialog and the restart lambda both get the stored
            // callback.
            var dismiss = composerImpl.M()
            if (dismiss == g1.m.a) {
                dismiss = DefaultValueLambda(3)
                composerImpl.i0(dismiss)
            }
            onClick = dismiss as ex.a_2

            // The flags pass the enabled slot bits and add 0x1b0, which covers the second and
            // third slots (0x30 plus 0x180).
            optionDialog(
                enabled,
                onClick,
                q1.h_2.d(427380014, ComposableWrapper(title, 4), composerImpl),
                composerImpl,
                (dirty and 0xe) or 0x1b0
            )
        } else {
            composerImpl.S()
        }

        val scope = composerImpl.s()
        if (scope != null) {
            // ComposeLambda gets the onClick in effect: the stored callback when the body ran, or
            // the passed one when it was skipped.
            scope.d = ComposeLambda(enabled, title, onClick, changed, 4)
        }
    }

    /**
     * Draws a tileButton whose content, LabeledButtonLambda, gets the tint, checked, enabled,
     * onCheckedChange, label and secondary. There are seven slots: modifier, label, secondary,
     * checkedTint, checked, enabled and onCheckedChange.
     */
    @JvmStatic
    fun CheckboxRow(
        modifier: w1.p_2?,
        label: String?,
        secondary: String?,
        checkedTint: Long,
        checked: Boolean,
        enabled: Boolean,
        onCheckedChange: ex.k_2,
        composer: g1.n?,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as g1.l0_2
        composerImpl.Z(667604840)
        // The modifier slot is always set to 6, so the composer is never asked about modifier.
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.g(label)) 32 else 16)
        }

        val secondaryDefaulted = defaults and 4
        var actualSecondary = secondary
        // A defaulted secondary becomes null, and a defaulted tint becomes
        // AppColors.defaultCheckedTint, but only inside the body branch.
        if (secondaryDefaulted != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.g(secondary)) 256 else 128)
        }

        val tintDefaulted = defaults and 8
        if (tintDefaulted != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.f(checkedTint)) 2048 else 1024)
        }

        // checked, enabled and onCheckedChange are asked only when their slots in changed are
        // empty.
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.h(checked)) 16384 else 8192)
        }

        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.h(enabled)) 131072 else 65536)
        }

        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.i(onCheckedChange)) 1048576 else 524288)
        }

        val actualTint: Long
        val actualModifier: w1.p_2?
        if (composerImpl.P(dirty and 1, (0x92493 and dirty) != 599186)) {
            if (secondaryDefaulted != 0) {
                actualSecondary = null
            }

            val tint = if (tintDefaulted != 0) AppColors.defaultCheckedTint else checkedTint
            // Disabled rows are drawn at half opacity.
            val alpha = if (enabled) 1.0f else 0.5f
            val baseModifier = w1.n.e
            // alpha is applied to w1.n.e first, and ComposeHelpers.rowStyle then takes that
            // result.
            val rowModifier = ComposeHelpers.rowStyle(a2.i_2.a(baseModifier, alpha))
            val horizontal = 16f
            val vertical = 12f
            actualTint = tint

            // The padding is 16f in the first and third positions of g0.v1_2 and 12f in the second
            // and fourth.
            tileButton(
                rowModifier, null, 0.0f, 0.0f, 0L, 0L, g0.v1_2(horizontal, vertical, horizontal, vertical), null,
                q1.h_2.d(
                    -1851332198,
                    LabeledButtonLambda(tint, checked, enabled, onCheckedChange, label, actualSecondary),
                    composerImpl
                ), composerImpl, 102236160, 190
            )
            // actualModifier is set to w1.n.e after this branch, and the restart lambda receives
            // that value.
            actualModifier = baseModifier
        } else {
            // In the skip branch the passed modifier and checkedTint are kept. actualSecondary
            // also keeps secondary, even when the 4 bit of defaults is set.
            composerImpl.S()
            actualModifier = modifier
            actualTint = checkedTint
        }

        val scope = composerImpl.s()
        if (scope != null) {
            // Holds the resolved values with the original changed and defaults, so defaulted
            // arguments are resolved again on the next run.
            scope.d = CheckboxRowUpdate(
                actualModifier,
                label,
                actualSecondary,
                actualTint,
                checked,
                enabled,
                onCheckedChange,
                changed,
                defaults
            )
        }
    }
}
