package app.ui5;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class SpacingMeasurePolicy implements t2.p0_2 {
    public final int spacing;

    public SpacingMeasurePolicy(int spacing) {
        this.spacing = spacing;
    }

    // Height is the first two children's heights minus the spacing; width is the widest child.
    @Override
    public final t2.q0_2 a(t2.r0_2 scope, List list, long constraints) {
        // Each child is measured exactly once, in list order, with the same incoming constraints.
        ArrayList placeables = new ArrayList<>(rw.p_2.z0(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            placeables.add(((t2.o0_2) iterator.next()).A(constraints));
        }
        int totalHeight = ((t2.f1_2) placeables.get(0)).w_3 + ((t2.f1_2) placeables.get(1)).w_3;
        int spacing = this.spacing;
        int height = totalHeight - spacing;
        Iterator widthIterator = placeables.iterator();
        if (!widthIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        int maxWidth = ((t2.f1_2) widthIterator.next()).e;
        while (widthIterator.hasNext()) {
            int width = ((t2.f1_2) widthIterator.next()).e;
            if (maxWidth < width) {
                maxWidth = width;
            }
        }
        // Placement receives the same spacing and the measured list, in order.
        i0.l0_2 placement = new i0.l0_2(spacing, 2, placeables);
        return scope.L(maxWidth, height, rw.u_2.e, placement);
    }
}
