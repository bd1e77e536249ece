/*
 * Two distinct shared instances, primary and secondary, of a subclass adding no members of its
 * own.
 */
package app.compose;

public final class MediaSessionHolder extends android.support.v4.media.session.a_2 {
    public static final MediaSessionHolder primary = new MediaSessionHolder();
    public static final MediaSessionHolder secondary = new MediaSessionHolder();
}
