package app.consent.ui;

import app.support.SdkHelpers;

/**
 * Two distinct instances, Primary and Secondary, told apart only by identity.
 */
public final class BillPaperStyle extends SdkHelpers {
    public static final BillPaperStyle Primary = new BillPaperStyle();
    public static final BillPaperStyle Secondary = new BillPaperStyle();
}
