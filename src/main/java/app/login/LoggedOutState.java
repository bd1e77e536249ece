package app.login;

/**
 * Single shared logged-out state; it inherits details returning null.
 */
public final class LoggedOutState extends AccountState {
    public static final LoggedOutState INSTANCE = new LoggedOutState();
}
