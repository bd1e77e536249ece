/*
 * A ContentState with no data of its own, shared through one instance.
 */
package app.compose3;

public final class EmptyContent extends ContentState {
    public static final EmptyContent instance = new EmptyContent();
}
