/*
 * Builds a crossfade between the context's current drawable and the target's drawable over
 * durationMillis, then reports it to the TransitionTarget. An IconItem is reported through
 * onSuccess and a DrawableTarget through onError. The duration is validated at construction.
 */
package app.transition;

import android.graphics.drawable.Drawable;

import coil.drawable.CrossfadeDrawable;
import coil.transition.TransitionTarget;
import app.overlay2.ClickActionWrapper;
import app.overlay2.DrawableTarget;
import app.overlay2.IconItem;

import kotlin.NoWhenBranchMatchedException;

import coil.size.Scale;

/** A [Transition] that creates a [TransitionAnimation] for the target's drawable over a given duration. */
public final class TimedTransition implements Transition {
    public final TransitionTarget context;
    public final int durationMillis;
    public final ClickActionWrapper target;

    public TimedTransition(final TransitionTarget context, final ClickActionWrapper target, final int durationMillis) {
        this.context = context;
        this.target = target;
        this.durationMillis = durationMillis;
        {
            // The fields are assigned before this check; a duration of 0 or below, such as -1,
            // throws, so transition never runs with one.
            if (durationMillis <= 0) {
                throw new IllegalArgumentException("durationMillis must be > 0.");
            }
        }
    }

    @Override
    public final void transition() {
        final ClickActionWrapper target = this.target;
        final Drawable start = target.getDrawable();
        // The scale comes from the target's source, so the crossfade uses that same scaling.
        final Scale viewConfig = target.getSource().getScale();
        final boolean isIconItem = target instanceof IconItem;
        final CrossfadeDrawable transitionAnimation = new CrossfadeDrawable(context.getDrawable(),
                start,
                viewConfig,
                durationMillis,
                !isIconItem || !((IconItem) target).getEnabled()
        );
        // Only icon items and drawable targets are supported
        if (isIconItem) {
            context.onSuccess(transitionAnimation);
        } else if (target instanceof DrawableTarget) {
            context.onError(transitionAnimation);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
