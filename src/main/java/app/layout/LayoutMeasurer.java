/*
 * Computes a Position for a gesture target, bounded by a maximum width and height.
 */
package app.layout;

import app.analytics.Position;

import gesture.GestureTarget;

public interface LayoutMeasurer {
    Position measure(GestureTarget target, int maxWidth, int maxHeight);
}
