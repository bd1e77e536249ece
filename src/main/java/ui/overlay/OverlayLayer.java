package ui.overlay;

import java.util.HashSet;
import java.util.Set;

/**
 * An overlay layer's id sets (active, pending, removed, selected) and its label.
 */
public interface OverlayLayer {
    Set getActiveIds();

    String getLabel();

    Set getPendingIds();

    Set getRemovedIds();

    Set getSelectedIds();

    void setActiveIds(HashSet ids);

    void setLabel(String label);

    void setPendingIds(HashSet ids);

    void setRemovedIds(HashSet ids);

    void setSelectedIds(HashSet ids);
}
