/*
 * Turns a sampler into one name-value pair chosen by kind: kinds 0 and 1 cast the sampler to
 * CounterSampler and report "etrp" or "etrs" with the text false.
 */
package metrics.sampling;

import handler.Handler2;
import kotlin.Pair;

public final class SamplerMetric implements MetricProvider {
   public final int kind;
   public final Handler2 sampler;

   public SamplerMetric(Handler2 sampler, int kind) {
      this.kind = kind;
      this.sampler = sampler;
   }

   @Override
   public final Pair toPair() {
      switch (this.kind) {
         case 0: {
            ((CounterSampler) this.sampler).getClass();
            String value = String.valueOf(false);
            return new Pair("etrp", value);
         }
         case 1: {
            ((CounterSampler) this.sampler).getClass();
            String value = String.valueOf(false);
            return new Pair("etrs", value);
         }
         // Any other kind needs a MaxSampler, e.g. a maximum of 120 yields ("let", "120").
         default: {
            String value = String.valueOf(((MaxSampler) this.sampler).maxValue);
            return new Pair("let", value);
         }
      }
   }
}
