/*
 * Provides the STAC variant of the number-switch texts through the same SwitchToIdStep1Source
 * getters as the PAC variant. Fixed strings come from most getters, getDescription returns the
 * injected expired-code message, and getSharedStrings returns the shared block. equals and
 * hashCode use only those two injected fields.
 */
package app.strings;

import androidx.compose.ui.text.AnnotatedString;

public final class SwitchToIdStep2Stac implements SwitchToIdStep1Source {
  @Override
  public SwitchToIdStep2Shared getSharedStrings() {
    return this.shared;
  }

  @Override
  public String getTitle() {
    return "Switch using a STAC.";
  }

  @Override
  public AnnotatedString getDescription() {
    return this.codeExpiredErrorMessage;
  }

  @Override
  public String getActionLabel() {
    // Returns the text that toString lists as yourCodeLabel, so the getter name and the printed
    // label differ.
    return "Enter your STAC from your previous network.";
  }

  /**
   * Returns the oldNumberLabel text, which asks for the number being left behind rather than the
   * number being kept.
   */
  @Override
  public String getBodyText() {
    return "Enter the mobile number you want to ditch.";
  }

  /**
   * Returns the codeWrongLength text, which describes the STAC format as 6 numbers followed by 3
   * letters, the reverse of the PAC order. getHelpText returns the codeExpiredErrorTitle text.
   */
  @Override
  public String getHeading() {
    return "Please enter a valid STAC (6 numbers, followed by 3 letters).";
  }

  @Override
  public String getHelpText() {
    return "Oops... that STAC code is expired.";
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof SwitchToIdStep2Stac) {
      final SwitchToIdStep2Stac other = (SwitchToIdStep2Stac) obj;
      // Fields are compared directly, so neither may be null on this object.
      return this.codeExpiredErrorMessage.equals(other.codeExpiredErrorMessage)
          && this.shared.equals(other.shared);
    } else {
      return false;
    }
  }

  /**
   * codeExpiredErrorMessage is weighted by 31 and shared by 1, and each string is repeated in its
   * getter and in toString, so edits must touch both.
   */
  @Override
  public int hashCode() {
    // The constant stands for the hashes of the fixed texts.
    int hash = (this.codeExpiredErrorMessage.hashCode() + 665125985) * 31;
    return this.shared.hashCode() + hash;
  }

  @Override
  public String toString() {
    return "SwitchToIdStep2Stac("
        + "title=Switch using a STAC."
        + ", oldNumberLabel=Enter the mobile number you want to ditch."
        + ", yourCodeLabel=Enter your STAC from your previous network."
        + ", codeWrongLength=Please enter a valid STAC (6 numbers, followed by 3 letters)."
        + ", codeExpiredErrorTitle=Oops... that STAC code is expired."
        + ", codeExpiredErrorMessage="
        + this.codeExpiredErrorMessage
        + ", shared="
        + this.shared
        + ')';
  }

  public final AnnotatedString codeExpiredErrorMessage;
  public final SwitchToIdStep2Shared shared;

  public SwitchToIdStep2Stac(AnnotatedString codeExpiredErrorMessage, SwitchToIdStep2Shared shared) {
    this.codeExpiredErrorMessage = codeExpiredErrorMessage;
    this.shared = shared;
  }
}
