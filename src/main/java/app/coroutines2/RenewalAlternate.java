/*
 * Singleton RenewalStatus variant that keeps the inherited NotSaving renewal status.
 */
package app.coroutines2;

public final class RenewalAlternate extends RenewalStatus {

    public static final RenewalAlternate INSTANCE = new RenewalAlternate();
}
