package metrics.sampling;

import app.values.ValuePair;

public final class ResetTimeMetric implements MetricProvider {
   public long timestamp;

   /**
    * Reports timestamp in decimal under "rst"; it is 0 until assigned.
    */
   @Override
   public final ValuePair toPair() {
      String value = String.valueOf(this.timestamp);
      return new ValuePair("rst", value);
   }
}
