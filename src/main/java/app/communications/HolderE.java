/*
 * Holds one shared ContextExecutor subclass instance, INSTANCE, adding nothing of its own.
 */
package app.communications;

public final class HolderE extends ContextExecutor {
    public static final HolderE INSTANCE = new HolderE();
}
