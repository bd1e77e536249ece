/*
 * Holds the coming-soon screen texts. The title, call-charge wording and button label are fixed,
 * and only the AddonContentBuilder subtitle is injected and compared in equals.
 */
package app.strings;

import addons.AddonContentBuilder;

public final class NordaFenComingSoonStrings {
  public final AddonContentBuilder subtitle;

  public NordaFenComingSoonStrings(AddonContentBuilder subtitle) {
    this.subtitle = subtitle;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof NordaFenComingSoonStrings) {
      final NordaFenComingSoonStrings other = (NordaFenComingSoonStrings) obj;
      return this.subtitle.equals(other.subtitle);
    } else {
      return false;
    }
  }

  /**
   * subtitle's hash is multiplied by 29791 (31 cubed) and then offset by constants, so this hash
   * follows every change in subtitle's hash.
   */
  @Override
  public int hashCode() {
    // The constants stand for the hashes of the fixed texts.
    return (((this.subtitle.hashCode() + 1109829785) * 31 + 339260209) * 31 + 634967499) * 31 + 1615814225;
  }

  @Override
  public String toString() {
    return "NordaFenComingSoonStrings("
        + "title=Coming soon!"
        + ", subtitle="
        + this.subtitle
        + ", callChargesTitle=Call charges."
        + ", callChargesDescription=Learn more about call costs and out\u2011of\u2011bundle destination charges."
        + ", pickADifferentCountryButtonTitle=Pick a different country"
        + ')';
  }
}
