/*
 * Tracks the largest event value since handle last reset it to 0; because the floor is 0, negative
 * values never replace it.
 */
package metrics.sampling;

import app.events.ProtoEvent;
import handler.Handler2;

public final class MaxSampler implements Handler2 {
   public long maxValue;

   @Override
   public final void handle() {
      this.maxValue = 0L;
   }

   @Override
   public final void handleEvent(ProtoEvent event) {
      long value = event.value;
      if (value > this.maxValue) {
         this.maxValue = value;
      }

   }
}
