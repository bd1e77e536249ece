/*
 * Holds one shared CollectionRule, created once when the class is initialised.
 */
package app.perf;

import app.remoteconfig.CollectionRule;

public abstract class PerformanceDefaults {
    public static final CollectionRule DEFAULT_TRACKER = new CollectionRule();
}
