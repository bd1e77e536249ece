/*
 * A CreditState subclass without state; INSTANCE is the one shared object built when the class
 * loads.
 */
package ul;

public final class Initial extends CreditState {
  public static final Initial INSTANCE = new Initial();
}
