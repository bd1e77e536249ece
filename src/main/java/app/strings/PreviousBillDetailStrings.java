/*
 * Supplies the fixed texts of the previous-bill screen. Having no fields, every instance equals
 * every other, hashes to one constant and prints identical text.
 */
package app.strings;

public final class PreviousBillDetailStrings {
  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else {
      // Returns false for null and for any other type, since instanceof fails for both.
      return obj instanceof PreviousBillDetailStrings;
    }
  }

  @Override
  public int hashCode() {
    // Fixed hash of the constant texts.
    return -2119993837;
  }

  @Override
  public String toString() {
    return "PreviousBillDetailStrings("
        + "title=Previous bill."
        + ", paymentMade=Payment made: "
        + ", monthlyCharge=Monthly charge"
        + ", discount=Discount"
        + ", data=Data"
        + ", minutes=Minutes"
        + ", texts=Texts"
        + ", download=Download as a PDF"
        + ", noExtraCharges=No extra charges"
        + ')';
  }
}
