/*
 * Single shared instance of a ContextExecutor subclass that adds no members.
 */
package app.communications;

public final class HolderB extends ContextExecutor {
    public static final HolderB INSTANCE = new HolderB();
}
