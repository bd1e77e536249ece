/*
 * Maps network and remote-config data into app models, and also does small navigation and context
 * steps. All of this runs through one function object whose kind, fixed at construction, picks the
 * branch that invoke runs. Invoke reads no state besides kind. Mapping branches wrap their output
 * in SuccessResult, while helper branches return bare values, null or Unit. The receiver must
 * already have the type its branch casts to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.subscriptions2

import android.app.Activity
import android.content.ContextWrapper
import app.settings2.Address2
import app.settings2.Contract
import app.settings2.DiscountData
import app.settings2.LoyaltyAddon
import app.settings2.Subscription
import app.settings2.SubscriptionStatus
import app.settings2.SwitchStatus
import app.settings2.UpgradeEligibility
import app.settings2.UpgradeReason
import app.dashboard2.AllowancePayGItem
import app.dashboard2.SubscriptionState
import account.AllowancePayMItem
import account.api.ContractIncreaseType
import account.api.SubscriptionType
import account.api.SubscriptionsPresence
import addons2.AddonsDefault
import addons2.AddonsEntry
import addons2.HomeScreenConfig
import addons2.ReferAFriend
import addons2.Rewards
import app.upgrades.SortOrder as OrderComparator
import app.network.SuccessResult
import androidx.compose.ui.graphics.painter.Painter
import app.flow3.RemoteConfigState
import app.service.ServiceMessageType as StatusType
import app.payments.effects.EditOtpResult
import app.navigation.destinations.AddSubscriptionScreenDestination
import app.onboarding.otp.NavArgumentSetup as NavArgumentBuilder
import androidx.navigation.PopUpToBuilder
import subscription3.AddSubscriptionResult
import subscription3.RelinkSubscriptionResult
import androidx.compose.animation.EnterTransition as Callable2
import androidx.compose.animation.ExitTransition as ListItemContent
import androidx.navigation.NavDestination as NavDestinationBase
import androidx.navigation.NavGraph as NavGraphDestination
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavControllerViewModel as NavViewModel
import com.weltavik.engine.network.api.AddSubscriptionResultDto
import com.weltavik.engine.network.api.AllowancesPayGDto
import com.weltavik.engine.network.api.AllowancesPayMDto
import com.weltavik.engine.network.api.EditOtpResponseDto
import com.weltavik.engine.network.api.RelinkSubscriptionResultDto
import com.weltavik.engine.network.api.SubscriptionsDto
import com.weltavik.engine.remoteconfig.StatusMessageDto
import java.util.Date

/** Groups several one-argument mappers; [kind] selects which one runs. */
class ResponseMapper(@JvmField val kind: Int = 12) : (Any?) -> Any? {
    /**
     * With the default kind of 12, an instance maps an EditOtpResponseDto. Branches that use as
     * throw on a receiver of another type, while those that use as? or is give null instead. Any
     * kind not listed here, negative or above 28, falls to the last branch.
     */
    override fun invoke(receiver: Any?): Any? = when (kind) {
        // True only for a null receiver.
        0 -> receiver == null
        1 -> {
            val config = receiver as RemoteConfigState
            // Each of the five status messages is added only when it is present and its enabled
            // flag is set, and always in the order maintenance, service, info, switch, leave-id.
            // For example, with only info and switch enabled, the list holds two entries with info
            // first. If no message is enabled, an empty list is still wrapped as success.
            SuccessResult(buildList {
                config.maintenanceStatus?.takeIf(StatusMessageDto::enabled)?.toModel(StatusType.Maintenance)?.let(::add)
                config.serviceStatus?.takeIf(StatusMessageDto::enabled)?.toModel(StatusType.Service)?.let(::add)
                config.infoStatus?.takeIf(StatusMessageDto::enabled)?.toModel(StatusType.Info)?.let(::add)
                config.switchServiceStatus?.takeIf(StatusMessageDto::enabled)?.toModel(StatusType.Switch)?.let(::add)
                config.leaveIdServiceStatus?.takeIf(StatusMessageDto::enabled)?.toModel(StatusType.LeaveId)?.let(::add)
            })
        }
        // Returns the receiver unchanged once cast; a null or non-Int receiver throws.
        2 -> receiver as Int
        // Ignores the receiver and gives Unit.
        3 -> Unit
        4 -> {
            val allowanceDto = (receiver as AllowancesPayGDto).allowances
            // Without an allowances block the result is SubscriptionState.INSTANCE rather than an
            // allowance item, so the result type of this kind depends on the input.
            if (allowanceDto != null) {
                AllowancePayGItem(allowanceEndDate = allowanceDto.allowanceEndDate, planDataAllowance = allowanceDto.planDataAllowance, totalRemainingData = allowanceDto.totalRemainingData, planMinutesAllowance = allowanceDto.planMinutesAllowance, totalRemainingMinutes = allowanceDto.totalRemainingMinutes, planTextsAllowance = allowanceDto.planTextsAllowance, totalRemainingTexts = allowanceDto.totalRemainingTexts, autoRenewal = allowanceDto.autoRenewal)
            } else {
                SubscriptionState.INSTANCE
            }
        }
        // Date().time is the current time in epoch milliseconds, so this is true only for a
        // timestamp already in the past: a receiver of 0 gives true, and one equal to now gives
        // false.
        5 -> (receiver as Long) < Date().time
        // Kinds 6 and 7 ignore the receiver and give the None value of Callable2 and of
        // ListItemContent.
        6 -> Callable2.None
        7 -> ListItemContent.None
        8 -> receiver as Painter
        9 -> {
            val pay = receiver as AllowancesPayMDto
            // Unlike kind 4, the fields are copied straight from the DTO with no null check on a
            // nested block and no auto-renewal value.
            AllowancePayMItem(allowanceEndDate = pay.allowanceEndDate, planDataAllowance = pay.planDataAllowance, totalRemainingData = pay.totalRemainingData, planMinutesAllowance = pay.planMinutesAllowance, totalRemainingMinutes = pay.totalRemainingMinutes, planTextsAllowance = pay.planTextsAllowance, totalRemainingTexts = pay.totalRemainingTexts)
        }
        10 -> {
            val homeConfiguration = (receiver as RemoteConfigState).homeConfiguration
            if (homeConfiguration == null) {
                // A missing home configuration still counts as success, with no cards.
                SuccessResult(HomeScreenConfig(emptyList()))
            } else {
                // Card types are matched exactly and case-sensitively. Any other type, such as
                // "IdRewards", becomes AddonsDefault.instance rather than being skipped at this
                // step.
                val cards = homeConfiguration.cards.map { card ->
                    when (card.type) {
                        "idRewards" -> Rewards(card.order, card.showNewIcon, card.title, card.description, card.button)
                        "referFriend" -> ReferAFriend(card.order, card.showNewIcon, card.title, card.description, card.button)
                        "addOns" -> AddonsEntry(card.order, card.showNewIcon)
                        else -> AddonsDefault.instance
                    }
                }
                // Cards with a negative order are left out, the rest are sorted.
                SuccessResult(HomeScreenConfig(cards.filter { it.order >= 0 }.sortedWith(OrderComparator(2))))
            }
        }
        11 -> {
            val rawSubscriptions = (receiver as SubscriptionsDto).subscriptions
            SuccessResult(buildList {
                // The DTO's type and status strings are lowercased before they are compared with
                // each enum's value, so the DTO's letter case does not matter. A subscription
                // whose type or status matches no entry is left out without error, and the rest of
                // the list is still returned.
                rawSubscriptions.forEach { subscription ->
                    val subscriptionType = SubscriptionType.values().firstOrNull { entry -> entry.value == subscription.subscriptionType.lowercase() }
                    if (subscriptionType != null) {
                        val status = SubscriptionStatus.entries.firstOrNull { entry -> entry.value == subscription.subscriptionStatus.lowercase() }
                        if (status != null) {
                            // Optional parts map to null when absent. Upgrade eligibility is also
                            // null when its reason matches no UpgradeReason; that reason is
                            // compared without lowercasing. The contract's increase type is
                            // lowercased, so "FIXED" gives Fixed, while null or any other text
                            // gives None. A missing pending-disconnection flag becomes false, and
                            // an unmatched switch status becomes SwitchStatus.None.
                            add(Subscription(id = subscription.id, accountId = subscription.accountId, title = subscription.title, firstName = subscription.firstName, middleName = subscription.middleName, lastName = subscription.lastName, mobileNumber = subscription.mobileNumber, dateOfBirth = subscription.dateOfBirth, address = subscription.address?.run { Address2(houseNumber, street, town, county, postCode, country) }, email = subscription.email, pin = subscription.pin, subscriptionStatus = status, subscriptionType = subscriptionType, upgradeEligibility = subscription.upgradeEligibility?.let { eligibility ->
                                UpgradeReason.entries.firstOrNull { it.value == eligibility.reason }?.let { reason -> UpgradeEligibility(reason, eligibility.upgradePossibleDate) }
                            }, segmentName = subscription.segmentName, contract = subscription.contract?.run { Contract(start, end, lengthInMonths, when (increaseType?.lowercase()) {
                                "fixed" -> ContractIncreaseType.Fixed
                                "cpi" -> ContractIncreaseType.CPI
                                else -> ContractIncreaseType.None
                            }, transactionNumber) }, billingStartDate = subscription.billingStartDate, isNumberChangePending = subscription.isNumberChangePending, isEsimPending = subscription.isEsimPending, isDisconnected = subscription.isDisconnected, isPendingDisconnection = subscription.isPendingDisconnection ?: false, discounts = subscription.discounts?.map { discount ->
                                DiscountData(
                                    servicePrice = discount.servicePrice,
                                    serviceCode = discount.serviceCode,
                                    expiryDate = discount.expiryDate
                                )
                            }, loyaltyAddons = subscription.loyaltyAddOns?.map { addon ->
                                LoyaltyAddon(
                                    serviceCode = addon.serviceCode,
                                    description = addon.description,
                                    expiryDate = addon.expiryDate
                                )
                            }, switchStatus = SwitchStatus.entries.find { it.value == subscription.switchStatus } ?: SwitchStatus.None))
                        }
                    }
                }
            })
        }
        12 -> SuccessResult(EditOtpResult((receiver as EditOtpResponseDto).oneTimePasscode))
        13 -> {
            val subscriptions = receiver as List<*>
            // An empty list gives NoSubscriptions; any element, even a null one, counts as a
            // subscription.
            SuccessResult(if (subscriptions.isEmpty()) SubscriptionsPresence.NoSubscriptions else SubscriptionsPresence.HasSubscriptions)
        }
        // Kinds 14 to 18, like kind 3, ignore the receiver and give Unit.
        14 -> Unit
        15 -> Unit
        16 -> Unit
        17 -> Unit
        18 -> Unit
        // Unwraps one layer only: a ContextWrapper gives its base context, which may itself be a
        // wrapper, and anything else gives null.
        19 -> when (receiver) {
            is ContextWrapper -> receiver.baseContext
            else -> null
        }
        // Kinds 20 and 22 give the same result as kind 19.
        20 -> when (receiver) {
            is ContextWrapper -> receiver.baseContext
            else -> null
        }
        // Creates a new NavViewModel on every call and ignores the receiver.
        21 -> NavViewModel()
        22 -> (receiver as? ContextWrapper)?.baseContext
        // Gives the receiver only when it is an Activity, otherwise null.
        23 -> receiver as? Activity
        // Throws for a receiver that is not a NavDestinationBase; the parent is null when the
        // destination belongs to no graph.
        24 -> (receiver as NavDestinationBase).parent
        // A non-graph receiver gives null. For a graph, findNode looks up the node for its start
        // destination id and gives null if there is no such node.
        25 -> (receiver as? NavGraphDestination)?.let { destination ->
            destination.findNode(destination.startDestinationId)
        }
        // Mutates the builder in place so that navigating does not stack a second copy of a
        // destination already on top of the back stack; the branch then returns Unit.
        26 -> {
            (receiver as NavOptionsBuilder).launchSingleTop = true
            Unit
        }
        // Kinds 27 and 28 pass the subscription id from the response through unchanged, each into
        // its own result type.
        27 -> SuccessResult(AddSubscriptionResult((receiver as AddSubscriptionResultDto).subscriptionId))
        28 -> SuccessResult(RelinkSubscriptionResult((receiver as RelinkSubscriptionResultDto).subscriptionId))
        else -> {
            // The options of a navigation (an EventBus's builder): pop up to the add-subscription screen, inclusive.
            (receiver as NavOptionsBuilder).popUpTo(AddSubscriptionScreenDestination.route, NavArgumentBuilder(0) as (PopUpToBuilder) -> Unit)
            Unit
        }
    }
}
