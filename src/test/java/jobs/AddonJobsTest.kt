package jobs

import account.api.SubscriptionsController
import account.api.SubscriptionsRepository
import account.api.RecordingAnalytics
import androidx.lifecycle.SavedStateHandle
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import app.addons2.AddOnsScreens
import app.navigation.EventBus
import addon.CancelAddonViewModel
import addon.CancelAddonSuccessArgs
import app.navigation.destinations.AddonsScreenDestination
import app.navigation.destinations.NordaFenAvailableAddonsScreenDestination
import app.navigation.destinations.NordaFenManageAddonDestination
import nordafen.NordaFenAvailableAddonsArgs
import app.navigation.destinations.NordaFenCancelAddonSuccessScreenDestination
import formatting.DateFormatter
import androidx.compose.ui.test.onNodeWithText
import addons.selection.AddonsViewModel
import addons.selection.SaveCoroutine
import addons.selection.SelectedAddon
import analytics.bridge.AnalyticsBridge
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import app.addons2.AddonsType
import app.addons2.NotEmpty
import app.addons3.AddonsRepos
import app.addons3.NordaFenRepos
import app.addons3.PurchaseCallable
import app.addons.LoadedAddons
import app.address.AddressIdleState
import app.billing5.ActiveAddonType
import app.billing5.AvailableAddon
import app.cache.ExpiringCache.Companion.newUuid
import app.cache.UuidGenerator
import app.cache2.DirectDebitUseCase
import app.injection.SaveState
import app.navigation3.DirectDebitViewModel
import app.network.ApiCallHandler
import app.network.FailureResult
import app.network.SuccessResult
import app.saving2.LoadedAddonState
import app.screens.ComposeScreens
import app.upgrades.AddonCountry
import com.weltavik.engine.network.api.ActiveAddonsDto
import com.weltavik.engine.network.api.AddressDto
import com.weltavik.engine.network.api.AvailableAddonDto
import com.weltavik.engine.network.api.CancelRecurringAddonDto
import com.weltavik.engine.network.api.SetupDirectDebitDto
import com.weltavik.engine.payments.PurchaseAddonDto
import com.weltavik.engine.payments.PurchaseAddonResponseDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import org.junit.Rule
import org.junit.rules.RuleChain
import testing.ComposeHostActivity
import testing.DestinationHost
import kotlinx.coroutines.launch
import nordafen.NordaFenLoaded
import nordafen.NordaFenViewModel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call

