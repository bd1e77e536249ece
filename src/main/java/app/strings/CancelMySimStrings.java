/*
 * Describes the cancel-SIM confirmation screen. Every text except paragraph2 is fixed in toString,
 * and paragraph2 comes from a MessageFactory given at construction. Equality and hashing depend on
 * that one field alone.
 */
package app.strings;

public final class CancelMySimStrings {
  public final MessageFactory paragraph2;

  public CancelMySimStrings(MessageFactory paragraph2) {
    this.paragraph2 = paragraph2;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof CancelMySimStrings) {
      final CancelMySimStrings other = (CancelMySimStrings) obj;
      return this.paragraph2.equals(other.paragraph2);
    } else {
      return false;
    }
  }

  /**
   * paragraph2's hash is scaled by 29791 (31 cubed), and the fixed terms only shift the result.
   */
  @Override
  public int hashCode() {
    // The constants stand for the hashes of the fixed texts.
    return (((this.paragraph2.hashCode() + 1004200351) * 31 - 98726013) * 31 + 2026188937) * 31 - 976939431;
  }

  @Override
  public String toString() {
    return "CancelMySimStrings("
        + "title=Cancel my SIM."
        + ", paragraph1=Your account will be disconnected within 24 hours and you’ll lose you number."
        + ", paragraph2="
        + this.paragraph2
        + ", paragraph3=Keep in mind that you cannot transfer any unused credit."
        + ", continueButtonTitle=Cancel my SIM"
        + ", cancelButtonTitle=I’ve changed my mind"
        + ')';
  }
}
