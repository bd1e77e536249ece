/*
 * A CreditState subclass with no fields, shared through the INSTANCE created when the class loads.
 */
package ul;

public final class Failed extends CreditState {
  public static final Failed INSTANCE = new Failed();
}
