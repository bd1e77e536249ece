@file:JvmName("TextFieldComposables")

package app.ui5

import app.ui.g6_2
import app.ui.lambda.ComposeLambda
import locals.LocalStrings
import state.rememberToggleState
import app.strings.AppStrings
import app.theme.AppColors

/**
 * TextFieldComposables – reusable text field primitives and composables.
 *
 * All functions take the composer explicitly: `changed`/`changed1` carry the argument
 * stability bits and `defaults` marks parameters that are left at their default values.
 */

// ── Corner shapes ──────────────────────────────────────────────────────────────

/** Shape rounded by 16 on its first and last corners, used by [TextFieldAction]. */
@JvmField
val HorizontalPadding: o0.d_2 = o0.e_2.b(16f, 0f, 0f, 16f)

/** Shape rounded by 16 on its two middle corners, used by [TextFieldHint]. */
@JvmField
val VerticalPadding: o0.d_2 = o0.e_2.b(0f, 16f, 16f, 0f)

// ── TextFieldAction ────────────────────────────────────────────────────────────

/**
 * TextFieldAction – full-width surface shaped with [HorizontalPadding] and a 1-wide border.
 *
 * Rendered using [g6_2]; [onClick] is handed to a remembered modifier lambda.
 *
 * @param onClick Callback wired into the surface modifier.
 */
fun TextFieldAction(
    onClick: ex.k_2?,
    composer: g1.n,
    changed: Int,
) {
    val composerImpl = composer as g1.l0_2
    composerImpl.Z(1396818299)
    // a fixed argument that still takes part in the changed mask
    val dirty = (if (composerImpl.g("894420")) 32 else 16) or changed
    // The body is skipped only when bits 0x93 read 146: the string argument and changed bits 128
    // and 2 are set, and force bit 1 is clear.
    if (composerImpl.P(dirty and 1, (dirty and 0x93) != 146)) {
        val modifier = g0.g2_2.b(w1.n.e, 1.0f)
        val onClickChanged = composerImpl.i(onClick)
        var remembered = composerImpl.M()
        // The click lambda is built when M() returns the empty marker g1.m.a or when onClick
        // changed. Otherwise, the stored instance is reused.
        if (onClickChanged || remembered === g1.m.a) {
            remembered = androidx.compose.foundation.r0_2(9, onClick)
            composerImpl.i0(remembered)
        }
        val clickModifier = t2.z_2.m(modifier, remembered as ex.k_2)
        val surfaceColor = AppColors.error
        val border = androidx.compose.foundation.o_2.a(1f, AppColors.info)
        val content = q1.h_2.d(-1885665600, PlanContentLambda(11), composerImpl)
        g6_2.a(clickModifier, HorizontalPadding, surfaceColor, 0L, 0.0f, 0.0f, border, content, composerImpl, 14156208, 56)
    } else {
        composerImpl.S()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        // The scope gets the caller's original changed mask, not dirty.
        scope.d = g1.v2_2(changed, onClick)
    }
}

// ── TextFieldHint ──────────────────────────────────────────────────────────────

/**
 * TextFieldHint – surface shaped with [VerticalPadding], filling the width with weight 0.6.
 *
 * Rendered using [g6_2]; the content is a [ComposeLambda] built from the arguments.
 *
 * @param color Surface color.
 * @param labelColor Border color.
 * @param innerTextField Inner composable slot from the text field.
 * @param text Text shown by the content.
 * @param singleLine Flag handed on to the content.
 */
