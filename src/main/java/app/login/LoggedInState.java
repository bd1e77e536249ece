/*
 * Single shared logged-in state; details still returns null from AccountState.
 */
package app.login;

public final class LoggedInState extends AccountState {
    public static final LoggedInState INSTANCE = new LoggedInState();
}
