/*
 * Transition that hands the target's existing drawable straight to the TransitionTarget. IconItem
 * results are reported through onSuccess and DrawableTarget results through onError.
 */
package app.transition;

import android.graphics.drawable.Drawable;

import coil.transition.TransitionTarget;
import app.overlay2.ClickActionWrapper;
import app.overlay2.DrawableTarget;
import app.overlay2.IconItem;

import kotlin.NoWhenBranchMatchedException;

public final class NoTransition implements Transition {
    public final TransitionTarget context;
    public final ClickActionWrapper target;

    public NoTransition(final TransitionTarget context, final ClickActionWrapper target) {
        this.context = context;
        this.target = target;
    }

    /** Reads the result's drawable without animating it. */
    @Override public final void transition() {
        final ClickActionWrapper target = this.target;
        // IconItem is checked before DrawableTarget, so an object that matches both takes the
        // success path.
        if (target instanceof IconItem) {
            final Drawable drawable = ((IconItem) target).getDrawable();
            this.context.onSuccess(drawable);
        } else {
            // A DrawableTarget's drawable is reported through onError rather than onSuccess.
            if (target instanceof DrawableTarget) {
                final Drawable drawable = ((DrawableTarget) target).getDrawable();
                this.context.onError(drawable);
            } else {
                // Any other ClickActionWrapper subtype ends here with NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
