package app.api;

/**
 * A {@link ValueSupplier} supplies a value.
 *
 */
public interface ValueSupplier {

  /**
   * Returns the supplied value.
   *
   * @return the supplied {@link Object}.
   */
  Object get();
}
