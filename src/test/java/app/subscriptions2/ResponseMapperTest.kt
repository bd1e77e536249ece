package app.subscriptions2

import account.api.ContractIncreaseType
import account.api.SubscriptionType
import account.api.SubscriptionsPresence
import addons2.AddonsEntry
import addons2.HomeScreenConfig
import addons2.ReferAFriend
import addons2.Rewards
import app.flow3.ConsentExperimentScreen
import app.flow3.RemoteConfigState
import app.network.SuccessResult
import app.service.ServiceMessage
import app.service.ServiceMessageType
import app.settings2.Subscription
import app.settings2.SubscriptionStatus
import app.settings2.SwitchStatus
import com.weltavik.engine.network.api.ContractDto
import com.weltavik.engine.network.api.SubscriptionDto
import com.weltavik.engine.network.api.SubscriptionsDto
import com.weltavik.engine.remoteconfig.HomeCardConfiguration
import com.weltavik.engine.remoteconfig.HomeConfiguration
import com.weltavik.engine.remoteconfig.StatusMessageDto
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ResponseMapperTest {
    private fun config(
        home: HomeConfiguration? = null,
        maintenance: StatusMessageDto? = null,
        service: StatusMessageDto? = null,
        info: StatusMessageDto? = null,
        switch: StatusMessageDto? = null,
        leaveId: StatusMessageDto? = null,
    ) = RemoteConfigState(
        1L, "", "", home, maintenance, service, info, false, false, false, switch, leaveId,
        null, false, false, false, ConsentExperimentScreen.None, false,
    )

    private fun subscription(
        id: String,
        type: String = "Monthly",
        status: String = "ACTIVE",
        increaseType: String? = null,
        pendingDisconnection: Boolean? = null,
        switchStatus: String? = null,
    ) = SubscriptionDto(
        id, "acc", null, null, null, null, "07000000000", null, null, null, null, status, type, null, null,
        ContractDto(Date(0), Date(1), 24, increaseType, null), null, false, false, false, pendingDisconnection,
        null, null, switchStatus,
    )

    @Test
    fun statusMessagesKeepOnlyEnabledOnesInFixedOrder() {
        val on = StatusMessageDto("t", "d", null, true)
        val off = StatusMessageDto("t", "d", null, false)
        val result = ResponseMapper(1).invoke(config(maintenance = off, service = on, info = on, leaveId = on)) as SuccessResult<*>
        assertEquals(
            listOf(ServiceMessageType.Service, ServiceMessageType.Info, ServiceMessageType.LeaveId),
            (result.data as List<*>).map { (it as ServiceMessage).type },
        )
        assertEquals(emptyList<Any>(), (ResponseMapper(1).invoke(config()) as SuccessResult<*>).data)
    }

    @Test
    fun homeCardsDropNegativeOrderAndUnknownTypesAndSortByOrder() {
        val cards = listOf(
            HomeCardConfiguration("addOns", 3, true, null, null, null),
            HomeCardConfiguration("idRewards", 1, false, "R", "r", "go"),
            HomeCardConfiguration("something", 0, false, null, null, null),
            HomeCardConfiguration("referFriend", -1, false, null, null, null),
            HomeCardConfiguration("referFriend", 2, false, "F", "f", "ask"),
        )
        val config = (ResponseMapper(10).invoke(config(home = HomeConfiguration(cards))) as SuccessResult<*>).data as HomeScreenConfig
        assertEquals(listOf(Rewards::class, ReferAFriend::class, AddonsEntry::class), config.cards.map { it!!::class })
        assertEquals(listOf(1, 2, 3), config.cards.map { it!!.order })
        assertEquals(ReferAFriend(2, false, "F", "f", "ask"), config.cards[1])
        assertEquals(HomeScreenConfig(emptyList()), (ResponseMapper(10).invoke(config()) as SuccessResult<*>).data)
    }

    @Test
    fun subscriptionsSkipUnknownTypeOrStatusAndMapContractAndFlags() {
        val dto = SubscriptionsDto(listOf(
            subscription("a", increaseType = "CPI", pendingDisconnection = null, switchStatus = "InProgress"),
            subscription("b", type = "unknown"),
            subscription("c", status = "closed"),
            subscription("d", type = "PAYG", increaseType = "other", pendingDisconnection = true, switchStatus = "inprogress"),
        ))
        @Suppress("UNCHECKED_CAST")
        val list = (ResponseMapper(11).invoke(dto) as SuccessResult<*>).data as List<Subscription>
        assertEquals(listOf("a", "d"), list.map { it.id })
        assertEquals(listOf(SubscriptionType.Monthly, SubscriptionType.AsYouGo), list.map { it.subscriptionType })
        assertEquals(SubscriptionStatus.Active, list[0].subscriptionStatus)
        assertEquals(listOf(ContractIncreaseType.CPI, ContractIncreaseType.None), list.map { it.contract!!.contractIncreaseType })
        assertEquals(listOf(false, true), list.map { it.isPendingDisconnection })
        // switch status is matched exactly, so a lower-case value falls back to None
        assertEquals(listOf(SwitchStatus.InProgress, SwitchStatus.None), list.map { it.switchStatus })
    }

    @Test
    fun presenceAndNoArgumentMapper() {
        assertEquals(SuccessResult(SubscriptionsPresence.NoSubscriptions), ResponseMapper(13).invoke(emptyList<Any>()))
        assertEquals(SuccessResult(SubscriptionsPresence.HasSubscriptions), ResponseMapper(13).invoke(listOf(null)))
        assertEquals(12, ResponseMapper().kind)
        assertTrue(ResponseMapper(5).invoke(Date().time - 1000) as Boolean)
    }
}
