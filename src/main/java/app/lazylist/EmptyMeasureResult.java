/*
 * Measure result with zero width and height and no alignment lines, whose placement does nothing;
 * LazyListDefaults puts it in its default state.
 */
package app.lazylist;

import java.util.Map;

import kotlin.collections.MapsKt;

import androidx.compose.ui.layout.MeasureResult;

public final class EmptyMeasureResult implements MeasureResult {

    @Override
    public final int getHeight() {
        return 0;
    }

    @Override
    public final int getWidth() {
        return 0;
    }

    @Override
    public final Map getAlignmentLines() {
        return MapsKt.emptyMap();
    }

    @Override
    public final void placeChildren() {
    }
}
