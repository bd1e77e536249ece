/*
 * Exposes two separate PreviewParams constants, emptyPreview and filledPreview, both constructed
 * identically.
 */
package app.dialogs;


public final class PreviewParams {
    public static final PreviewParams emptyPreview = new PreviewParams();
    public static final PreviewParams filledPreview = new PreviewParams();
}
