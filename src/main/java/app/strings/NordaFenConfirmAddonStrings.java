/*
 * Holds the add-on confirmation texts. The title, switch title, bill-cap note and buy button are
 * fixed in toString. Four FlowCopyFunction values, for renewal, expiry, the switch description and
 * the terms checkbox, are injected. All four are compared in equals and all four enter hashCode,
 * in the order toString prints them.
 */
package app.strings;

public final class NordaFenConfirmAddonStrings {
  public final FlowCopyFunction autoRenewalInfo;
  public final FlowCopyFunction oneOffExpiryInfo;
  public final FlowCopyFunction autoRenewalSwitchDescription;
  public final FlowCopyFunction termsAndConditionsCheckboxTitle;

  public NordaFenConfirmAddonStrings(
      FlowCopyFunction autoRenewalInfo,
      FlowCopyFunction oneOffExpiryInfo,
      FlowCopyFunction autoRenewalSwitchDescription,
      FlowCopyFunction termsAndConditionsCheckboxTitle) {
    this.autoRenewalInfo = autoRenewalInfo;
    this.oneOffExpiryInfo = oneOffExpiryInfo;
    this.autoRenewalSwitchDescription = autoRenewalSwitchDescription;
    this.termsAndConditionsCheckboxTitle = termsAndConditionsCheckboxTitle;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof NordaFenConfirmAddonStrings) {
      final NordaFenConfirmAddonStrings other = (NordaFenConfirmAddonStrings) obj;
      // Compares the fields in declaration order, and a null field on this object throws instead
      // of returning false.
      return this.autoRenewalInfo.equals(other.autoRenewalInfo)
          && this.oneOffExpiryInfo.equals(other.oneOffExpiryInfo)
          && this.autoRenewalSwitchDescription.equals(other.autoRenewalSwitchDescription)
          && this.termsAndConditionsCheckboxTitle.equals(other.termsAndConditionsCheckboxTitle);
    } else {
      return false;
    }
  }

  /**
   * Weights fall toward the end of the chain. autoRenewalInfo's hash is scaled by 31^6
   * (887503681), oneOffExpiryInfo's by 31^5 (28629151), autoRenewalSwitchDescription's by 31^3
   * (29791) and termsAndConditionsCheckboxTitle's by 961. Int overflow wraps silently throughout.
   */
  @Override
  public int hashCode() {
    // The constants stand for the hashes of the fixed texts.
    int hash = (this.autoRenewalInfo.hashCode() - 1767812822) * 31;
    hash = ((this.oneOffExpiryInfo.hashCode() + hash) * 31 + 18868918) * 31;
    hash = (this.autoRenewalSwitchDescription.hashCode() + hash) * 31;
    return ((this.termsAndConditionsCheckboxTitle.hashCode() + hash) * 31 + 2104930801) * 31 + 1908120092;
  }

  @Override
  public String toString() {
    return "NordaFenConfirmAddonStrings("
        + "title=Confirm your add-on."
        + ", autoRenewalInfo="
        + this.autoRenewalInfo
        + ", oneOffExpiryInfo="
        + this.oneOffExpiryInfo
        + ", autoRenewalSwitchTitle=Turn on auto-renewal."
        + ", autoRenewalSwitchDescription="
        + this.autoRenewalSwitchDescription
        + ", termsAndConditionsCheckboxTitle="
        + this.termsAndConditionsCheckboxTitle
        + ", billCapInfo=Please note that the cost of the add-on does not count towards your bill cap."
        + ", buyNowButtonTitle=Buy now"
        + ')';
  }
}