/** Jobs of add-ons (data, call abroad), the Direct Debit and the address look-up. */
@RunWith(RobolectricTestRunner::class)
@Suppress("UNCHECKED_CAST")
class AddonJobsTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(composeRule)

    private fun JobsRun.call(handler: ApiCallHandler, block: () -> Call<*>) = await { handler.executeCall { block() as Call<Any?> } }

    private fun offer(id: String, type: String, price: Long, extra: String = "") =
        JSONObject("{id:'$id',addonType:'$type',name:'$id',amount:5.0,duration:{type:'month',amount:1},price:$price$extra}")

    /** Buying an add-on (#29): listed from the add-ons on sale, bought from the PAYG balance, then counted among the line's add-ons. */
    @Test
    fun anAddonIsBoughtFromTheBalanceAndCountsAmongTheLinesAddons() = JobsRun().use { run ->
        val account = run.account("sub-g", "payg", balance = 700)
        run.backend.addons += mapOf("data-5" to offer("data-5", "data", 500), "odd" to offer("odd", "lottery", 100))
        val l = run.locator
        // As SwitchingProvider case 6 builds it.
        val repos = l.addonsReposProvider.get() as AddonsRepos
        val model = AddonsViewModel(repos, run.scope, l.analyticsBridgeProvider.get() as AnalyticsBridge, l.uuidGeneratorProvider.get() as UuidGenerator)
        val shop = repos.addonsRepo
        val onSale = ((run.call(shop.client) { shop.store.getAvailableAddons("sub-g", newUuid()) } as SuccessResult<*>).data as List<AvailableAddonDto>).mapNotNull { it.toDomain() }
        assertEquals(listOf("data-5"), onSale.map { it.id })

        // The picked add-on is bought; on a saved purchase the screen moves on (SaveCoroutine). A second one is more than the balance left.
        var shown = 0
        fun buy() {
            val bought = run.call(shop.client) { shop.addonClient.purchaseAddon("sub-g", newUuid(), PurchaseAddonDto("data-5")) }
            model.state.value = SelectedAddon(onSale.single(), null, SaveState.toSaveStatus(bought))
            run.await { coroutineScope { launch(block = SaveCoroutine(model.state.value, { shown++ }, null, 0) as suspend CoroutineScope.() -> Unit) } }
        }
        buy()
        assertEquals(1 to 200L, shown to account.balance)
        buy()
        assertEquals(1 to 200L, shown to account.balance)
        val current = (run.call(repos.currentAddonsRepo.client) { repos.currentAddonsRepo.store.getCurrentAddons("sub-g", newUuid()) } as SuccessResult<*>).data as ActiveAddonsDto
        assertEquals(listOf("data-5"), current.domestic.mapNotNull { it.toDomain(ActiveAddonType.SINGLE_ACTIVE_ADDON)?.id })
    }

    /**
     * The add-ons overview (#29): its screen's load (SuspendActions 19, AddonsFlowStep 0) lists the line's add-ons and the roaming destinations (by name) with their offers;
     * once loaded, the tab it was opened on is logged as the screen view.
     */
    @Test
    fun theAddonsOverviewListsTheLinesAddonsAndTheRoamingDestinations() = JobsRun().use { run ->
        run.account("sub-g", "payg", balance = 700)
        run.backend.addons["data-5"] = offer("data-5", "data", 500)
        run.backend.roamingAddons += mapOf("Spain" to mutableListOf(offer("eu-3", "roaming", 300)), "Chile" to mutableListOf(offer("row-9", "roaming", 900)))
        val l = run.locator
        val repos = l.addonsReposProvider.get() as AddonsRepos
        run.call(repos.addonsRepo.client) { repos.addonsRepo.addonClient.purchaseAddon("sub-g", newUuid(), PurchaseAddonDto("eu-3")) }
        // As SwitchingProvider case 7 builds it, opened on the roaming tab.
        val analytics = RecordingAnalytics()
        val model = app.addons2.AddonsViewModel(SavedStateHandle(mapOf("initialTab" to AddonsType.RoamingAddons)), repos, null, analytics)
        composeRule.setContent { AddOnsScreens.AddOnsRoute(model, EventBus(NavHostController(ApplicationProvider.getApplicationContext()))) }
        // The screen's effect runs the load; the answers come back through the main looper.
        composeRule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); model.uiState.value is app.addons2.Loaded }
        composeRule.waitForIdle()
        shadowOf(Looper.getMainLooper()).idle()
        val loaded = model.uiState.value as app.addons2.Loaded
        assertEquals(listOf("Plan - add-ons RoW"), analytics.screens)
        assertEquals(listOf("eu-3") to AddonsType.RoamingAddons, loaded.activeAddons.map { it.id } to loaded.selectedTab)
        val destinations = (loaded.roamingAddons as NotEmpty).addons
        assertEquals(listOf("Chile" to listOf("row-9"), "Spain" to listOf("eu-3")), destinations.map { it.name to it.addOns.map { a -> (a as AvailableAddon).id } })
    }

    /** The minutes add-ons screen: its model lists the add-ons the line can buy as soon as it is made. */
    @Test
    fun theMinutesAddonsScreenListsTheAddonsOnSale() = JobsRun().use { run ->
        run.account("sub-a", "monthly")
        run.backend.addons += mapOf("data-5" to offer("data-5", "data", 500))
        val l = run.locator
        // As SwitchingProvider case 89 builds its add-ons screen's model.
        val model = app.addons.AddonsViewModel(l.addonsReposProvider.get() as AddonsRepos, run.scope, l.analyticsBridgeProvider.get() as AnalyticsBridge)
        val loaded = run.await { model.uiState.first { it is LoadedAddons } } as LoadedAddons
        assertEquals(listOf("data-5"), loaded.addons.map { (it as AvailableAddon).id })
        // The screen lists each by its name and price (500 pence).
        composeRule.setContent { ComposeScreens.MinutesAddonsContent(loaded, {}, {}, {}, {}) }
        assertEquals(1, composeRule.onAllNodesWithText("data-5 £5.00").fetchSemanticsNodes().size)
    }

    /** Call abroad (#30): the country's add-ons load into the screen, one is bought, its manage screen shows it renewing, and cancelling stops that. */
    @Test
    fun aCallAbroadAddonIsBoughtForACountryAndItsRenewalCancelled(): Unit = JobsRun().use { run ->
        val account = run.account("sub-m", "monthly")
        run.backend.nordaFenAddons["FR"] = mutableListOf(offer("fr-1", "international", 300, ",recurring_id:'r1',countries:'FR'"), offer("fr-2", "international", 600, ",recurring_id:'r2',countries:'FR'"), offer("fr-x", "lottery", 100, ",recurring_id:'r3',countries:'FR'"))
        val l = run.locator
        val repos = l.nordaFenReposProvider.get() as NordaFenRepos
        // Each step's destination builds its view model (SwitchingProvider cases 17, 24, 18) on its route's arguments; each screen starts its load.
        val host = DestinationHost(composeRule, NordaFenAvailableAddonsScreenDestination, NordaFenManageAddonDestination, NordaFenCancelAddonSuccessScreenDestination)
        host.open(NordaFenAvailableAddonsScreenDestination(NordaFenAvailableAddonsArgs(AddonCountry("FR", "France"))).route)
        val model = host.viewModel<NordaFenViewModel>()
        val loaded = run.await { model.uiState.first { it is NordaFenLoaded } } as NordaFenLoaded
        assertEquals(listOf("fr-1", "fr-2"), loaded.availableAddons.map { it.id })

        val addon = loaded.availableAddons.first()
        val bought = (run.call(repos.nordaFenAddonsRepo.client) { PurchaseCallable(repos.nordaFenAddonsRepo, "sub-m", addon.id, 1).invoke() as Call<*> } as SuccessResult<*>).data as PurchaseAddonResponseDto
        assertEquals(300L, account.balance)
        // The manage screen, with the add-on's navigation arguments.
        host.open(NordaFenManageAddonDestination.route(addon.id, bought.expiryDate, bought.expiryDate).route)
        val manage = host.viewModel<app.saving2.NordaFenViewModel>()
        val managed = run.await { manage.state.first { it is LoadedAddonState } } as LoadedAddonState
        assertEquals(listOf("fr-1", true), listOf(managed.addon.id, managed.autoRenewEnabled))

        // The screen's save; the add-on it read (held five minutes) is dropped, so it is read afresh next time.
        manage.save()
        assertEquals(SaveState.SaveSuccess, (run.await { manage.state.first { (it as LoadedAddonState).saveState != SaveState.SaveInProgress } } as LoadedAddonState).saveState)
        assertFalse(account.addons.single().getBoolean("recurring"))
        assertNull(repos.activeNordaFenAddonRepo.findValidEntry("sub-m" + addon.id))
        // The success screen shows when the add-on ends.
        host.open(NordaFenCancelAddonSuccessScreenDestination(CancelAddonSuccessArgs(bought.expiryDate!!)).route)
        composeRule.onNodeWithText(DateFormatter.format(bought.expiryDate!!)).assertExists()
    }

    /** Direct Debit set-up (#36): bank details that are not a sort code and account number are refused; valid ones are held. */
    @Test
    fun aDirectDebitIsSetUpWithValidBankDetails() = JobsRun().use { run ->
        val account = run.account("sub-m", "monthly")
        // As SwitchingProvider case 34 builds it.
        val model = DirectDebitViewModel(run.locator.directDebitUseCaseProvider.get() as DirectDebitUseCase, run.scope, run.locator.analyticsBridgeProvider.get() as AnalyticsBridge)
        val entry = model.directDebitUseCase.directDebitRepo
        fun setUp(sortCode: String) = run.await { entry.policy.executeCall { entry.keyStore.setupDirectDebit("sub-m", newUuid(), SetupDirectDebitDto("J Doe", sortCode, "12345678")) } }

        assertEquals(400, (setUp("12-34") as FailureResult).code)
        assertNull(account.directDebit)
        assertEquals(SuccessResult(Unit), setUp("12-34-56"))
        assertEquals("12-34-56", account.directDebit!!.getString("sortCode"))
    }

    /** Confirming an address (#38): the screen starts idle; the postcode look-up gives the register's addresses at that postcode, however typed. */
    @Test
    fun aPostcodeLooksUpItsAddresses() = JobsRun().use { run ->
        run.account("sub-m", "monthly")
        for ((number, postcode) in listOf("10" to "SW1A 2AA", "1" to "EC1A 1BB"))
            run.backend.addresses += JSONObject().put("houseNumber", number).put("street", "High St").put("town", "London").put("postCode", postcode).put("country", "GB")
        val l = run.locator
        // As SwitchingProvider case 100 builds it.
        val model = app.address.SubscriptionsViewModel(l.subscriptionsControllerProvider.get() as SubscriptionsController, run.scope)
        assertSame(AddressIdleState.INSTANCE_A, model.state.value)
        val repo = l.subscriptionsRepo.get() as SubscriptionsRepository
        fun lookUp(postcode: String) = ((run.await { repo.requestExecutor.executeCall { repo.identityApi.checkPostcode(postcode, newUuid()) } } as SuccessResult<*>).data as List<AddressDto>).map { it.houseNumber }

        assertEquals(listOf("10"), lookUp("sw1a2aa"))
        assertEquals(emptyList<String>(), lookUp("N1 9GU"))
    }
}
