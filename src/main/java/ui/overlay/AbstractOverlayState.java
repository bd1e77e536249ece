/*
 * Base overlay state that stores a label, a transform matrix and four id sets, pending, active,
 * selected and removed, behind the OverlayLayer and Transformable accessors. Getters return the
 * stored set itself, so callers share it, and setters replace the stored reference.
 */
package ui.overlay;

import android.graphics.Matrix;

import java.util.HashSet;
import java.util.Set;

public abstract class AbstractOverlayState extends OverlayBase implements OverlayLayer, Transformable {
    public HashSet activeIds;
    public String label;
    public HashSet pendingIds;
    public HashSet removedIds;
    public HashSet selectedIds;
    public Matrix transform;

    /**
     * All four sets and the label start as null, so their getters return null until a setter runs.
     * The transform also starts null by default.
     */
    public AbstractOverlayState() {
        this.pendingIds = null;
        this.label = null;
        this.activeIds = null;
        this.selectedIds = null;
        this.removedIds = null;
    }

    @Override
    public final Set getActiveIds() {
        return this.activeIds;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final Set getPendingIds() {
        return this.pendingIds;
    }

    @Override
    public final Set getRemovedIds() {
        return this.removedIds;
    }

    @Override
    public final Set getSelectedIds() {
        return this.selectedIds;
    }

    @Override
    public final void setActiveIds(HashSet hashSet) {
        this.activeIds = hashSet;
    }

    @Override
    public final void setLabel(String str) {
        this.label = str;
    }

    @Override
    public final void setPendingIds(HashSet hashSet) {
        this.pendingIds = hashSet;
    }

    @Override
    public final void setRemovedIds(HashSet hashSet) {
        this.removedIds = hashSet;
    }

    @Override
    public final void setSelectedIds(HashSet hashSet) {
        this.selectedIds = hashSet;
    }

    /**
     * Only a setter for the transform is defined here. It stores the given Matrix reference as it
     * is.
     */
    @Override
    public final void setTransform(Matrix matrix) {
        this.transform = matrix;
    }
}
