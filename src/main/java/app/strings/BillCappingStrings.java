/*
 * Groups the bill-cap screen texts. The fixed wording exists only inside toString, while the
 * styled info text and the maxValue formatter are passed in. Only those two injected fields take
 * part in equals and hashCode.
 */
package app.strings;

import androidx.compose.ui.text.AnnotatedString;

public final class BillCappingStrings {
  public final AnnotatedString info;
  public final FlowCopyFunction maxValue;

  public BillCappingStrings(AnnotatedString info, FlowCopyFunction maxValue) {
    this.info = info;
    this.maxValue = maxValue;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof BillCappingStrings) {
      final BillCappingStrings other = (BillCappingStrings) obj;
      // Both fields must be non-null, because equals is called on this object's fields directly
      // and a null one throws NullPointerException.
      return this.info.equals(other.info)
          && this.maxValue.equals(other.maxValue);
    } else {
      return false;
    }
  }

  /**
   * Equal info and maxValue values always give equal hashes, because every other term is a
   * constant. info's hash is weighted by 29791 (31 cubed) and maxValue's hash by 31.
   */
  @Override
  public int hashCode() {
    // The constants stand for the hashes of the fixed texts.
    int hash = ((this.info.hashCode() - 1732722450) * 31 + 5101) * 31;
    return (this.maxValue.hashCode() + hash) * 31 + 163;
  }

  @Override
  public String toString() {
    return "BillCappingStrings("
        + "title=Bill capping."
        + ", subtitle=What limit would you like to set for your extra usage?"
        + ", sliderTitle=Set your bill cap by dragging the slider or entering an amount."
        + ", info="
        + this.info
        + ", minValue=£0"
        + ", maxValue="
        + this.maxValue
        + ", poundSign=£"
        + ')';
  }
}
