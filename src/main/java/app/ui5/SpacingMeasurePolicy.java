/*
 * Measures every child with the same incoming constraints, then sizes the layout from the first
 * two child heights and the widest child, and passes placement to SpacingPlacement along with the
 * spacing and the measured list.
 */
package app.ui5;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import app.compose.JavaInterop;
import app.compose.JavaMeasurePolicy;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class SpacingMeasurePolicy extends JavaMeasurePolicy {
    public final int spacing;

    public SpacingMeasurePolicy(int spacing) {
        this.spacing = spacing;
    }

    // Height is the first two children's heights minus the spacing; width is the widest child.
    @Override
    public final MeasureResult measure(MeasureScope scope, List list, long constraints) {
        // Every child is measured, not only the first two, so the width scan covers all of them;
        // the list must hold at least two children, or get(1) throws.
        ArrayList placeables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            placeables.add(JavaInterop.measure((Measurable) iterator.next(), constraints));
        }
        int totalHeight = ((Placeable) placeables.get(0)).getHeight() + ((Placeable) placeables.get(1)).getHeight();
        int spacing = this.spacing;
        // Example: heights 40 and 30 with spacing 8 give a height of 62, and widths 100, 120 and
        // 90 give a width of 120.
        int height = totalHeight - spacing;
        Iterator widthIterator = placeables.iterator();
        if (!widthIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        int maxWidth = ((Placeable) widthIterator.next()).getWidth();
        while (widthIterator.hasNext()) {
            int width = ((Placeable) widthIterator.next()).getWidth();
            if (maxWidth < width) {
                maxWidth = width;
            }
        }
        SpacingPlacement placement = new SpacingPlacement(spacing, placeables);
        // The layout reports no alignment lines, only the computed size.
        return scope.layout(maxWidth, height, MapsKt.emptyMap(), placement);
    }
}
