package app.transition;

import android.graphics.drawable.Drawable;

import animation.TransitionAnimation;
import app.compose.painter.RenderContext;
import app.overlay2.ClickActionWrapper;
import app.overlay2.DrawableTarget;
import app.overlay2.IconItem;

import errors.BranchError;

import config.ViewConfig;

/** A [Transition] that creates a [TransitionAnimation] for the target's drawable over a given duration. */
public final class TimedTransition implements Transition {
    public final RenderContext context;
    public final int durationMillis;
    public final ClickActionWrapper target;

    /**
     * Rejects a durationMillis of zero or less with IllegalArgumentException, so no instance holds
     * a non-positive duration.
     */
    public TimedTransition(final RenderContext context, final ClickActionWrapper target, final int durationMillis) {
        this.context = context;
        this.target = target;
        this.durationMillis = durationMillis;
        {
            if (durationMillis <= 0) {
                throw new IllegalArgumentException("durationMillis must be > 0.");
            }
        }
    }

    @Override
    public final void transition() {
        final ClickActionWrapper target = this.target;
        final Drawable start = target.getDrawable();
        final ViewConfig viewConfig = target.getMetadata().config;
        final boolean isIconItem = target instanceof IconItem;
        // The last argument is true for every non-IconItem target and for an IconItem whose
        // enabled flag is false.
        final TransitionAnimation transitionAnimation = new TransitionAnimation(
                start,
                viewConfig,
                durationMillis,
                !isIconItem || !((IconItem) target).enabled
        );
        // Only icon items and drawable targets are supported
        if (!isIconItem && !(target instanceof DrawableTarget)) {
            throw new BranchError(8);
        }
    }
}
