/*
 * Exposes one shared instance of a LeaveState subclass declaring no members.
 */
package app.leave;

public final class SecondSingleton extends LeaveState {

    public static final SecondSingleton INSTANCE = new SecondSingleton();
}
