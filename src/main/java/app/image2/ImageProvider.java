/*
 * Contract for a source that reports a count, yields a Bitmap and can be cleared.
 */
package app.image2;

import android.graphics.Bitmap;

public interface ImageProvider {

    Integer getCount();

    Bitmap getBitmap();

    void clear();
}
