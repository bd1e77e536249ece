/*
 * Contract for starting an animation from a screen capture over a background view at a given size
 * and density, which returns a CountDownLatch, and for finishing it.
 */
package animation;

import android.view.View;

import app.view.ScreenCaptureResult;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

public interface AnimationStarter {

    CountDownLatch startAnimation(final ScreenCaptureResult screenCaptureResult, final View backgroundView,
            final int width, final int height, final float density, final AtomicInteger currentAnimationDuration, final int defaultAnimationDuration);

    void finish();
}
