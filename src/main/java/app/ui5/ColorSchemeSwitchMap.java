/*
 * Builds a table sized to ColorScheme.values(), giving slots 0 and 1 the case numbers 1 and 2 and
 * leaving any other slots at 0.
 */
package app.ui5;

import app.appearance.ColorScheme;
import app.styles.SchemeEntry;

public abstract class ColorSchemeSwitchMap {
    public static final int[] $SwitchMap$app$appearance$ColorScheme;

    static {
        int[] indices = new int[ColorScheme.values().length];
        try {
            SchemeEntry entry = ColorScheme.entry;
            indices[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SchemeEntry entry = ColorScheme.entry;
            indices[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$appearance$ColorScheme = indices;
    }
}
