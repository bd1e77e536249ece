/*
 * Reports the sampling mode as the pair "rt" with a code picked by the mode's index from
 * SamplingModeUtils: index 0 gives "5", index 1 gives "7", and any other index throws
 * NoWhenBranchMatchedException.
 */
package metrics.sampling;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import app.sampling.SamplingModeUtils;
import kotlin.Pair;

public final class SamplingModeMetric implements MetricProvider {
   public final int samplingMode;

   public SamplingModeMetric(int samplingMode) {
      Intrinsics.checkNotNullParameter(samplingMode, "samplingMode");
      this.samplingMode = samplingMode;
   }

   @Override
   public final Pair toPair() {
      int index = SamplingModeUtils.indexOf(this.samplingMode);
      String value;
      if (index != 0) {
         if (index != 1) {
            throw new NoWhenBranchMatchedException();
         }
         value = "7";
      } else {
         value = "5";
      }

      return new Pair("rt", value);
   }
}
