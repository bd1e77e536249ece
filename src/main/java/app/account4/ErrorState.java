/*
 * Shared error state that keeps both inherited ScreenState flags false.
 */
package app.account4;

public final class ErrorState extends ScreenState {
    public static final ErrorState INSTANCE = new ErrorState();
}
