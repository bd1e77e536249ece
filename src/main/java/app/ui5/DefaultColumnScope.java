/*
 * Holds one shared DefaultColumnScope instance, which adds nothing to LoadingState.
 */
package app.ui5;

public final class DefaultColumnScope extends LoadingState {
    public static final DefaultColumnScope INSTANCE = new DefaultColumnScope();
}
