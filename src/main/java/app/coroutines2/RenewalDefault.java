/*
 * Singleton RenewalStatus variant that keeps the inherited NotSaving renewal status.
 */
package app.coroutines2;

public final class RenewalDefault extends RenewalStatus {

    public static final RenewalDefault INSTANCE = new RenewalDefault();
}
