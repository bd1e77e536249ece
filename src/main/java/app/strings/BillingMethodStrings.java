/*
 * Carries the four styled option texts for choosing an email or a paper bill. The title, subtitle,
 * button and selection-state words are fixed inside toString. equals compares only the four
 * passed-in texts, and hashCode folds their hashes together with constants. Two instances built
 * from equal texts therefore behave the same as map keys.
 */
package app.strings;

import androidx.compose.ui.text.AnnotatedString;

public final class BillingMethodStrings {
  public final AnnotatedString emailBillTitle;
  public final AnnotatedString emailBillSubtitle;
  public final AnnotatedString paperBillTitle;
  public final AnnotatedString paperBillSubtitle;

  public BillingMethodStrings(
      AnnotatedString emailBillTitle,
      AnnotatedString emailBillSubtitle,
      AnnotatedString paperBillTitle,
      AnnotatedString paperBillSubtitle) {
    this.emailBillTitle = emailBillTitle;
    this.emailBillSubtitle = emailBillSubtitle;
    this.paperBillTitle = paperBillTitle;
    this.paperBillSubtitle = paperBillSubtitle;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof BillingMethodStrings) {
      final BillingMethodStrings other = (BillingMethodStrings) obj;
      // Compares the fields in declaration order and stops at the first mismatch. A null field in
      // this object throws instead of returning false.
      return this.emailBillTitle.equals(other.emailBillTitle)
          && this.emailBillSubtitle.equals(other.emailBillSubtitle)
          && this.paperBillTitle.equals(other.paperBillTitle)
          && this.paperBillSubtitle.equals(other.paperBillSubtitle);
    } else {
      return false;
    }
  }

  /**
   * Each step adds one field's hash and multiplies by 31, so earlier fields get larger weights.
   * paperBillSubtitle counts 29791 times, paperBillTitle 923521, emailBillSubtitle 28629151 and
   * emailBillTitle 887503681. All of this runs in int arithmetic that wraps on overflow.
   */
  @Override
  public int hashCode() {
    // The constants stand for the hashes of the fixed texts.
    int hash = (this.emailBillTitle.hashCode() + 1349502750) * 31;
    hash = (this.emailBillSubtitle.hashCode() + hash) * 31;
    hash = (this.paperBillTitle.hashCode() + hash) * 31;
    return (((this.paperBillSubtitle.hashCode() + hash) * 31 - 1754979095) * 31 + 1191572123) * 31 - 1577166796;
  }

  @Override
  public String toString() {
    return "BillingMethodStrings("
        + "title=Billing method."
        + ", subtitle=Select how you’d like to receive your monthly bill."
        + ", emailBillTitle="
        + this.emailBillTitle
        + ", emailBillSubtitle="
        + this.emailBillSubtitle
        + ", paperBillTitle="
        + this.paperBillTitle
        + ", paperBillSubtitle="
        + this.paperBillSubtitle
        + ", update=Update"
        + ", selected=selected"
        + ", unselected=unselected"
        + ')';
  }
}
