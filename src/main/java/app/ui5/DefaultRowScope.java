/*
 * Holds one shared DefaultRowScope instance, which adds nothing to LoadingState.
 */
package app.ui5;

public final class DefaultRowScope extends LoadingState {
    public static final DefaultRowScope INSTANCE = new DefaultRowScope();
}
