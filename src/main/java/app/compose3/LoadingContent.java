/*
 * A ContentState with no data of its own, reached through one shared instance.
 */
package app.compose3;

public final class LoadingContent extends ContentState {
    public static final LoadingContent instance = new LoadingContent();
}
