package app.consent.ui;


/**
 * Two distinct instances, Primary and Secondary, told apart only by identity.
 */
public final class BillPaperStyle {
    public static final BillPaperStyle Primary = new BillPaperStyle();
    public static final BillPaperStyle Secondary = new BillPaperStyle();
}
