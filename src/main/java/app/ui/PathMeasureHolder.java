package app.ui;

import android.graphics.PathMeasure;
import app.callbacks.PathFactory;
import app.callbacks.PathHolder;
import app.callbacks.PathMeasurer;

public final class PathMeasureHolder {

    public final PathHolder path;
    public final PathMeasurer measure;
    public final PathHolder scratchPath;

    public PathMeasureHolder() {

        // The two paths come from separate create calls, so the main path and scratchPath are not
        // the same object.
        this.path = PathFactory.create();

        this.measure =
                new PathMeasurer(
                        new PathMeasure());

        this.scratchPath = PathFactory.create();
    }
}
