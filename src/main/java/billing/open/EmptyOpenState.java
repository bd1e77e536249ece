/*
 * Single shared OpenState instance that carries no flags.
 */
package billing.open;

public final class EmptyOpenState extends OpenState {
    public static final EmptyOpenState INSTANCE = new EmptyOpenState();
}
