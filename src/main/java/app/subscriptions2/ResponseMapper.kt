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
import app.upgrades.OrderComparator
import app.network.SuccessResult
import app.compose.painter.Painter
import app.flow3.RemoteConfigState
import app.service.StatusType
import app.payments.effects.EditOtpResult
import app.navigation.destinations.AddSubscriptionScreenDestination
import app.onboarding.otp.NavArgumentBuilder
import subscription3.AddSubscriptionResult
import subscription3.RelinkSubscriptionResult
import navigator.NavigationBuilder
import listitems.Callable2
import listitems.ListItemContent
import navgraph.NavDestinationBase
import navgraph.NavGraphDestination
import navgraph.NavOptionsBuilder
import navgraph.NavViewModel
import functions.OneArgFunction
import com.weltavik.engine.network.api.AddSubscriptionResultDto
import com.weltavik.engine.network.api.AllowancesPayGDto
import com.weltavik.engine.network.api.AllowancesPayMDto
import com.weltavik.engine.network.api.EditOtpResponseDto
import com.weltavik.engine.network.api.RelinkSubscriptionResultDto
import com.weltavik.engine.network.api.SubscriptionsDto
import com.weltavik.engine.remoteconfig.StatusMessageDto
import java.util.Date

/** Groups several one-argument mappers; [kind] selects which one runs. */
class ResponseMapper(@JvmField val kind: Int) : OneArgFunction {
    /**
     * Every branch casts its receiver with "as", so passing the wrong type for a kind throws
     * ClassCastException; the safe casts in kinds 22, 23 and 25 return null instead.
     */
    override fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> receiver == null
        1 -> {
            val config = receiver as RemoteConfigState
            SuccessResult(buildList {
                // Only messages that are present and enabled are added, in the fixed order
                // maintenance, service, info, switch, leave-id; if none qualify the result is an
                // empty list.
                config.maintenanceStatus?.takeIf(StatusMessageDto::enabled)?.toModel(StatusType.Maintenance)?.let(::add)
                config.serviceStatus?.takeIf(StatusMessageDto::enabled)?.toModel(StatusType.Service)?.let(::add)
                config.infoStatus?.takeIf(StatusMessageDto::enabled)?.toModel(StatusType.Info)?.let(::add)
                config.switchServiceStatus?.takeIf(StatusMessageDto::enabled)?.toModel(StatusType.Switch)?.let(::add)
                config.leaveIdServiceStatus?.takeIf(StatusMessageDto::enabled)?.toModel(StatusType.LeaveId)?.let(::add)
            })
        }
        2 -> receiver as Int
        3 -> Unit
        4 -> {
            val allowanceDto = (receiver as AllowancesPayGDto).allowance
            // A missing allowance yields the SubscriptionState object instead of an item, so
            // callers must handle both result types.
            if (allowanceDto != null) {
                AllowancePayGItem(allowanceEndDate = allowanceDto.allowanceEndDate, planDataAllowance = allowanceDto.planDataAllowance, dataAllowanceValue = allowanceDto.totalRemainingData, planMinutesAllowance = allowanceDto.planMinutesAllowance, minutesAllowanceValue = allowanceDto.totalRemainingMinutes, planTextsAllowance = allowanceDto.planTextsAllowance, textAllowanceValue = allowanceDto.totalRemainingTexts, autoRenewal = allowanceDto.autoRenewal)
            } else {
                SubscriptionState
            }
        }
        // True only when the timestamp in milliseconds is strictly earlier than now; a value equal
        // to now counts as not passed.
        5 -> (receiver as Long) < Date().time
        6 -> Callable2.None
        7 -> ListItemContent.None
        8 -> receiver as Painter
        9 -> {
            val pay = receiver as AllowancesPayMDto
            AllowancePayMItem(allowanceEndDate = pay.allowanceEndDate, planDataAllowance = pay.planDataAllowance, dataAllowanceValue = pay.totalRemainingData, planMinutesAllowance = pay.planMinutesAllowance, minutesAllowanceValue = pay.totalRemainingMinutes, planTextsAllowance = pay.planTextsAllowance, textAllowanceValue = pay.totalRemainingTexts)
        }
        10 -> {
            val homeConfiguration = (receiver as RemoteConfigState).homeConfiguration
            if (homeConfiguration == null) {
                SuccessResult(HomeScreenConfig(emptyList()))
            } else {
                // Unrecognised card types map to AddonsDefault rather than being dropped.
                val cards = homeConfiguration.cards.map { card ->
                    when (card.type) {
                        "idRewards" -> Rewards(card.order, card.enabled, card.title, card.subtitle, card.buttonText)
                        "referFriend" -> ReferAFriend(card.order, card.enabled, card.title, card.subtitle, card.buttonText)
                        "addOns" -> AddonsEntry(card.order, card.enabled)
                        else -> AddonsDefault
                    }
                }
                // Cards with a negative order are left out, the rest are sorted.
                SuccessResult(HomeScreenConfig(cards.filter { it.order >= 0 }.sortedWith(OrderComparator(2))))
            }
        }
        11 -> {
            val rawSubscriptions = (receiver as SubscriptionsDto).subscriptions
            buildList {
                // A subscription whose type or status matches no known entry is skipped without
                // error, so the output can be shorter than the input.
                rawSubscriptions.forEach { subscription ->
                    val subscriptionType = SubscriptionType.values().firstOrNull { entry -> entry.value == subscription.subscriptionType.lowercase() }
                    if (subscriptionType != null) {
                        val status = SubscriptionStatus.entries.firstOrNull { entry -> entry.value == subscription.subscriptionStatus.lowercase() }
                        if (status != null) {
                            // Increase type is matched case-insensitively, with null or unknown
                            // values giving None; an eligibility with an unknown reason becomes
                            // null; a null pending-disconnection flag becomes false; switch status
                            // is matched exactly, without lowercasing, and falls back to None.
                            add(Subscription(id = subscription.id, accountId = subscription.accountId, title = subscription.title, firstName = subscription.firstName, middleName = subscription.middleName, lastName = subscription.lastName, mobileNumber = subscription.mobileNumber, dateOfBirth = subscription.dateOfBirth, address = subscription.address?.run { Address2(houseNumber, street, town, county, postCode, country) }, email = subscription.email, pin = subscription.pin, subscriptionStatus = status, type = subscriptionType, upgradeEligibility = subscription.upgradeEligibility?.let { eligibility ->
                                UpgradeReason.entries.firstOrNull { it.value == eligibility.reason }?.let { reason -> UpgradeEligibility(reason, eligibility.date) }
                            }, segment = subscription.segmentName, contract = subscription.contract?.run { Contract(startDate, endDate, lengthInMonths, when (increaseType?.lowercase()) {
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
            }
        }
        12 -> SuccessResult(EditOtpResult((receiver as EditOtpResponseDto).oneTimePasscode))
        13 -> {
            val subscriptions = receiver as List<*>
            // An empty list maps to NoSubscriptions and any element to HasSubscriptions, whatever
            // the elements are.
            SuccessResult(if (subscriptions.isEmpty()) SubscriptionsPresence.NoSubscriptions else SubscriptionsPresence.HasSubscriptions)
        }
        // Kinds 14 to 18 return Unit and ignore their receiver.
        14 -> Unit
        15 -> Unit
        16 -> Unit
        17 -> Unit
        18 -> Unit
        // Unwraps exactly one ContextWrapper layer; any other receiver, including null, gives
        // null.
        19 -> when (receiver) {
            is ContextWrapper -> receiver.baseContext
            else -> null
        }
        20 -> when (receiver) {
            is ContextWrapper -> receiver.baseContext
            else -> null
        }
        21 -> NavViewModel()
        22 -> (receiver as? ContextWrapper)?.baseContext
        23 -> receiver as? Activity
        // Throws ClassCastException if the receiver is not a NavDestinationBase.
        24 -> (receiver as NavDestinationBase).parent
        // A receiver that is not a graph gives null; otherwise the lookup starts from the graph's
        // own start destination id.
        25 -> (receiver as? NavGraphDestination)?.let { destination ->
            val graph = destination.graph
            graph.findStartDestination(graph.startDestinationId)
        }
        26 -> {
            (receiver as NavOptionsBuilder).launchSingleTop = true
            Unit
        }
        27 -> SuccessResult(AddSubscriptionResult((receiver as AddSubscriptionResultDto).subscriptionId))
        28 -> SuccessResult(RelinkSubscriptionResult((receiver as RelinkSubscriptionResultDto).subscriptionId))
        else -> {
            (receiver as NavigationBuilder).navigate(AddSubscriptionScreenDestination, NavArgumentBuilder(0))
            Unit
        }
    }
}
