package metrics.sampling;

import app.values.ValuePair;

/**
 * Supplies one reported metric as a key/value pair.
 */
public interface MetricProvider {
   ValuePair toPair();
}
