/*
 * Holds a clock and a per-Priority table and derives retry delays from them; equals, hashCode and
 * toString cover both fields.
 */
package scheduling;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.HashMap;

public final class SchedulerConfig {
    public final Clock clock;
    public final HashMap values;

    public SchedulerConfig(Clock clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    // Exponential back-off (base 3) bounded below by the time left until j and above by the entry's maximum.
    public final long a(Priority eventSource, long j, int i) {
        // Time left until j by this clock; it is negative once j has passed.
        long bDelta = j - this.clock.getTime();
        // If eventSource has no entry, get returns null and the next line throws
        // NullPointerException.
        b_2 configValue = (b_2) this.values.get(eventSource);
        long baseVal = configValue.a;
        int retries = i - 1;
        long logBase = baseVal > 1L ? baseVal : 2L;
        // Example: field a = 1000 and i = 3 give retries 2 and factor log(10000)/log(2000) ≈ 1.21,
        // so about 9·1000·1.21 ≈ 10905 before clamping. With i = 1, log(0) is negative infinity,
        // and the factor falls back to 1.
        double factor = Math.max(1.0, Math.log(10000.0) / Math.log(logBase * retries));
        return Math.min(Math.max((long) (Math.pow(3.0, retries) * baseVal * factor), bDelta), configValue.b);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof SchedulerConfig) {
                SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
                if (!(this.clock.equals(schedulerConfig.clock) && this.values.equals(schedulerConfig.values))) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (int) (((long) (this.clock.hashCode() ^ 1000003) * 1000003) ^ (long) this.values.hashCode());
    }

    @Override
    public final String toString() {
        String clockStr = String.valueOf(this.clock);
        String str2 = String.valueOf(this.values);
        // The 32 extra characters cover the three literal pieces exactly (22 + 9 + 1).
        StringBuilder sb = new StringBuilder(clockStr.length() + str2.length() + 32);
        sb.append("SchedulerConfig{clock=");
        sb.append(clockStr);
        sb.append(", values=");
        sb.append(str2);
        sb.append("}");
        return sb.toString();
    }
}
