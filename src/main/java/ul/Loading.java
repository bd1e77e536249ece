/*
 * A stateless CreditState subclass whose shared INSTANCE is created when the class loads.
 */
package ul;

public final class Loading extends CreditState {
  public static final Loading INSTANCE = new Loading();
}
