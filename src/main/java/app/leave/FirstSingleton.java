/*
 * Exposes one shared instance of a LeaveState subclass declaring no members.
 */
package app.leave;

public final class FirstSingleton extends LeaveState {

    public static final FirstSingleton INSTANCE = new FirstSingleton();
}
