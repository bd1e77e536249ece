/*
 * Singleton TimeoutPolicy that keeps the inherited timeout of 0 milliseconds.
 */
package app.billing;

public final class NoTimeout extends TimeoutPolicy {

    public static final NoTimeout INSTANCE = new NoTimeout();
}
