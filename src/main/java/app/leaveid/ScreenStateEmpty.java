/*
 * Stateless ScreenState with one shared INSTANCE that keeps the base class's null sub-state and
 * banner.
 */
package app.leaveid;

public final class ScreenStateEmpty extends ScreenState {
    public static final ScreenStateEmpty INSTANCE = new ScreenStateEmpty();
}
