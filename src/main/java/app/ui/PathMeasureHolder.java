package app.ui;

import android.graphics.PathMeasure;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.AndroidPathMeasure;

public final class PathMeasureHolder {

    public final Path path;
    public final AndroidPathMeasure measure;
    public final Path scratchPath;

    public PathMeasureHolder() {

        // The two paths come from separate create calls, so the main path and scratchPath are not
        // the same object.
        this.path = AndroidPath_androidKt.Path();

        this.measure =
                new AndroidPathMeasure(
                        new PathMeasure());

        this.scratchPath = AndroidPath_androidKt.Path();
    }

    /** The check mark's path, under the name the drawing lambda (`StyledContentLambda` 0) reads. */
    public Path getCheckPath() {
        return path;
    }

    /** The measure of the check mark's path (`StyledContentLambda` 0). */
    public AndroidPathMeasure getPathMeasure() {
        return measure;
    }

    /** The drawn part of the check mark (`StyledContentLambda` 0). */
    public Path getPathToDraw() {
        return scratchPath;
    }
}
