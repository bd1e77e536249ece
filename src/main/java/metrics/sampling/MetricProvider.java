/*
 * Contract for a metric that reports itself as one name-value pair.
 */
package metrics.sampling;

import kotlin.Pair;

public interface MetricProvider {
   Pair toPair();
}
