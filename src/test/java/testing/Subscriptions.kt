package testing

import account.api.SubscriptionType
import app.settings2.Address
import app.settings2.Contract
import app.settings2.DiscountData
import app.settings2.LoyaltyAddon
import app.settings2.Subscription
import app.settings2.SubscriptionStatus
import app.settings2.SwitchStatus
import app.settings2.UpgradeEligibility
import java.time.LocalDate
import java.util.Date

/** An active monthly line with no personal details, flags or extras; tests pass only what they vary. */
fun subscription(
    id: String = "s1",
    accountId: String = "a1",
    title: String? = null,
    firstName: String? = null,
    middleName: String? = null,
    lastName: String? = null,
    mobileNumber: String = "07000000000",
    dateOfBirth: Date? = null,
    address: Address? = null,
    email: String? = null,
    pin: String? = null,
    subscriptionStatus: SubscriptionStatus = SubscriptionStatus.Active,
    subscriptionType: SubscriptionType = SubscriptionType.Monthly,
    upgradeEligibility: UpgradeEligibility? = null,
    segmentName: String? = null,
    contract: Contract? = null,
    billingStartDate: LocalDate? = null,
    isNumberChangePending: Boolean = false,
    isEsimPending: Boolean = false,
    isDisconnected: Boolean = false,
    isPendingDisconnection: Boolean = false,
    discounts: List<DiscountData>? = null,
    loyaltyAddons: List<LoyaltyAddon>? = null,
    switchStatus: SwitchStatus = SwitchStatus.None,
) = Subscription(
    id, accountId, title, firstName, middleName, lastName, mobileNumber, dateOfBirth, address, email, pin,
    subscriptionStatus, subscriptionType, upgradeEligibility, segmentName, contract, billingStartDate,
    isNumberChangePending, isEsimPending, isDisconnected, isPendingDisconnection, discounts, loyaltyAddons, switchStatus,
)
