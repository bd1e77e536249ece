package ul;

/**
 * Base of the credit states (Initial, Loading, Loaded, Failed).
 */
public abstract class CreditState {
}
