/*
 * Holds back drawing of a view until the activity's view model reports a Loaded state, then
 * unregisters itself.
 */
package app.injection;

import android.view.View;
import android.view.ViewTreeObserver;

import com.weltavik.ui.MainActivity;

public final class ContentReadyListener implements ViewTreeObserver.OnPreDrawListener {
    public final MainActivity activity;
    public final View view;

    public ContentReadyListener(MainActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        int i = MainActivity.$stable;
        // Returning false cancels this frame, so the view stays undrawn and the check reruns on
        // the next pass; once Loaded, removal stops further checks.
        if (this.activity.getViewModel().getState().getValue() instanceof Loaded) {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
            return true;
        }
        return false;
    }
}
