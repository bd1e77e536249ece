/*
 * Provides the fixed texts of the payment-amount screen. With no fields, all instances are equal,
 * share one constant hash and print the same description.
 */
package app.strings;

public final class MakePaymentStrings {
  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else {
      // instanceof is false for null, so equals(null) returns false.
      return obj instanceof MakePaymentStrings;
    }
  }

  @Override
  public int hashCode() {
    // Fixed hash of the constant texts.
    return -329304892;
  }

  @Override
  public String toString() {
    return "MakePaymentStrings("
        + "title=How much do you want to pay?"
        + ", fullAmount=Full amount"
        + ", customAmount=Custom amount"
        + ", enterAmount=Enter amount."
        + ", poundSign=£"
        + ", selected=selected"
        + ", unselected=unselected"
        + ", ctaContinue=Continue to payment"
        + ", validationError=Please enter a value of at least £0.01."
        + ')';
  }
}
