package lansadex;

import app.sim.ui.FontUtils;

public final class FontSet extends FontUtils {
    /**
     * Two separate instances built identically with super(0); they differ only by identity.
     */
    public static final FontSet regularFont = new FontSet();
    public static final FontSet boldFont = new FontSet();

    public FontSet() {
        super(0);
    }
}
