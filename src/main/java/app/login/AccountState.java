/*
 * Base account state whose details returns null unless a subclass overrides it.
 */
package app.login;

public abstract class AccountState {
    public LoginValues details() {
        return null;
    }
}
