/*
 * Holds one fixed accessibility label and no state, so every instance equals every other, and all
 * instances share one constant hash and one printed text.
 */
package app.strings;

public final class Accessibility4 {
  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else {
      return obj instanceof Accessibility4;
    }
  }

  @Override
  public int hashCode() {
    // Fixed hash of the constant text.
    return 311454304;
  }

  @Override
  public String toString() {
    return "Accessibility(" + "footerCustomerServices=customer services" + ')';
  }
}
