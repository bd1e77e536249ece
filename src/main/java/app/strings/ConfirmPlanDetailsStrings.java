/*
 * Collects the texts for confirming a plan change. Titles, the Data Rollover wording and the
 * confirm label are fixed in toString, while the next-bill formatter, four styled notes and an
 * accessibility section are injected. equals compares all six injected fields. hashCode reads only
 * the five text fields, with the accessibility section represented by a constant term.
 */
package app.strings;

import androidx.compose.ui.text.AnnotatedString;

public final class ConfirmPlanDetailsStrings {
  public final FlowCopyFunction yourNextBill;
  public final AnnotatedString billNote;
  public final AnnotatedString legalStringText;
  public final AnnotatedString cpiText;
  public final AnnotatedString termsAndConditions;
  public final Accessibility3 accessibility;

  public ConfirmPlanDetailsStrings(
      FlowCopyFunction yourNextBill,
      AnnotatedString billNote,
      AnnotatedString legalStringText,
      AnnotatedString cpiText,
      AnnotatedString termsAndConditions,
      Accessibility3 accessibility) {
    this.yourNextBill = yourNextBill;
    this.billNote = billNote;
    this.legalStringText = legalStringText;
    this.cpiText = cpiText;
    this.termsAndConditions = termsAndConditions;
    this.accessibility = accessibility;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof ConfirmPlanDetailsStrings) {
      final ConfirmPlanDetailsStrings other = (ConfirmPlanDetailsStrings) obj;
      // accessibility is compared last, so it is checked only when the five text fields already
      // match.
      return this.yourNextBill.equals(other.yourNextBill)
          && this.billNote.equals(other.billNote)
          && this.legalStringText.equals(other.legalStringText)
          && this.cpiText.equals(other.cpiText)
          && this.termsAndConditions.equals(other.termsAndConditions)
          && this.accessibility.equals(other.accessibility);
    } else {
      return false;
    }
  }

  /**
   * accessibility does not enter the hash, so two instances that differ only there get the same
   * hash. equals still tells them apart, so hashed collections stay correct.
   */
  @Override
  public int hashCode() {
    // The constants stand for the hashes of the fixed texts and of the accessibility section.
    int hash = (this.yourNextBill.hashCode() - 2114518525) * 31;
    hash = ((((this.billNote.hashCode() + hash) * 31 + 1731303047) * 31 - 702279094) * 31 - 1190184927) * 31;
    hash = ((this.legalStringText.hashCode() + hash) * 31 - 2108372856) * 31;
    hash = (this.cpiText.hashCode() + hash) * 31;
    // termsAndConditions is the last injected value hashed, and it ends up weighted by 961 through
    // the two trailing multiplications.
    return ((this.termsAndConditions.hashCode() + hash) * 31 + 2111975650) * 31 + 2107518170;
  }

  @Override
  public String toString() {
    return "ConfirmPlanDetailsStrings("
        + "title=New plan details."
        + ", importantInformation=Important information."
        + ", yourNextBill="
        + this.yourNextBill
        + ", billNote="
        + this.billNote
        + ", dataRolloverTitle=Data Rollover."
        + ", dataRolloverText=If you change plan your Data Rollover allowances restart. So you\'ll lose any data that\'s due to roll over from this month to the next."
        + ", legalStuffTitle=Legal stuff."
        + ", legalStringText="
        + this.legalStringText
        + ", cpiTitle=CPI increase."
        + ", cpiText="
        + this.cpiText
        + ", termsAndConditions="
        + this.termsAndConditions
        + ", confirm=Confirm change of plan"
        + ", accessibility="
        + this.accessibility
        + ')';
  }
}