fun TextFieldHint(
    color: Long,
    labelColor: Long,
    innerTextField: ex.n?,
    text: String?,
    singleLine: Boolean,
    composer: g1.n,
    changed: Int,
) {
    val composerImpl = composer as g1.l0_2
    composerImpl.Z(-478697612)
    // Each argument adds one of a bit pair, with the higher bit for a change. Unlike
    // TextFieldBase, this ignores any bits the caller already set.
    val dirty = changed or
            (if (composerImpl.f(color)) 32 else 16) or
            (if (composerImpl.f(labelColor)) 256 else 128) or
            (if (composerImpl.i(innerTextField)) 2048 else 1024) or
            (if (composerImpl.g(text)) 16384 else 8192) or
            (if (composerImpl.h(singleLine)) 131072 else 65536)
    // 0x12493 masks the force bit and the low bit of each of the five pairs. The body is skipped
    // only when all five read unchanged and force is clear.
    if (composerImpl.P(dirty and 1, (0x12493 and dirty) != 74898)) {
        val localStrings = (composerImpl.k(LocalStrings) as AppStrings).textField
        val border = androidx.compose.foundation.o_2.a(1f, labelColor)
        val modifier = g0.g2_2.b(w1.n.e, 1.0f)
        val weight = 0.6f
        // the weight must be positive
        if (!(0.6f > 0.0)) {
            h0.a_2.a("invalid weight; must be greater than zero")
        }
        // The weight is capped at Float.MAX_VALUE.
        val weightedModifier = modifier.j(g0.h1_2(if (0.6f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true))
        val content = q1.h_2.d(
            -307537031,
            ComposeLambda(singleLine, text, innerTextField, localStrings),
            composerImpl
        )
        // The color bits 0x70 are shifted into 0x380, the slot of g6_2.a's third argument.
        g6_2.a(
            weightedModifier, VerticalPadding, color, 0L, 0.0f, 0.0f, border, content, composerImpl,
            ((dirty shl 3) and 0x380) or 0xc00030, 56
        )
    } else {
        composerImpl.S()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = TextFieldHintRestart(color, labelColor, innerTextField, text, singleLine, changed)
    }
}//()

// ── TextFieldForwarder ─────────────────────────────────────────────────────────

/**
 * TextFieldForwarder – configurable text field built on [p0.h_2].
 *
 * The decoration is an [InnerTextFieldWrapper] whose colors follow focus, [error],
 * [enabled] and whether the text is blank.
 *
 * @param value Current text field value.
 * @param modifier Modifier applied to the text field.
 * @param unitSymbol Optional text; when set, focus alone marks the decoration as active.
 * @param label Optional label (default null).
 * @param error Optional error message (default null).
 * @param visualTransform Visual transformation (default none).
 * @param interactionSource Not read; a remembered source is always used.
 * @param config Keyboard configuration.
 * @param holder Keyboard actions (default [p0.o0_2.c]).
 * @param onValueChange Callback receiving the new value.
 * @param enabled Passed on as the read-only flag; the field is editable while it is false (default false).
 */
fun TextFieldBase(
    value: l3.w_2,
    modifier: w1.p_2?,
    unitSymbol: String?,
    label: String?,
    error: String?,
    visualTransform: l3.f0_2?,
    interactionSource: e0.j_2?,
    config: p0.p0_2?,
    holder: p0.o0_2?,
    onValueChange: ex.k_2,
    enabled: Boolean,
    composer: g1.n,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val text = value.a.w_3
    val composerImpl = composer as g1.l0_2
    composerImpl.Z(-1469024081)
    // Each parameter owns a 3-bit slot, starting at 0xe for value. A slot is filled here only when
    // the caller left its upper two bits zero.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.g(value)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.g(unitSymbol)) 256 else 128)
    }
    val labelDefault = defaults and 8
    var currentLabel = label
    // A defaulted parameter gets both bits set, so it is treated as fixed. This happens for label
    // 8, error 0x10, visualTransform 0x20, holder 0x100, and enabled 0x400.
    if (labelDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.g(label)) 2048 else 1024)
    }
    val errorDefault = defaults and 0x10
    if (errorDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.g(error)) 16384 else 8192)
    }
    val visualTransformDefault = defaults and 0x20
    var currentVisualTransform = visualTransform
    if (visualTransformDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.g(visualTransform)) 131072 else 65536)
    }
    // The interactionSource slot is always marked fixed, because a remembered source replaces the
    // argument.
    dirty = dirty or 0x180000
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.g(config)) 8388608 else 4194304)
    }
    val holderDefault = defaults and 0x100
    if (holderDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.g(holder)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composerImpl.i(onValueChange)) 536870912 else 268435456)
    }
    val enabledDefault = defaults and 0x400
    // A defaulted enabled gets dirty1 = 6.
    val dirty1 = if (enabledDefault != 0) {
        6
    } else if ((changed1 and 6) == 0) {
        changed1 or (if (composerImpl.h(enabled)) 4 else 2)
    } else {
        changed1
    }
    var currentEnabled = enabled
    val currentError: String?
    val currentHolder: p0.o0_2?
    val currentInteractionSource: e0.j_2?
    if (composerImpl.P(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 3) != 2)) {
        // Defaults are resolved only when the body runs. The skip branch keeps the caller's
        // arguments.
        if (labelDefault != 0) {
            currentLabel = null
        }
        currentError = if (errorDefault != 0) null else error
        currentVisualTransform = if (visualTransformDefault != 0) l3.e0_2.e else currentVisualTransform
        var remembered = composerImpl.M()
        val empty = g1.m.a
        if (remembered === empty) {
            remembered = e0.k_2()
            composerImpl.i0(remembered)
        }
        currentInteractionSource = remembered as e0.j_2
        currentHolder = if (holderDefault != 0) p0.o0_2.c else holder
        if (enabledDefault != 0) {
            currentEnabled = false
        }
        val localStrings = (composerImpl.k(LocalStrings) as AppStrings).textField
        // This moves the interactionSource slot 0x380000 down to 0xe. Because 0x180000 is always
        // set, it passes 6.
        val isFocused = rememberToggleState(currentInteractionSource, composerImpl, (dirty shr 18) and 0xe)
        // && binds tighter than ||. So text "ab" is active even unfocused, and empty text is
        // active only when focused with unitSymbol set.
        val active = unitSymbol != null && isFocused.value as Boolean || text.length > 0
        // Focus wins over error, and error wins over enabled.
        val fillColor = if (isFocused.value as Boolean) {
            AppColors.focusedFill
        } else {
            if (currentError != null) {
                AppColors.errorFill
            } else {
                if (currentEnabled) AppColors.info else if (vz.n.e0(text)) AppColors.info else AppColors.defaultFill
            }

        }
        val borderColor = if (isFocused.value as Boolean) {
            AppColors.focusedBorder
        } else {
            if (currentError != null) {
                AppColors.errorBorder
            } else {
                if (currentEnabled) AppColors.error else AppColors.defaultBorder
            }

        }
        val editable = !currentEnabled
        var rememberedChange = composerImpl.M()
        // The handler is rebuilt on the first run, or when onValueChange's slot reads changed
        // (0x20000000).
        if ((dirty and 0x70000000) == 536870912 || rememberedChange === empty) {
            rememberedChange = androidx.compose.foundation.r0_2(8, onValueChange)
            composerImpl.i0(rememberedChange)
        }
        val changeHandler = rememberedChange as ex.k_2
        val content = q1.h_2.d(
            1233654700,
            InnerTextFieldWrapper(unitSymbol, active, fillColor, borderColor, currentError, currentLabel, localStrings),
            composerImpl
        )
        val shifted = dirty shr 3
        // Slots are remapped to p0.h_2.b's argument positions. Modifier goes 0x70 to 0x380,
        // enabled 0xe to 0xe000, config 0x1c00000 to 0x380000, holder 0xe000000 to 0x1c00000,
        // visualTransform 0x70000 to 0x70 of the second mask, and interactionSource 0x380000 to
        // 0x1c00.
        p0.h_2.b(
            value, changeHandler, modifier, editable, currentEnabled, null, config, currentHolder, true, 0, 0,
            currentVisualTransform, null, currentInteractionSource, null, content, composerImpl,
            (dirty and 0xe) or 0x6000000 or ((dirty shl 3) and 0x380) or (0xe000 and (dirty1 shl 12)) or
                    (0x380000 and shifted) or (shifted and 0x1c00000),
            ((dirty shr 12) and 0x70) or 0x30000 or ((dirty shr 9) and 0x1c00),
            22048
        )
    } else {
        composerImpl.S()
        // When skipped, the restart lambda is given the arguments unchanged.
        currentInteractionSource = interactionSource
        currentHolder = holder
        currentError = error
    }
    val scope = composerImpl.s()
    if (scope != null) {
        // The restart gets the resolved defaults alongside the original masks. The defaults bits
        // then resolve them again on the next run.
        scope.d = TextFieldBaseRestart(
            value, modifier, unitSymbol, currentLabel, currentError, currentVisualTransform,
            currentInteractionSource, config, currentHolder, onValueChange, currentEnabled, changed, changed1, defaults
        )
    }
}//()

