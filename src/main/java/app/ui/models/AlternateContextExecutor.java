/*
 * Holds one shared instance of a ContextExecutor subclass that adds nothing.
 */
package app.ui.models;

public final class AlternateContextExecutor extends ContextExecutor {
    public static final AlternateContextExecutor INSTANCE = new AlternateContextExecutor();
}
