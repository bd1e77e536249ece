/*
 * One subscription's account, owner and contract data as a plain value. Most personal fields are
 * nullable, while the mobile number, status, type, switch status and the pending and disconnected
 * flags are always present. id and contract are plain Java fields, and discounts and loyaltyAddons
 * are nullable lists. The More screen's Loaded reads only isDisconnected from it.
 */
package app.settings2

import account.api.SubscriptionType
import java.time.LocalDate
import java.util.Date

data class Subscription(
    @JvmField val id: String,
    val accountId: String,
    val title: String?,
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val mobileNumber: String,
    val dateOfBirth: Date?,
    val address: Address?,
    val email: String?,
    val pin: String?,
    val subscriptionStatus: SubscriptionStatus,
    val subscriptionType: SubscriptionType,
    val upgradeEligibility: UpgradeEligibility?,
    val segmentName: String?,
    @JvmField val contract: Contract?,
    val billingStartDate: LocalDate?,
    val isNumberChangePending: Boolean,
    val isEsimPending: Boolean,
    val isDisconnected: Boolean,
    val isPendingDisconnection: Boolean,
    val discounts: List<DiscountData>?,
    val loyaltyAddons: List<LoyaltyAddon>?,
    val switchStatus: SwitchStatus
)
