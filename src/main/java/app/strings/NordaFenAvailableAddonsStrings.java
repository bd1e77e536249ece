/*
 * Wraps the add-on selection texts. The title and the see-all label are fixed, and description is
 * an AddonContentBuilder passed in. Instances are equal exactly when their descriptions are equal.
 */
package app.strings;

import addons.AddonContentBuilder;

public final class NordaFenAvailableAddonsStrings {
  public final AddonContentBuilder description;

  public NordaFenAvailableAddonsStrings(AddonContentBuilder description) {
    this.description = description;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof NordaFenAvailableAddonsStrings) {
      final NordaFenAvailableAddonsStrings other = (NordaFenAvailableAddonsStrings) obj;
      return this.description.equals(other.description);
    } else {
      return false;
    }
  }

  /**
   * Equal descriptions always give equal results, since only constant terms surround description's
   * hash, which is weighted by 31.
   */
  @Override
  public int hashCode() {
    // The constants stand for the hashes of the fixed texts.
    return (this.description.hashCode() + 1344268966) * 31 - 660735948;
  }

  @Override
  public String toString() {
    return "NordaFenAvailableAddonsStrings("
        + "title=Select your add-on."
        + ", description="
        + this.description
        + ", seeAllButtonTitle=See all"
        + ')';
  }
}
