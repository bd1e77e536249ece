/*
 * Handler2 implementation holding an integer mode fixed at construction; SamplerMetric reports
 * kinds 0 and 1 through a CounterSampler with the constant text false rather than reading a value
 * from it.
 */
package metrics.sampling;

import app.events.ProtoEvent;
import handler.Handler2;

public final class CounterSampler implements Handler2 {
   public final int mode;

   public CounterSampler(int mode) {
      this.mode = mode;
   }

   private final void resetCounter() {
   }

   private final void trackSample(ProtoEvent event) {
   }

   private final void flushCounter() {
   }

   private final void flushSample(ProtoEvent event) {
   }

   @Override
   public final void handle() {
      int currentMode = this.mode;
   }

   @Override
   public final void handleEvent(ProtoEvent event) {
      int currentMode = this.mode;
   }
}
