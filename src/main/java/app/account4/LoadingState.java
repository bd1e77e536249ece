/*
 * Shared loading state; both inherited ScreenState flags stay false.
 */
package app.account4;

public final class LoadingState extends ScreenState {
    public static final LoadingState INSTANCE = new LoadingState();
}
