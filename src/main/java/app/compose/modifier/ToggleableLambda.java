package app.compose.modifier;

import androidx.compose.foundation.c1_2;
import androidx.compose.foundation.f1_2;

import app.autofill.InputConfig;

import functions.ThreeArgFunction;

import interaction.ClickActionWrapper;
import interaction.ClickActionWrapperImpl;

import modifiers.Modifier2;
import modifiers.ModifierCompanion;

import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerImpl;

/**
 * Composable factory for a toggleable modifier. It remembers one interaction source per call site,
 * then chains c1_2.a with the indication and a ToggleableNode holding the state, the enabled flag,
 * the role and the action. It mirrors ClickableLambda except for the node it builds; the receiver
 * and change flags go unused.
 */
public final class ToggleableLambda implements ThreeArgFunction {
    public final f1_2 indication;
    public final toggle.ToggleState state;
    public final boolean enabled;
    public final InputConfig role;
    public final functions.Action onClick;

    public ToggleableLambda(f1_2 indication, toggle.ToggleState state, boolean enabled, InputConfig role, functions.Action onClick) {
        this.indication = indication;
        this.state = state;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changed) {
        Modifier2 composed = (Modifier2) receiver;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Uses the same group key as ClickableLambda, and the group scopes the remembered source.
        composerImpl.startGroup(-1525724089);
        Object composeState = composerImpl.rememberedValue();
        // On first composition the slot is EMPTY, so a new source is created and stored.
        // Recompositions reuse it, which means the toggle keeps its interaction state.
        if (composeState == ComposerDefaults.EMPTY) {
            ClickActionWrapperImpl source = new ClickActionWrapperImpl();
            composerImpl.updateRememberedValue(source);
            composeState = source;
        }

        ClickActionWrapper clickActionWrapper = (ClickActionWrapper) composeState;
        Modifier2 modifier = ModifierCompanion.INSTANCE;

        Modifier2 withIndication = c1_2.a(modifier, clickActionWrapper, indication);
        // The node gets null for its indication, since the indication is applied only through
        // c1_2.a. It does share the remembered source.
        Modifier2 finalMod = withIndication.then(new ToggleableNode(state, clickActionWrapper, null, enabled, role, onClick));

        // Must close the group opened above, or the composer's groups would be left unbalanced.
        composerImpl.endGroup(false);
        return finalMod;
    }
}
