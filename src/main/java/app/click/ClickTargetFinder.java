/*
 * Chooses which Android View a gesture should be attributed to, from the weak view references held
 * by a captured target. A first pass over the linked DependencyMap entries prefers a live,
 * clickable view. A second pass accepts any live view. The choice is wrapped in a GestureTarget
 * with the default metadata and a flag marking views that cannot act on a click.
 */
package app.click;

import android.view.View;

import java.lang.ref.WeakReference;

import app.consent6.ConsentTaskHolder;
import app.consent6.DependencyMap;

import gesture.CapturedQueueTarget;
import gesture.GestureTarget;
import gesture.Target;
import gesture.ViewFinder;

import tracking.AnalyticsTracker;

public final class ClickTargetFinder implements ViewFinder {

    @Override
    public final GestureTarget find(Target root) {
        // The cast requires root to be a CapturedQueueTarget, and any other Target type throws
        // ClassCastException.
        ConsentTaskHolder targets = ((CapturedQueueTarget) root).capturedTargets;
        View clickTarget = null;
        // Prefer the first referenced view that is still alive and clickable
        for (DependencyMap cursor = (DependencyMap) targets.secondary; cursor != null; cursor = (DependencyMap) cursor.next) {
            // A reference whose view has been collected returns null, and the loop skips it.
            Object view = ((WeakReference) cursor.viewRef).get();
            if (view != null && ((View) view).isClickable()) {
                clickTarget = (View) view;
                break;
            }
        }
        if (clickTarget == null) {
            // Otherwise fall back to the first referenced view that is still alive
            for (DependencyMap cursor = (DependencyMap) targets.secondary; cursor != null; cursor = (DependencyMap) cursor.next) {
                Object view = ((WeakReference) cursor.viewRef).get();
                if (view != null) {
                    clickTarget = (View) view;
                    break;
                }
            }
        }
        // Reached when the list is empty or every referenced view has been collected.
        if (clickTarget == null) {
            return null;
        }
        // The flag is true when the view is not clickable or has no click listener. A view picked
        // by the fallback pass is never clickable, because the first pass would have taken it, so
        // the flag is always true for it.
        boolean notClickable = !clickTarget.isClickable() || !clickTarget.hasOnClickListeners();
        AnalyticsTracker defaultMetadata = GestureTarget.DEFAULT_METADATA;
        return new GestureTarget(clickTarget, defaultMetadata, notClickable);
    }
}
