/*
 * Holds one shared instance of a ContextExecutor subclass that adds nothing.
 */
package app.ui.models;

public final class DefaultContextExecutor extends ContextExecutor {
    public static final DefaultContextExecutor INSTANCE = new DefaultContextExecutor();
}
