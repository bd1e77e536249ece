/*
 * Exposes one shared instance of a LeaveState subclass declaring no members.
 */
package app.leave;

public final class ThirdSingleton extends LeaveState {

    public static final ThirdSingleton INSTANCE = new ThirdSingleton();
}
