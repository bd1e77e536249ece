package app.ui;

import app.callbacks.ColorUtils;
import density.DpUtils;
import runtime.LayoutHolder;
import app.coroutines.DefaultValueSupplier;

public abstract class PanelDefaults {

    public static final LayoutHolder defaultStyle = new LayoutHolder(
            new DefaultValueSupplier(20));

    /** Interactive style with unspecified elevation and color. */
    public static final IndicationFactory enabledStyle =
            new IndicationFactory(
                    Float.NaN,
                    ColorUtils.UNSPECIFIED,
                    true);

    /** Non-interactive style with unspecified elevation and color. */
    public static final IndicationFactory disabledStyle =
            new IndicationFactory(
                    Float.NaN,
                    ColorUtils.UNSPECIFIED,
                    false);

    /**
     * Bit 0 of {@code flags} makes the style interactive; bit 1 resets the
     * elevation to unspecified. Unspecified values reuse the shared instances.
     */
    public static IndicationFactory create(
            int flags,
            float elevation) {

        // Only bits 0 and 1 are read. Other bits are ignored.
        boolean isInteractive = (flags & 1) != 0;

        elevation = (flags & 2) != 0
                ? Float.NaN
                : elevation;
        long glowColor = ColorUtils.UNSPECIFIED;

        // glowColor is compared with itself, so the color test never decides. Only the elevation
        // test chooses between a shared instance and a new one. For example, flags 3 gives an
        // interactive style with NaN elevation.
        return DpUtils.equalsDp(
                elevation,
                Float.NaN) && ColorUtils.equalsColor(glowColor, glowColor)
                ? isInteractive
                ? enabledStyle
                : disabledStyle
                : new IndicationFactory(
                        elevation,
                        glowColor,
                        isInteractive);
    }
}
