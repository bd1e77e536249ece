/*
 * Stateless granted permission result, shared through one GRANTED instance.
 */
package app.permission;

public final class Granted implements PermissionResult {
    public static final Granted GRANTED = new Granted();
}
