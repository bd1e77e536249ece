/*
 * SimUiUtils variant with no fields, used through its shared INSTANCE.
 */
package display;

import app.payg.SimUiUtils;

public final class Indeterminate extends SimUiUtils {

    public static final Indeterminate INSTANCE = new Indeterminate();
}
