/*
 * Holds the top-up screen texts. Everything is fixed in toString except maxValue, a Function1
 * supplied by the caller, which alone decides equals and hashCode.
 */
package app.strings;
import kotlin.jvm.functions.Function1;

public final class MakeTopUpStrings {
  public final Function1 maxValue;

  public MakeTopUpStrings(Function1 maxValue) {
    this.maxValue = maxValue;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof MakeTopUpStrings) {
      final MakeTopUpStrings other = (MakeTopUpStrings) obj;
      return this.maxValue.equals(other.maxValue);
    } else {
      return false;
    }
  }

  /**
   * maxValue's hash is scaled by 961 (31 squared), and the constants only offset it; for example,
   * raising maxValue's hash by 1 raises the result by 961.
   */
  @Override
  public int hashCode() {
    // The constants stand for the hashes of the fixed texts.
    return ((this.maxValue.hashCode() - 1546013150) * 31 + 163) * 31 - 1935736905;
  }

  @Override
  public String toString() {
    return "MakeTopUpStrings("
        + "title=Top-up."
        + ", sliderTitle=Drag the slider or add an amount to top-up your account."
        + ", payMethodTitle=How do you want to pay?"
        + ", minValue=£5"
        + ", maxValue="
        + this.maxValue
        + ", poundSign=£"
        + ", saveSuccess=You’ve topped up!"
        + ')';
  }
}
