/*
 * Holds one shared DefaultBoxScope instance, which adds nothing to LoadingState.
 */
package app.ui5;

public final class DefaultBoxScope extends LoadingState {
    public static final DefaultBoxScope INSTANCE = new DefaultBoxScope();
}
