/*
 * Draws a crossfade from one painter to another, timed by the system uptime clock from the first
 * draw rather than from construction. Each unfinished onDraw turns elapsed time over the duration
 * into progress, paints the start layer and then the end layer at alphas derived from it, and
 * increments a float state counter. Once progress reaches 1 the start painter is released and
 * later draws paint only the end painter.
 */
package app.compose.painter;

import android.os.SystemClock;

import app.base.SizeKt;
import app.callbacks.ColorFilter;
import app.compose.runtime.AnimatableFloat;
import app.compose.runtime.ComposableLambdaFactory;
import app.compose.runtime.DerivedState;
import app.compose.runtime.FloatState;
import app.dispatch3.DrawScope;
import app.dispatch3.Transform;
import app.geometry.Size;
import app.graphics.Painter;
import app.semantics.ContentScale;
import app.semantics.SemanticsModifiers;
import app.util2.CommonUtils;

public final class CrossfadePainter extends Painter {
   public final boolean reverse;
   public Painter startPainter;
   public final Painter endPainter;
   public final int durationMillis;
   public final ContentScale scale;
   public final FloatState count;
   /**
    * -1 marks a clock that has not started yet.
    */
   public long startTime;
   public boolean finished;
   public final AnimatableFloat alpha;
   public final DerivedState colorFilter;

   public CrossfadePainter(Painter startPainter, Painter endPainter, ContentScale scale, int durationMillis, boolean reverse) {
      super();
      this.startPainter = startPainter;
      this.endPainter = endPainter;
      this.scale = scale;
      this.durationMillis = durationMillis;
      this.reverse = reverse;
      this.count = new FloatState(0);
      this.startTime = -1L;
      this.alpha = new AnimatableFloat(1.0F);
      this.colorFilter = ComposableLambdaFactory.mutableStateOf(null);
   }

   @Override
   public final void setColorFilter(ColorFilter filter) {
      this.colorFilter.setValue(filter);
   }

   @Override
   public final void setAlpha(float value) {
      this.alpha.setValue(value);
   }

   // 9205357640488583168L is the packed value of an unspecified size
   @Override
   public final long intrinsicSize() {
      // A null painter counts as packed size 0, which is not the unspecified marker, so the other
      // painter's size alone decides the result.
      Painter start = this.startPainter;
      long endSize = 0L;
      long startSize;
      if (start != null) {
         startSize = start.intrinsicSize();
      } else {
         startSize = 0L;
      }

      Painter end = this.endPainter;
      if (end != null) {
         endSize = end.intrinsicSize();
      }

      // Per-axis maximum, e.g. 100x40 and 60x80 give 100x80.
      if (startSize != 9205357640488583168L && endSize != 9205357640488583168L) {
         return SizeKt.Size(Math.max(Size.getWidth(startSize), Size.getWidth(endSize)), Math.max(Size.getHeight(startSize), Size.getHeight(endSize)));
      }

      return 9205357640488583168L;
   }

   @Override
   public final void onDraw(DrawScope scope) {
      if (this.finished) {
         this.drawPainter(scope, this.endPainter, this.alpha.getValue());
      } else {
         long uptimeMillis = SystemClock.uptimeMillis();
         if (this.startTime == -1L) {
            this.startTime = uptimeMillis;
         }

         // Example: 150 ms elapsed over a 300 ms duration gives 0.5; late frames can exceed 1, so
         // the alphas use the clamped value while finished uses the raw one.
         float progress = (float)(uptimeMillis - this.startTime) / this.durationMillis;
         float clampedProgress = CommonUtils.coerceIn(progress, 0.0F, 1.0F);
         float endAlpha = this.alpha.getValue() * clampedProgress;
         float startAlpha;
         // At alpha 1 and progress 0.5 the end layer gets 0.5; reverse fades the start layer down
         // to 0.5 as well, otherwise it stays fully opaque beneath.
         if (this.reverse) {
            startAlpha = this.alpha.getValue() - endAlpha;
         } else {
            startAlpha = this.alpha.getValue();
         }

         this.finished = progress >= 1.0F;
         this.drawPainter(scope, this.startPainter, startAlpha);
         this.drawPainter(scope, this.endPainter, endAlpha);
         if (this.finished) {
            this.startPainter = null;
         } else {
            this.count.setValue(this.count.getValue() + 1);
         }
      }

   }

   /**
    * Skips null painters and non-positive alpha; with an unknown source or destination size it
    * draws at the destination size instead of scaling by the content scale.
    */
   public final void drawPainter(DrawScope scope, Painter painter, float drawAlpha) {
      if (painter != null && !(drawAlpha <= 0.0F)) {
         long dstSize = scope.getSize();
         long srcSize = painter.intrinsicSize();
         long drawSize;
         if (srcSize == 9205357640488583168L || Size.isUnspecified(srcSize) || dstSize == 9205357640488583168L || Size.isUnspecified(dstSize)) {
            drawSize = dstSize;
         } else {
            drawSize = SemanticsModifiers.scaleSize(srcSize, this.scale.computeScaleFactor(srcSize, dstSize));
         }

         if (dstSize == 9205357640488583168L || Size.isUnspecified(dstSize)) {
            painter.draw(scope, drawSize, drawAlpha, (ColorFilter) this.colorFilter.getValue());
            return;
         }

         // Centring insets: a 200-wide area and a 100-wide drawing give 50 on each side, negated
         // after drawing to restore the transform.
         float horizontal = (Size.getWidth(dstSize) - Size.getWidth(drawSize)) / (float)2;
         float vertical = (Size.getHeight(dstSize) - Size.getHeight(drawSize)) / (float)2;
         scope.getDrawContext().getTransform().inset(horizontal, vertical, horizontal, vertical);
         painter.draw(scope, drawSize, drawAlpha, (ColorFilter) this.colorFilter.getValue());
         Transform transform = scope.getDrawContext().getTransform();
         transform.inset(-horizontal, -vertical, -horizontal, -vertical);
      }
   }
}
