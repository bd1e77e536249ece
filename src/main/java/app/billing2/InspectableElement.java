/*
 * Read-only description of one inspected element: bounds, parent and children links with depth,
 * enabled, visible, focusable, selected and clipped flags, identifying strings, and a LayoutInfo
 * block that resolveBlock also returns when given a CoroutineScopeHolder.
 */
package app.billing2;

import android.graphics.Rect;

import java.util.List;

import app.evdenia.CoroutineScopeHolder;
import watcher.LayoutInfo;

public interface InspectableElement {
   boolean isEnabled();

   LayoutInfo resolveBlock(CoroutineScopeHolder scope);

   String getTag();

   Boolean getAlpha();

   int getDepth();

   ElementPainter getParentRenderer();

   boolean isInteractive();

   Rect getBounds();

   String getName();

   InspectableElement getParent();

   Object getPayload();

   boolean isClipped();

   boolean isVisible();

   LayoutInfo getBlock();

   long getTimestamp();

   boolean isFocusable();

   Integer getIndex();

   List getChildren();

   boolean isSelected();

   Integer getOrder();
}
