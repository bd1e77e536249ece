/*
 * Singleton RenewalStatus variant that keeps the inherited NotSaving renewal status.
 */
package app.coroutines2;

public final class RenewalFallback extends RenewalStatus {

    public static final RenewalFallback INSTANCE = new RenewalFallback();
}
