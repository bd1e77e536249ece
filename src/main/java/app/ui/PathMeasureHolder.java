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
}
