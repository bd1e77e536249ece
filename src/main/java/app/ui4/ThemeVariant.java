package app.ui4;

/**
 * Declares no fields of its own; primary and secondary are two distinct shared instances.
 */
public final class ThemeVariant extends android.support.v4.media.session.a_2 {
    public static final ThemeVariant primary = new ThemeVariant();
    public static final ThemeVariant secondary = new ThemeVariant();
    /** StateViewModel's starting variant: the one no action sets (ReferenceInvoker 22 sets primary). */
    public static final ThemeVariant Default = secondary;

}
