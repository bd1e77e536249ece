/*
 * Two shared instances, regularFont and boldFont, both built identically through
 * SwitchSimUiHelpers with argument 0.
 */
package lansadex;

import app.sim.ui.SwitchSimUiHelpers;

public final class FontSet extends SwitchSimUiHelpers {
    public static final FontSet regularFont = new FontSet();
    public static final FontSet boldFont = new FontSet();

    public FontSet() {
        super(0);
    }
}
