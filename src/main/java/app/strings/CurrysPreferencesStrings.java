/*
 * Supplies the marketing-preferences screen texts. Headings, answer buttons, channel names and
 * state labels are fixed in toString, while the two explanation texts are FlowCopyFunction values
 * passed in. Only those two values decide equals and hashCode, so the fixed wording never makes
 * two instances differ.
 */
package app.strings;

public final class CurrysPreferencesStrings {
  public final FlowCopyFunction explanationEmailText;
  public final FlowCopyFunction explanationEmailAndSmsText;

  public CurrysPreferencesStrings(
      FlowCopyFunction explanationEmailText,
      FlowCopyFunction explanationEmailAndSmsText) {
    this.explanationEmailText = explanationEmailText;
    this.explanationEmailAndSmsText = explanationEmailAndSmsText;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof CurrysPreferencesStrings) {
      final CurrysPreferencesStrings other = (CurrysPreferencesStrings) obj;
      // Null fields are not expected, because each equals call is made directly on this object's
      // field.
      return this.explanationEmailText.equals(other.explanationEmailText)
          && this.explanationEmailAndSmsText.equals(other.explanationEmailAndSmsText);
    } else {
      return false;
    }
  }

  /**
   * explanationEmailAndSmsText's hash passes through seven multiplications by 31, and
   * explanationEmailText's hash passes through eight. The two fields never share a weight, so
   * swapping their values changes the result.
   */
  @Override
  public int hashCode() {
    // The constants stand for the hashes of the fixed texts.
    int hash = (this.explanationEmailText.hashCode() - 1986510226) * 31;
    return (((((((this.explanationEmailAndSmsText.hashCode() + hash) * 31 + 1054208617) * 31 - 67840475) * 31
        - 77517282) * 31 + 82233) * 31 + 67066748) * 31 + 1955883814) * 31 + 89309323;
  }

  @Override
  public String toString() {
    return "CurrysPreferencesStrings("
        + "title=Contoso."
        + ", editTitle=Contoso preferences."
        + ", successTitle=Your preferences have been updated!"
        + ", overview=Want exclusive updates from Fabrikam on behalf of Contoso?"
        + ", explanationEmailText="
        + this.explanationEmailText
        + ", explanationEmailAndSmsText="
        + this.explanationEmailAndSmsText
        + ", explanationTextTop=Choose how you’d like to hear from us about our products, services, offers and more. You can update your preferences any time."
        + ", yesButtonTitle=Yes, please"
        + ", noButtonTitle=No, thanks"
        + ", sms=SMS"
        + ", email=Email"
        + ", active=Active"
        + ", inactive=Inactive"
        + ')';
  }
}
