/*
 * Composable body that places the two stored content lambdas inside a surface. It builds a
 * full-size modifier with a minimum height, wraps the start and end lambdas in a `BadgeContent`,
 * and calls `Surface.show` with the stored style, the color from the strings object, and the
 * stored float. It is created by `SectionDefaults.renderSection`. In that path the float is
 * `PanelTokens.elevation` whenever defaults were computed.
 */
package app.ui;

import app.callbacks.ContentStyle;
import composeui.Modifier2;
import core.Unit;
import functions.Function2;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;
import layout.ModifierSizes;
import runtime.Composer;
import runtime.ComposerImpl;
import tokens.SizeTokens;

public final class PaddedContentLambda implements Function2 {

    public final ContentStyle style;
    public final AutoRenewPlanStrings config;
    /**
     * Passed as the fifth argument of `Surface.show`.
     */
    public final float size;
    public final ComposableLambda start;
    public final ComposableLambda end;

    public PaddedContentLambda(
            ContentStyle contentStyle,
            AutoRenewPlanStrings badgeStyle,
            float horizontalPadding,
            ComposableLambda contentStart,
            ComposableLambda contentEnd) {

        this.style = contentStyle;
        this.config = badgeStyle;
        this.size = horizontalPadding;
        this.start = contentStart;
        this.end = contentEnd;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int flags = ((Number) o2).intValue();
        ComposerImpl cmp = (ComposerImpl) composer;

        // The body runs unless the two low bits of `flags` equal 2 and the composer lets it skip.
        if (cmp.shouldExecute((flags & 1), ((flags & 3) != 2))) {

            Modifier2 emptyBounds =
                    ModifierSizes.size(SizeTokens.fullSize);

            // Adds size limits on top of the full-size modifier, using `SizeTokens.minimum` as the
            // third argument.
            Modifier2 resolved = ModifierSizes.sizeIn(
                    emptyBounds,
                    0.0f,
                    SizeTokens.minimum,
                    1);

            // The two lambdas are passed to `BadgeContent` as start then end, with the selector 2.
            ComposableLambda body = ComposableLambdas.composableLambda(
                    1782015378,
                    new BadgeContent(
                            start,
                            end,
                            2),
                            composer);

            Surface.show(resolved,
                    style,
                    config.color,
                    0L,
                    size,
                    0.0f,
                    null,
                    body,
                    composer,
                    12582918,
                    104);
        } else
            cmp.skipToGroupEnd();


        return Unit.INSTANCE;
    }
}
