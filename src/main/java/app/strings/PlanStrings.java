/*
 * Aggregates the texts used across the plan screens into one value object. Short labels such as
 * Data, Minutes and the no-plan messages are fixed inside toString, while twenty-one sections and
 * formatters are injected through the constructor. equals compares all twenty-one injected fields,
 * and hashCode combines a subset of them with constants. The nested sections' own equals, hashCode
 * and toString are called directly, so this class's results depend on theirs.
 */
package app.strings;

import kotlin.jvm.functions.Function1;
import strings.LeaveIdStrings;

public final class PlanStrings {
  public final ContractDetailsSection contractDetailsSection;
  public final OptionsSection3 optionsSection;
  public final Addon addon;
  /**
   * autoRenew, changePlanDate and expire are Function1 values, so they take part in equals and
   * hashCode through Function1's own equality.
   */
  public final Function1 autoRenew;
  public final Function1 changePlanDate;
  public final Function1 expire;
  public final ChangePlan changePlanScreen;
  public final ConfirmPlanDetailsStrings confirmPlanDetailsStrings;
  public final ConfirmPlanDetailsPayGStrings confirmPlanDetailsPayGStrings;
  public final NextPlanDetailsStrings nextPlanDetailsStrings;
  public final AutoRenewPlanStrings autoRenewPlanStrings;
  public final ChangePlanSuccess changePlanSuccess;
  public final CantChangePlanStrings cantChangePlanStrings;
  public final PriceIncreaseInfoBoxStrings priceIncreaseInfoStrings;
  public final UpgradePlanStrings upgradePlanStrings;
  public final CanNotUpgradePlanStrings canNotUpgradePlanStrings;
  public final DisconnectedPacStrings disconectedStrings;
  public final DiscountStrings discountStrings;
  public final LeaveRetentionStrings leaveRetentionStrings;
  public final LoyaltyAddonStrings loyaltyAddonStrings;
  public final LeaveIdStrings leaveIdStrings;

