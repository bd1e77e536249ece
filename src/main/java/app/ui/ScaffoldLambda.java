/*
 * A composable lambda with two variants that share the same five fields. Variant 0 chooses a color
 * from enabled and label state, collects it as state, and renders the footer content through
 * `ThemeWrapper` with the label density. Variant 1 forwards a shape, a panel state and a content
 * style to the shared `TogglePanel`. Both variants check the change flags first and otherwise skip
 * to the group end.
 */
package app.ui;

import animation.StateCollector;
import app.callbacks.ColorUtils;
import app.callbacks.ContentStyle;
import app.ui3.ThemeWrapper;
import core.Unit;
import functions.Function2;
import interaction.ContentShape;
import runtime.Composer;
import runtime.ComposerImpl;
import scroll.ScrollStateValue;
import app.network.mappers.ComposeDensity;
import tokens.ThemeSpacing;

public final class ScaffoldLambda implements Function2 {

    public final int variant;
    /**
     * In variant 0 this holds the color strings. In variant 1 it holds the `ContentShape`.
     */
    public final Object state;
    public final boolean showLabel;
    public final boolean enabled;
    /**
     * `content` holds the scroll state in variant 0 and the panel state in variant 1. `footer`
     * holds the content lambda in variant 0 and the content style in variant 1.
     */
    public final Object content, footer;

    // 0: CanNotUpgradePlanStrings, boolean, boolean, ScrollStateValue, Function2
    // 1: boolean, boolean, ContentShape, PanelState, ContentStyle

    public ScaffoldLambda(CanNotUpgradePlanStrings state, boolean showLabel,
                               boolean enabled, ScrollStateValue vm,
                               Function2 toContent) {

        this.variant = 0;
        this.state = state;
        this.showLabel = showLabel;
        this.enabled = enabled;
        this.content = vm;
        this.footer = toContent;
    }

    public ScaffoldLambda(boolean enabled,
                               boolean showLabel,
                               ContentShape content,
                               PanelState sheetContentState,
                               ContentStyle contentStyle) {

        this.variant = 1;
        // The two booleans are stored crossed. `render` below passes `showLabel` then `enabled`,
        // which gives back the constructor's `enabled` then `showLabel`.
        this.showLabel = enabled;
        this.enabled = showLabel;
        this.state = content;
        this.content = sheetContentState;
        this.footer = contentStyle;
    }

    @Override
    public Object invoke(Object p1, Object p2) {

        switch (this.variant) {

            case 0 -> {

                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                ComposerImpl cmp = (ComposerImpl) composer;

                // Uses the same two-low-bit skip test as the other composable lambdas.
                if (cmp.shouldExecute((flags & 1), ((flags & 3) != 2))) {

                    ComposeDensity palette = ComposeLocalKey
                            .rememberDensity(ThemeSpacing.label, composer);

                    CanNotUpgradePlanStrings config =
                            (CanNotUpgradePlanStrings) this.state;

                    boolean enabled = this.enabled;
                    boolean showLabel = this.showLabel;

                    long config4;

                    // Disabled wins over label. For example, `enabled` false with `showLabel` true
                    // still picks `disabledColor`. Only enabled with the label shown picks
                    // `labelColor`.
                    if (!enabled)
                        config4 = config.disabledColor;
                    else if (showLabel)
                        config4 = config.labelColor;
                    else
                        config4 = config.defaultColor;

                    ScrollStateValue size =
                            (ScrollStateValue) this.content;

                    // The chosen color goes through `collectState` with the scroll state value,
                    // and the current collected color, not the chosen one, is what gets rendered.
                    ColorUtils query = (ColorUtils) StateCollector
                            .collectState(config4, size, composer)
                            .getValue();

                    long target = query.value;

                    // The footer slot must hold a `Function2`, which is the content drawn under
                    // the resolved color and density.
                    ThemeWrapper.render(
                            target,
                            palette,
                            (Function2) this.footer,
                            composer,

                            0);

                } else
                    cmp.skipToGroupEnd();

                return Unit.INSTANCE;
            }

            default -> {

                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                ComposerImpl cmp = (ComposerImpl) composer;

                if (cmp.shouldExecute((flags & 1), ((flags & 3) != 2))) {

                    TogglePanel panel = TogglePanel.INSTANCE;

                    ContentShape shape =
                            (ContentShape) this.state;

                    PanelState toggle =
                            (PanelState) this.content;

                    ContentStyle content =
                            (ContentStyle) this.footer;

                    // Passes null for the fourth argument and zero for both floats.
                    panel.render(
                            this.showLabel,
                            this.enabled,
                            shape,
                            null,
                            toggle,
                            content,
                            0.0f,
                            0.0f,
                            composer,
                            100663296,
                            200);

                } else
                    cmp.skipToGroupEnd();

                return Unit.INSTANCE;
            }
        }
    }
}
