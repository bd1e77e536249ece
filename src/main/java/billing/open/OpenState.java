package billing.open;

/**
 * Base of the open states of the billing sections (EmptyOpenState, OpenFlags).
 */
public abstract class OpenState {
}
