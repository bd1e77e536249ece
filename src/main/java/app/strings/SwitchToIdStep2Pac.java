/*
 * Provides the PAC variant of the number-switch texts through the SwitchToIdStep1Source getters.
 * Most getters return fixed strings, getDescription returns the injected expired-code message, and
 * getSharedStrings returns the shared SwitchToIdStep2Shared block. equals and hashCode depend only
 * on these two injected fields.
 */
package app.strings;

import androidx.compose.ui.text.AnnotatedString;

public final class SwitchToIdStep2Pac implements SwitchToIdStep1Source {
  @Override
  public SwitchToIdStep2Shared getSharedStrings() {
    return this.shared;
  }

  @Override
  public AnnotatedString getDescription() {
    return this.codeExpiredErrorMessage;
  }

  @Override
  public String getTitle() {
    return "Switch using a PAC.";
  }

  /**
   * getActionLabel returns the text that toString lists as yourCodeLabel, and getBodyText returns
   * the oldNumberLabel text, so the getter names and the printed labels differ.
   */
  @Override
  public String getActionLabel() {
    return "Enter your PAC from your previous network.";
  }

  @Override
  public String getBodyText() {
    return "Enter the mobile number you want to keep.";
  }

  /**
   * getHeading returns the code-format error that toString prints as codeWrongLength, and
   * getHelpText returns the codeExpiredErrorTitle text. Each string is repeated in its getter and
   * in toString, so changing a text means editing both places.
   */
  @Override
  public String getHeading() {
    return "Please enter a valid PAC (3 letters, followed by 6 numbers)";
  }

  @Override
  public String getHelpText() {
    return "Oops... that PAC code is expired.";
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof SwitchToIdStep2Pac) {
      final SwitchToIdStep2Pac other = (SwitchToIdStep2Pac) obj;
      // Fields are compared directly, so neither may be null on this object.
      return this.codeExpiredErrorMessage.equals(other.codeExpiredErrorMessage)
          && this.shared.equals(other.shared);
    } else {
      return false;
    }
  }

  /**
   * codeExpiredErrorMessage is weighted by 31 and shared by 1; for example, raising shared's hash
   * by 1 raises the result by exactly 1.
   */
  @Override
  public int hashCode() {
    // The constant stands for the hashes of the fixed texts.
    int hash = (this.codeExpiredErrorMessage.hashCode() + 1576329312) * 31;
    return this.shared.hashCode() + hash;
  }

  @Override
  public String toString() {
    return "SwitchToIdStep2Pac("
        + "title=Switch using a PAC."
        + ", oldNumberLabel=Enter the mobile number you want to keep."
        + ", yourCodeLabel=Enter your PAC from your previous network."
        + ", codeWrongLength=Please enter a valid PAC (3 letters, followed by 6 numbers)"
        + ", codeExpiredErrorTitle=Oops... that PAC code is expired."
        + ", codeExpiredErrorMessage="
        + this.codeExpiredErrorMessage
        + ", shared="
        + this.shared
        + ')';
  }

  public final AnnotatedString codeExpiredErrorMessage;
  public final SwitchToIdStep2Shared shared;

  public SwitchToIdStep2Pac(AnnotatedString codeExpiredErrorMessage, SwitchToIdStep2Shared shared) {
    this.codeExpiredErrorMessage = codeExpiredErrorMessage;
    this.shared = shared;
  }
}
