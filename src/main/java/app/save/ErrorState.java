/*
 * Singleton error state that keeps SaveState's defaults: NotSaving, not busy.
 */
package app.save;

public final class ErrorState extends SaveState {
    public static final ErrorState instance = new ErrorState();
}