  /**
   * Stores each argument as given, with no null checks. A null argument later causes a
   * NullPointerException in equals or hashCode, while toString prints it as null.
   */
  public PlanStrings(
      ContractDetailsSection contractDetailsSection,
      OptionsSection3 optionsSection,
      Addon addon,
      Function1 autoRenew,
      Function1 changePlanDate,
      Function1 expire,
      ChangePlan changePlanScreen,
      ConfirmPlanDetailsStrings confirmPlanDetailsStrings,
      ConfirmPlanDetailsPayGStrings confirmPlanDetailsPayGStrings,
      NextPlanDetailsStrings nextPlanDetailsStrings,
      AutoRenewPlanStrings autoRenewPlanStrings,
      ChangePlanSuccess changePlanSuccess,
      CantChangePlanStrings cantChangePlanStrings,
      PriceIncreaseInfoBoxStrings priceIncreaseInfoStrings,
      UpgradePlanStrings upgradePlanStrings,
      CanNotUpgradePlanStrings canNotUpgradePlanStrings,
      DisconnectedPacStrings disconectedStrings,
      DiscountStrings discountStrings,
      LeaveRetentionStrings leaveRetentionStrings,
      LoyaltyAddonStrings loyaltyAddonStrings,
      LeaveIdStrings leaveIdStrings) {
    this.contractDetailsSection = contractDetailsSection;
    this.optionsSection = optionsSection;
    this.addon = addon;
    this.autoRenew = autoRenew;
    this.changePlanDate = changePlanDate;
    this.expire = expire;
    this.changePlanScreen = changePlanScreen;
    this.confirmPlanDetailsStrings = confirmPlanDetailsStrings;
    this.confirmPlanDetailsPayGStrings = confirmPlanDetailsPayGStrings;
    this.nextPlanDetailsStrings = nextPlanDetailsStrings;
    this.autoRenewPlanStrings = autoRenewPlanStrings;
    this.changePlanSuccess = changePlanSuccess;
    this.cantChangePlanStrings = cantChangePlanStrings;
    this.priceIncreaseInfoStrings = priceIncreaseInfoStrings;
    this.upgradePlanStrings = upgradePlanStrings;
    this.canNotUpgradePlanStrings = canNotUpgradePlanStrings;
    this.disconectedStrings = disconectedStrings;
    this.discountStrings = discountStrings;
    this.leaveRetentionStrings = leaveRetentionStrings;
    this.loyaltyAddonStrings = loyaltyAddonStrings;
    this.leaveIdStrings = leaveIdStrings;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof PlanStrings) {
      final PlanStrings other = (PlanStrings) obj;
      // All twenty-one fields are compared in declaration order, and && short-circuits. The first
      // unequal section ends the check, and a null field on this object throws before any later
      // field is reached.
      return this.contractDetailsSection.equals(other.contractDetailsSection)
          && this.optionsSection.equals(other.optionsSection)
          && this.addon.equals(other.addon)
          && this.autoRenew.equals(other.autoRenew)
          && this.changePlanDate.equals(other.changePlanDate)
          && this.expire.equals(other.expire)
          && this.changePlanScreen.equals(other.changePlanScreen)
          && this.confirmPlanDetailsStrings.equals(other.confirmPlanDetailsStrings)
          && this.confirmPlanDetailsPayGStrings.equals(other.confirmPlanDetailsPayGStrings)
          && this.nextPlanDetailsStrings.equals(other.nextPlanDetailsStrings)
          && this.autoRenewPlanStrings.equals(other.autoRenewPlanStrings)
          && this.changePlanSuccess.equals(other.changePlanSuccess)
          && this.cantChangePlanStrings.equals(other.cantChangePlanStrings)
          && this.priceIncreaseInfoStrings.equals(other.priceIncreaseInfoStrings)
          && this.upgradePlanStrings.equals(other.upgradePlanStrings)
          && this.canNotUpgradePlanStrings.equals(other.canNotUpgradePlanStrings)
          && this.disconectedStrings.equals(other.disconectedStrings)
          && this.discountStrings.equals(other.discountStrings)
          && this.leaveRetentionStrings.equals(other.leaveRetentionStrings)
          && this.loyaltyAddonStrings.equals(other.loyaltyAddonStrings)
          && this.leaveIdStrings.equals(other.leaveIdStrings);
    } else {
      return false;
    }
  }

  /**
   * Five injected fields never enter the hash: optionsSection, addon, changePlanSuccess,
   * disconectedStrings and leaveRetentionStrings. Instances that differ only in those fields get
   * the same hash, which hashed collections tolerate because equals still separates them.
   */
  @Override
  public int hashCode() {
    // The constants stand for the hashes of the fixed texts and of the sections with a fixed hash.
    int hash = ((((((((this.contractDetailsSection.hashCode() + 1717012628) * 31 + 113909095) * 31 + 2122698) * 31
        - 1565412161) * 31 + 80703686) * 31 + 1106736749) * 31 - 1712137831) * 31 - 1631936753) * 31;
    // From here each step adds one injected value's hash to the running total and multiplies by
    // 31. The values follow the order in which toString prints them, so reordering these lines
    // changes every hash.
    hash = (this.autoRenew.hashCode() + hash) * 31;
    hash = (this.changePlanDate.hashCode() + hash) * 31;
    hash = (((this.expire.hashCode() + hash) * 31 + 1179318171) * 31 + 1728404773) * 31;
    hash = (this.changePlanScreen.hashCode() + hash) * 31;
    hash = (this.confirmPlanDetailsStrings.hashCode() + hash) * 31;
    hash = (this.confirmPlanDetailsPayGStrings.hashCode() + hash) * 31;
    hash = (this.nextPlanDetailsStrings.hashCode() + hash) * 31;
    hash = ((this.autoRenewPlanStrings.hashCode() + hash) * 31 - 118271713) * 31;
    hash = ((((this.cantChangePlanStrings.hashCode() + hash) * 31 + 2090616856) * 31 - 473891613) * 31
        + 1720727399) * 31;
    hash = (this.priceIncreaseInfoStrings.hashCode() + hash) * 31;
    hash = (this.upgradePlanStrings.hashCode() + hash) * 31;
    hash = ((this.canNotUpgradePlanStrings.hashCode() + hash) * 31 + 1161818466) * 31;
    hash = ((this.discountStrings.hashCode() + hash) * 31 + 1478998358) * 31;
    // Only the expiryDescription of loyaltyAddonStrings enters the hash, while equals compares the whole
    // object. This stays consistent only while equal LoyaltyAddonStrings also have equal expiryDescription.
    hash = (this.loyaltyAddonStrings.expiryDescription.hashCode() + hash) * 31;
    // leaveIdStrings is added with weight 1, and loyaltyAddonStrings.expiryDescription, from the
    // step above, has weight 31, so raising either hash by 1 shifts the result by 1 or 31. Reading
    // expiryDescription requires loyaltyAddonStrings to be non-null even though only that one
    // member is used.
    return this.leaveIdStrings.hashCode() + hash;
  }

  @Override
  public String toString() {
    return "PlanStrings("
        + "title=Plan."
        + ", viewPlans=View your plans"
        + ", changePlan=Change my plan"
        + ", viewPlanDetails=View plan details"
        + ", contractDetailsSection="
        + this.contractDetailsSection
        + ", optionsSection="
        + this.optionsSection
        + ", data=Data"
        + ", minutes=Minutes"
        + ", texts=Texts"
        + ", month= a month."
        + ", expiresInAMonth=- Expires in 1 month."
        + ", addon="
        + this.addon
        + ", autoRenew="
        + this.autoRenew
        + ", changePlanDate="
        + this.changePlanDate
        + ", expire="
        + this.expire
        + ", setToAutoRenew=Set plan to auto-renew"
        + ", turnOnAutoRenew=Turn on auto renewal"
        + ", changePlanScreen="
        + this.changePlanScreen
        + ", confirmPlanDetailsStrings="
        + this.confirmPlanDetailsStrings
        + ", confirmPlanDetailsPayGStrings="
        + this.confirmPlanDetailsPayGStrings
        + ", nextPlanDetailsStrings="
        + this.nextPlanDetailsStrings
        + ", autoRenewPlanStrings="
        + this.autoRenewPlanStrings
        + ", changePlanSuccess="
        + this.changePlanSuccess
        + ", cantChangePlanStrings="
        + this.cantChangePlanStrings
        + ", noPlanTitle=Your plan."
        + ", noPlan=You currently don\u2019t have an active plan."
        + ", buyPlan=Purchase a plan"
        + ", priceIncreaseInfoStrings="
        + this.priceIncreaseInfoStrings
        + ", upgradePlanStrings="
        + this.upgradePlanStrings
        + ", canNotUpgradePlanStrings="
        + this.canNotUpgradePlanStrings
        + ", disconectedStrings="
        + this.disconectedStrings
        + ", discountStrings="
        + this.discountStrings
        + ", leaveRetentionStrings="
        + this.leaveRetentionStrings
        + ", loyaltyAddonStrings="
        + this.loyaltyAddonStrings
        + ", leaveIdStrings="
        + this.leaveIdStrings
        + ')';
  }
}