/**
 * OutlinedTextFieldForwarder – enabled, editable text field built on [p0.h_2] with a
 * [TextFieldContent] decoration.
 *
 * Always uses no visual transformation and a remembered interaction source;
 * [visualTransform] and [interactionSource] are only passed on for recomposition.
 *
 * @param text Text shown by the decoration.
 * @param value Current text field value.
 * @param label Optional text; when set, the decoration uses the error colors.
 * @param onValueChange Callback receiving the new value.
 * @param config Keyboard configuration.
 * @param holder Keyboard actions.
 * @param enabled Flag handed on to the decoration.
 */
fun OutlinedTextFieldBase(
    text: String?,
    value: l3.w_2,
    label: String?,
    onValueChange: ex.k_2,
    visualTransform: l3.f0_2?,
    interactionSource: e0.j_2?,
    config: p0.p0_2?,
    holder: p0.o0_2?,
    enabled: Boolean,
    composer: g1.n,
    changed: Int,
) {
    val composerImpl = composer as g1.l0_2
    composerImpl.Z(-1045826616)
    // Slots are text 0xe, the fixed string 0x70, value 0x380, label 0x1c00, and onValueChange
    // 0xe000.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.g(text)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        // a fixed argument that still takes part in the changed mask
        dirty = dirty or (if (composerImpl.g("894420")) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.g(value)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.g(label)) 2048 else 1024)
    }
    // 0x1b0000 marks visualTransform and interactionSource as fixed, because neither argument is
    // read.
    dirty = (if ((changed and 0x6000) == 0) dirty or (if (composerImpl.i(onValueChange)) 16384 else 8192) else dirty) or 0x1b0000
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.g(config)) 8388608 else 4194304)
    }
    // 0x30000000 marks enabled as fixed.
    dirty = (if ((changed and 0x6000000) == 0) dirty or (if (composerImpl.g(holder)) 67108864 else 33554432) else dirty) or 0x30000000
    val currentInteractionSource: e0.j_2?
    val currentVisualTransform: l3.f0_2?
    if (composerImpl.P(dirty and 1, (dirty and 0x12492493) != 306783378)) {
        var remembered = composerImpl.M()
        val empty = g1.m.a
        if (remembered === empty) {
            remembered = e0.k_2()
            composerImpl.i0(remembered)
        }
        currentInteractionSource = remembered as e0.j_2
        val isFocused = rememberToggleState(currentInteractionSource, composerImpl, (dirty shr 18) and 0xe)
        // Unlike TextFieldBase, focus alone makes the field active here.
        val active = (isFocused.value as Boolean) || value.a.w_3.length > 0
        var rememberedState = composerImpl.M()
        if (rememberedState === empty) {
            // The state starts at 0. TextFieldContent reads it as a Number.
            rememberedState = g1.t_2.o(0)
            composerImpl.i0(rememberedState)
        }
        val focusedState = rememberedState as g1.e1_2
        // A non-null label selects the error colors.
        val fillColor = if (isFocused.value as Boolean) AppColors.focusedFill else if (label != null) AppColors.errorFill else AppColors.defaultFill
        val borderColor = if (isFocused.value as Boolean) AppColors.focusedBorder else if (label != null) AppColors.errorBorder else AppColors.defaultBorder
        var rememberedChange = composerImpl.M()
        // The handler is rebuilt on the first run, or when onValueChange's slot reads changed
        // (16384).
        if ((dirty and 0xe000) == 16384 || rememberedChange === empty) {
            rememberedChange = androidx.compose.foundation.r0_2(10, onValueChange)
            composerImpl.i0(rememberedChange)
        }
        val changeHandler = rememberedChange as ex.k_2
        val content = q1.h_2.d(
            85222763,
            TextFieldContent(active, text, label, borderColor, fillColor, enabled, focusedState),
            composerImpl
        )
        val shifted = dirty shr 3
        val noTransform = l3.e0_2.e
        // Value's slot 0x380 moves to 0xe and slot 0x70000000 moves to 0xe000. Config and holder
        // shift by 3, as in TextFieldBase.
        p0.h_2.b(
            value, changeHandler, null, true, false, null, config, holder, true, 0, 0,
            noTransform, null, currentInteractionSource, null, content, composerImpl,
            ((dirty shr 6) and 0xe) or 0x6000000 or ((dirty shr 15) and 0xe000) or
                    (0x380000 and shifted) or (shifted and 0x1c00000),
            ((dirty shr 12) and 0x70) or 0x30000 or ((dirty shr 9) and 0x1c00),
            22052
        )
        // The restart records the transform actually used, not the argument.
        currentVisualTransform = noTransform
    } else {
        composerImpl.S()
        currentVisualTransform = visualTransform
        currentInteractionSource = interactionSource
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = OutlinedTextFieldBaseRestart(
            text, value, label, onValueChange, currentVisualTransform, currentInteractionSource,
            config, holder, enabled, changed
        )
    }
}
