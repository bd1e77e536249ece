/*
 * Static padding and size constants for buttons, plus two builders of color sets. createFieldStyle
 * and createLabelStyle both read LocalColors from the composer. Each builds a QrCodeFragment from
 * token colors once, caches it on that LocalColors object, then calls resolve with the caller's
 * four colors. Bits 4 and 8 of flags replace the disabled container and disabled content colors
 * with ColorUtils.Unspecified before resolve.
 */
package app.ui;

public final class InsetDefaults {
    public static final app.layout.PaddingValuesSpec iconPadding;
    public static final app.layout.PaddingValuesSpec labelPadding;
    public static final float minHeight;
    public static final float iconSize;
    public static final float trailingSize;

    static {
        float leading = app.tokens.ButtonPaddingTokens.leading;
        float trailing = app.tokens.ButtonPaddingTokens.trailing;
        float wide = 16;
        float iconTokenSize = app.tokens.IconTokens.iconSize;
        float vertical = 8;
        // Horizontal padding comes from the button padding tokens; top and bottom use 8.
        iconPadding = new app.layout.PaddingValuesSpec(leading, vertical, trailing, vertical);
        // the returned padding values are not kept
        app.layout.ElevationDefaults.paddingOf(wide, vertical, trailing, vertical);
        float narrow = 12;
        // Symmetric padding: 12 on both sides, 8 top and bottom.
        labelPadding = new app.layout.PaddingValuesSpec(narrow, vertical, narrow, vertical);
        app.layout.ElevationDefaults.paddingOf(narrow, vertical, wide, vertical);
        minHeight = 58;
        iconSize = app.tokens.IconTokens.iconSize;
        trailingSize = app.tokens.IconTokens.trailingSize;
    }

    public static QrCodeFragment createFieldStyle(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, app.runtime.Composer composer, int flags) {
        // Bit 4 drops disabledContainerColor and bit 8 drops disabledContentColor, each replaced
        // by Unspecified. For example, flags 12 drops both and flags 0 keeps both.
        long colorB = (flags & 4) != 0 ? app.callbacks.ColorUtils.Unspecified : disabledContainerColor;
        long colorC = (flags & 8) != 0 ? app.callbacks.ColorUtils.Unspecified : disabledContentColor;
        app.runtime.CompositionLocal local = TextColors.primaryStyle;
        LocalColors colors = (LocalColors) ((app.runtime.ComposerImpl) composer).consume(local);
        QrCodeFragment fieldStyle = colors.fieldStyleCache;
        // The cache lives on the LocalColors instance, so it is built on first use for each
        // instance and reused after that; a different LocalColors provided lower in the tree
        // starts its own cache.
        if (fieldStyle == null) {
            long primary = TextColors.colorFor(colors, app.tokens.FilledButtonTokens.containerColor);
            long onBackground = TextColors.colorFor(colors, app.tokens.FilledButtonTokens.contentColor);
            long primaryContainerAlpha = TextColors.colorFor(colors, app.tokens.FilledButtonTokens.disabledContainerColor);
            // Disabled colors get their token opacity applied after lookup; the enabled container
            // and content colors are used as looked up.
            primaryContainerAlpha = app.callbacks.ColorUtils.applyAlpha(app.tokens.FilledButtonTokens.disabledContainerOpacity, primaryContainerAlpha);
            long primaryContainer = TextColors.colorFor(colors, app.tokens.FilledButtonTokens.disabledContentColor);
            primaryContainer = app.callbacks.ColorUtils.applyAlpha(app.tokens.FilledButtonTokens.disabledContentOpacity, primaryContainer);
            fieldStyle = colors.fieldStyleCache = new QrCodeFragment(primary, onBackground, primaryContainerAlpha, primaryContainer);
        }
        // resolve receives the caller's colors, with the cached set as its receiver.
        return fieldStyle.resolve(containerColor, contentColor, colorB, colorC);
    }

    public static QrCodeFragment createLabelStyle(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, app.runtime.Composer composer, int flags) {
        // Same bit meanings as createFieldStyle, applied here by overwriting the parameters.
        if ((flags & 4) != 0) {
            disabledContainerColor = app.callbacks.ColorUtils.Unspecified;
        }

        if ((flags & 8) != 0) {
            disabledContentColor = app.callbacks.ColorUtils.Unspecified;
        }

        app.runtime.CompositionLocal local = TextColors.primaryStyle;
        LocalColors colors = (LocalColors) ((app.runtime.ComposerImpl) composer).consume(local);
        QrCodeFragment labelStyle = colors.labelStyleCache;
        // Container colors are Transparent in both the enabled and disabled states; only the
        // disabled label color gets the disabled opacity.
        if (labelStyle == null) {
            long transparent = app.callbacks.ColorUtils.Transparent;
            long labelColor = TextColors.colorFor(colors, app.tokens.TextButtonTokens.labelColor);
            long disabledLabel = TextColors.colorFor(colors, app.tokens.TextButtonTokens.disabledLabelColor);
            long disabledLabelAlpha = app.callbacks.ColorUtils.applyAlpha(app.tokens.TextButtonTokens.disabledLabelOpacity, disabledLabel);
            labelStyle = colors.labelStyleCache = new QrCodeFragment(transparent, labelColor, transparent, disabledLabelAlpha);
        }

        return labelStyle.resolve(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }
}
