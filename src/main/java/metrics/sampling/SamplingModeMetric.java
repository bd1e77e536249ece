package metrics.sampling;

import app.branch.BranchError;
import kotlin.jvm.internal.Intrinsics;
import app.sampling.SamplingModeUtils;
import app.values.ValuePair;

public final class SamplingModeMetric implements MetricProvider {
   public final int samplingMode;

   public SamplingModeMetric(int samplingMode) {
      // Checked before it is stored.
      Intrinsics.checkNotNullParameter(samplingMode, "samplingMode");
      this.samplingMode = samplingMode;
   }

   @Override
   public final ValuePair toPair() {
      // Index 0 reports "5" and index 1 reports "7"; any other index throws BranchError.
      int index = SamplingModeUtils.indexOf(this.samplingMode);
      String value;
      if (index != 0) {
         if (index != 1) {
            throw new BranchError(8);
         }
         value = "7";
      } else {
         value = "5";
      }

      return new ValuePair("rt", value);
   }
}
