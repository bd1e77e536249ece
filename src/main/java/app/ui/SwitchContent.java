/*
 * Stores every argument of one IndicatorComponents.render call so it can be replayed later with a
 * composer. invoke ignores its own flag argument, refreshes the stored flags with the lowest bit
 * set, and calls render with the stored values in the same order, returning Unit.
 */
package app.ui;

import functions.Action;
import functions.Function2;
import lang.Unit;
import layout.LayoutSpec;
import modifier.Modifier2;
import q1.c_2;
import runtime.ComposableLambdaFactory;
import runtime.Composer;

public final class SwitchContent implements Function2 {
    public final LayoutSpec theme;
    public final boolean enabled;
    public final Action onDismiss;
    public final c_2 colors;
    public final Modifier2 modifier;
    public final boolean animate;
    public final Function2 content;
    public final boolean visible;
    public final CanNotUpgradePlanStrings params;
    /**
     * The change-flag word of the captured call; each replay ORs in bit 1 and passes it through
     * updateChangedFlags first.
     */
    public final int flags;

    public SwitchContent(LayoutSpec theme, boolean enabled, Action onDismiss, c_2 colors, Modifier2 modifier, boolean animate, Function2 content, boolean visible, CanNotUpgradePlanStrings params, int flags) {
        this.theme = theme;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.colors = colors;
        this.modifier = modifier;
        this.animate = animate;
        this.content = content;
        this.visible = visible;
        this.params = params;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer c = (Composer) p1;
        ((Integer) p2).intValue();
        Unit unit = Unit.INSTANCE;
        int updatedChanged = ComposableLambdaFactory.updateChangedFlags(flags | 1);
        IndicatorComponents.render(theme, enabled, onDismiss, colors, modifier, animate, content, visible, params, c, updatedChanged);
        return unit;
    }
}
