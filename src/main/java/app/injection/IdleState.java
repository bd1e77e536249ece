/*
 * Single shared IdleState instance, returned by LoadStateFunction while loading is unsettled.
 */
package app.injection;

public final class IdleState extends Handler2 {
    public static final IdleState instance = new IdleState();
}
