/*
 * Single shared holder instance with no fields or behaviour of its own.
 */
package app.upgrade.state;

public final class LeaveIdHolder {
    public static final LeaveIdHolder instance = new LeaveIdHolder();
}
