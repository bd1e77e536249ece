/*
 * Base timeout policy whose getTimeoutMillis returns 0 unless a subclass overrides it.
 */
package app.billing;

public abstract class TimeoutPolicy {

    public long getTimeoutMillis() {
        return 0;
    }
}
