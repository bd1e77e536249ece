/*
 * Shared logged-out state that overrides neither ScreenState flag.
 */
package app.account4;

public final class LoggedOutState extends ScreenState {
    public static final LoggedOutState INSTANCE = new LoggedOutState();
}
