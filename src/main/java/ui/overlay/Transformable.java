package ui.overlay;

import android.graphics.Matrix;

/**
 * Something drawn through a transform that can be replaced.
 */
public interface Transformable {
    void setTransform(Matrix matrix);
}
