/*
 * Detaches a dispatcher's target from its parent once an animation finishes; the start, repeat and
 * cancel callbacks do nothing.
 */
package app.injection;

import android.animation.Animator;
import app.overlay2.Dispatcher;

public final class AnimatorEndListener implements Animator.AnimatorListener {
    public final Dispatcher screen;

    public AnimatorEndListener(Dispatcher screen) {
        this.screen = screen;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ((app.consent6.Dispatcher) this.screen.target).detachFromParent();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
