/*
 * Holds the texts common to the PAC and STAC switch variants. The step label, number-format error
 * and two titles are fixed in toString, while two styled messages are injected. Each variant
 * reaches this object through its shared field and getSharedStrings, and this object's equals and
 * hashCode feed directly into theirs.
 */
package app.strings;

import androidx.compose.ui.text.AnnotatedString;

public final class SwitchToIdStep2Shared {
  public final AnnotatedString codeIsFromIdMobileMessage;
  public final AnnotatedString detailsDontMatchText;

  public SwitchToIdStep2Shared(
      AnnotatedString codeIsFromIdMobileMessage,
      AnnotatedString detailsDontMatchText) {
    this.codeIsFromIdMobileMessage = codeIsFromIdMobileMessage;
    this.detailsDontMatchText = detailsDontMatchText;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof SwitchToIdStep2Shared) {
      final SwitchToIdStep2Shared other = (SwitchToIdStep2Shared) obj;
      // Both injected messages must match for two instances to be equal, and a null field here
      // throws.
      return this.codeIsFromIdMobileMessage.equals(other.codeIsFromIdMobileMessage)
          && this.detailsDontMatchText.equals(other.detailsDontMatchText);
    } else {
      return false;
    }
  }

  /**
   * codeIsFromIdMobileMessage's hash is weighted by 961 and detailsDontMatchText's by 1, with
   * constants between them. For example, raising detailsDontMatchText's hash by 1 raises the
   * result by exactly 1.
   */
  @Override
  public int hashCode() {
    // The constants stand for the hashes of the fixed texts.
    int hash = ((this.codeIsFromIdMobileMessage.hashCode() + 2033733221) * 31 + 1056712515) * 31;
    return this.detailsDontMatchText.hashCode() + hash;
  }

  @Override
  public String toString() {
    return "SwitchToIdStep2Shared("
        + "step2=Step 2"
        + ", numberError=Please enter 11 digits, starting with 07."
        + ", codeIsFromIdMobileTitle=Oops, you can\'t switch to Fabrikam as you\'re already a Fabrikam customer."
        + ", codeIsFromIdMobileMessage="
        + this.codeIsFromIdMobileMessage
        + ", detailsDontMatchTitle=Sorry, your details do not match our records."
        + ", detailsDontMatchText="
        + this.detailsDontMatchText
        + ')';
  }
}
