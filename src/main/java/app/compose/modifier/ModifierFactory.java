/*
 * Builds click and toggle modifiers from an interaction source, an indication, an enabled flag, a
 * role and an action. clickableModifier chains the result onto the given receiver modifier.
 * toggleableModifier returns a standalone modifier whose node has no interaction source.
 */
package app.compose.modifier;

import androidx.compose.foundation.c1_2;

import app.autofill.InputConfig;

import interaction.ClickActionWrapper;

import modifiers.Modifier2;
import modifiers.ModifierCompanion;

import app.ui.IndicationFactory;

public abstract class ModifierFactory {
    public static final Modifier2 clickableModifier(Modifier2 receiver, boolean enabled, ClickActionWrapper clickActionWrapper, IndicationFactory indication, boolean focusable, InputConfig role, functions.Action action) {
        Modifier2 mod;
        // When an indication is given, it is handed straight to the ClickableNode together with
        // the caller's interaction source.
        if (indication != null) {
            mod = new ClickableNode(enabled, clickActionWrapper, indication, focusable, role, action);
        } else if (indication == null) {
            // A null indication builds the same node, just without one.
            mod = new ClickableNode(enabled, clickActionWrapper, null, focusable, role, action);
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            if (clickActionWrapper != null) {
                Modifier2 withIndication = c1_2.a(modifierCompanion, clickActionWrapper, indication);
                ClickableNode clickableNode = new ClickableNode(enabled, clickActionWrapper, null, focusable, role, action);
                mod = withIndication.then(clickableNode);
            } else {
                mod = modifiers.ModifierChainKt.composed(modifierCompanion, new ClickableLambda(indication, enabled, focusable, role, action));
            }
        }
        // The built modifier is appended after the receiver, so earlier modifiers in the chain
        // apply first.
        return receiver.then(mod);
    }

    /**
     * No receiver is taken here, so the caller must chain the returned modifier itself.
     */
    public static final Modifier2 toggleableModifier(toggle.ToggleState state, IndicationFactory indication, boolean enabled, InputConfig role, functions.Action function) {
        if (indication != null) {
            // The interaction source is always null on this path, as toggleableModifier has no
            // parameter for one.
            return new ToggleableNode(state, null, indication, enabled, role, function);
        }
        if (indication == null) {
            return new ToggleableNode(state, null, null, enabled, role, function);
        }
        ToggleableLambda toggleableLambda = new ToggleableLambda(indication, state, enabled, role, function);
        return modifiers.ModifierChainKt.composed(ModifierCompanion.INSTANCE, toggleableLambda);
    }
}
