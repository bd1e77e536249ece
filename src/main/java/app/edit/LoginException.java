/*
 * Checked exception type with no fields and only the implicit constructor.
 */
package app.edit;

public final class LoginException extends Exception {
}
