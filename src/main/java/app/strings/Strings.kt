/*
 * Bundles one string group per screen or flow into a single immutable data class, so one Strings
 * value carries all the grouped text those screens read. Each property's type can nest further;
 * for example, addSubscriptionFlowStrings holds the add, OTP-verify and relink groups. As a data
 * class it gets structural equals, hashCode and copy: two Strings values are equal only when every
 * group is equal, and copy can replace one group while keeping the rest.
 */
package app.strings

/**
 * No property has a default, so building one needs all 38 groups supplied.
 */
data class Strings(
    val moreStrings: MoreStrings,
    val loginDetailsStrings: LoginDetailsStrings,
    val subscriptionStrings: SubscriptionStrings,
    val updateStrings: UpdateStrings,
    val mainTabsStrings: MainTabsStrings,
    val landingStrings: LandingStrings,
    val componentStrings: ComponentStrings,
    val genericStrings: GenericStrings,
    val billsStrings: BillsStrings,
    val billCappingStrings: BillCappingStrings,
    val topUpFlowStrings: TopUpFlowStrings,
    val purchaseHistoryStrings: PurchaseHistoryStrings,
    val myWalletStrings: MyWalletStrings,
    val planStrings: PlanStrings,
    val manageServicesStrings: ManageServicesStrings,
    val addonsStrings: AddonsStrings,
    val billingMethodStrings: BillingMethodStrings,
    val paymentsHistoryStrings: PaymentsHistoryStrings,
    val previousBillsStrings: PreviousBillsStrings,
    val previousBillDetailStrings: PreviousBillDetailStrings,
    val dataFormatsStrings: DataFormatsStrings,
    val itemisedBillStrings: ItemisedBillStrings,
    val setupDirectDebitStrings: SetupDirectDebitStrings,
    val simPhoneManagementStrings: SimPhoneManagementStrings,
    val blockSimStrings: BlockSimStrings,
    val activateSimStrings: ActivateSimStrings,
    val addSubscriptionFlowStrings: AddSubscriptionFlowStrings,
    val yourUsageScreen: YourUsageStrings,
    val makePaymentFlowStrings: MakePaymentFlowStrings,
    val planChangeSuccessStrings: PlanChangeSuccessStrings,
    val onBoardingFlowStrings: OnboardingFlowStrings,
    val confirmNewPlanPaymentStrings: ConfirmNewPlanPaymentStrings,
    val addressFlowStrings: AddressFlowStrings,
    val switchToIdFlowStrings: SwitchToIdFlowStrings,
    val homeScreenStrings: HomeScreenStrings,
    val deleteAccountStrings: DeleteAccountStrings,
    val upgradeContractStrings: UpgradeContractStrings,
    val customerServicePinStrings: CustomerServicePinStrings,
)
