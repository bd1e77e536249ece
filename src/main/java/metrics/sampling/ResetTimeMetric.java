/*
 * Reports the timestamp as the pair "rst" with its decimal text, which is "0" until the field is
 * set.
 */
package metrics.sampling;

import kotlin.Pair;

public final class ResetTimeMetric implements MetricProvider {
   public long timestamp;

   @Override
   public final Pair toPair() {
      String value = String.valueOf(this.timestamp);
      return new Pair("rst", value);
   }
}
