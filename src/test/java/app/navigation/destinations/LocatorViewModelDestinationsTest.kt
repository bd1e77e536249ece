package app.navigation.destinations

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.consent5.ElneTraConfig
import app.injection.SaveState
import app.payments.effects.LoadedState
import app.payments.effects.SubscriptionViewModel
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import app.account3.LeaveIdPayGSuccessScreenNavArgs
import app.addons2.AddonsType
import app.addons2.AddonsViewModel
import app.elnetra.RetailerEmailNavArgs
import app.flow3.ConsentExperimentScreen
import app.payments.effects.Usage
import app.payg.actions.PaygAction
import app.overdue.ConfirmPaymentNavArgs
import app.upgrades.AddonCountry
import addon.CancelAddonSuccessArgs
import app.injection.FakeAndroidKeyStore
import app.leaveid.LeaveIdSuccessScreenNavArgs
import app.switching.PacOrStac
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import elnetra.ElneTraCurrysConsentScreenNavArgs
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ComposeHostActivity
import testing.DestinationHost
import java.time.LocalDate
import java.util.Date
import plans.NavRoute
import androidx.compose.ui.test.onAllNodesWithText
import app.popup.PopupType
import common.MultiScreenResultReturner
import jobs.JobsRun
import org.json.JSONArray
import org.json.JSONObject
import plans2.AvailablePlan

/** Destinations whose screens get their view model from the app's service locator (no Hilt activity here), composed as a nav host does. */
@RunWith(RobolectricTestRunner::class)
class LocatorViewModelDestinationsTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(composeRule)

    private lateinit var hosted: DestinationHost

    /** A nav host holding [dests]; returns a function that opens a direction and lets the screen compose. */
    private fun host(vararg dests: TypedDestinationSpec<*>): (String) -> Unit = DestinationHost(composeRule, *dests).also { hosted = it }::open

    @Test
    fun leaveIdSuccessShowsTheFirstCommitScreen() {
        FakeAndroidKeyStore.install()
        host(LeaveIdSuccessScreenDestination)(LeaveIdSuccessScreenDestination(LeaveIdSuccessScreenNavArgs(PacOrStac.PAC, "ABC123", LocalDate.of(2030, 1, 2), 1599, 0)).route)
        composeRule.onNodeWithText("Here\u2019s your PAC.").assertExists()
        // The details show once the view model's load has run.
        composeRule.onNodeWithText("DO NOT cancel your Direct Debit.").assertExists()
    }

    @Test
    fun leaveIdPayGSuccessShowsItsCode() {
        host(LeaveIdPayGSuccessScreenDestination)(LeaveIdPayGSuccessScreenDestination(LeaveIdPayGSuccessScreenNavArgs(PacOrStac.STAC, "XYZ987", LocalDate.of(2030, 1, 2), 250)).route)
        composeRule.onNodeWithText("XYZ987", substring = true).assertExists()
    }

    @Test
    fun editPinShowsItsTitle() {
        host(EditPinScreenDestination)(EditPinScreenDestination.route("sub-1", true).route)
        composeRule.onNodeWithText("Edit your customer service PIN.").assertExists()
    }

    /** The consent steps of onboarding, each on its communication-preferences view model. */
    @Test
    fun onboardingConsentStepsShowTheirScreens() {
        val open = host(ElneTraOnboardingDecisionScreenDestination, ElneTraRetailerConsentScreenDestination, ElneTraRetailerEmailScreenDestination, CommunicationConsentScreenDestination)
        open(ElneTraOnboardingDecisionScreenDestination("sub-1", true).route)
        composeRule.onNodeWithText("Your privacy.").assertExists()
        open(ElneTraRetailerConsentScreenDestination(ElneTraCurrysConsentScreenNavArgs("sub-1", false)).route)
        composeRule.onNodeWithText("Contoso preferences.").assertExists()
        composeRule.onNodeWithText("Continue").assertExists()
        open(ElneTraRetailerEmailScreenDestination(RetailerEmailNavArgs("sub-1", false)).route)
        composeRule.onNodeWithText("Done").assertExists()
        open(CommunicationConsentScreenDestination.route("sub-1", true, false, ConsentExperimentScreen.None).route)
        composeRule.onNodeWithText("Contoso.").assertExists()
    }

    /** The account's preference screens, each on its view model. */
    @Test
    fun accountPreferenceScreensShowTheirTitles() {
        val open = host(ElneTraEditConsentScreenDestination, ElneTraOverviewScreenDestination, CurrysElneTraOverviewDestination, MarketingPreferencesScreenDestination)
        open(ElneTraEditConsentScreenDestination.buildRoute("sub-1").route)
        composeRule.onNodeWithText("Acme preferences.").assertExists()
        open(ElneTraOverviewScreenDestination.createRoute("sub-1").route)
        composeRule.onNodeWithText("Communication preferences.").assertExists()
        open(CurrysElneTraOverviewDestination("sub-1").route)
        composeRule.onNodeWithText("Contoso preferences.").assertExists()
        open(MarketingPreferencesScreenDestination.createRoute("sub-1", false, false).route)
        composeRule.onNodeWithText("Update communication preferences.").assertExists()
    }

    /** Account screens of the Direct Debit, add-on, add-number and email-change flows, each on its view model. */
    @Test
    fun accountFlowScreensShowTheirTitles() {
        val open = host(EditDirectDebitWarningScreenDestination, NordaFenSuccessScreenDestination, AddSubscriptionScreenDestination, EditSubscriptionEmailScreenDestination, EditSubscriptionOtpScreenDestination)
        open(EditDirectDebitWarningScreenDestination(EditDirectDebitWarningScreenNavArgs(true)).route)
        composeRule.onNodeWithText("You can't setup your Direct Debit.").assertExists()
        open(NordaFenSuccessScreenDestination(null, true).route)
        composeRule.onNodeWithText("You're good to go!").assertExists()
        open(AddSubscriptionScreenDestination.route(false, true).route)
        composeRule.onNodeWithText("Add another iD Mobile number.").assertExists()
        open(EditSubscriptionEmailScreenDestination.route("sub-1").route)
        composeRule.onNodeWithText("Edit your billing email address.").assertExists()
        open(EditSubscriptionOtpScreenDestination.route("07700900123", "sub-1", Usage.values().first(), null, null, false, null, null).route)
        composeRule.onNodeWithText("07700900123").assertExists()
    }

    /** Plan-change and number-adding steps that take their view model from their nav entry. */
    @Test
    fun entryViewModelScreensShowTheirTitles() {
        val open = host(ConfirmPayGPlanPaymentScreenDestination, VerifyOtpScreenDestination, ConfirmPlanPayGScreenDestination, NordaFenConfirmAddonScreenDestination, ConfirmPaymentScreenDestination)
        open(ConfirmPayGPlanPaymentScreenDestination("plan-1", true, PaygAction.values().first(), NavRoute.PlanScreen).route)
        composeRule.onNodeWithText("How do you want to pay?").assertExists()
        open(VerifyOtpScreenDestination("07700900123", "Smith", null, Date(0), false, true).route)
        composeRule.onNodeWithText("We\u2019ve sent you a text.").assertExists()
        open(ConfirmPlanPayGScreenDestination("plan-1", NavRoute.PlanScreen, PaygAction.values().first()).route)
        composeRule.onNodeWithText("New plan details.").assertExists()
        open(NordaFenConfirmAddonScreenDestination(AddonCountry("FR", "France"), "addon-1").route)
        composeRule.onNodeWithText("Confirm your add-on.").assertExists()
        open(ConfirmPaymentScreenDestination(ConfirmPaymentNavArgs(1599)).route)
        composeRule.onNodeWithText("Your payment.").assertExists()
    }

    /** The monthly plan change's end and the retailer's marketing preferences, each on its view model. */
    @Test
    fun planChangeAndRetailerPreferencesShowTheirTitles() {
        val open = host(ChangeMonthlyPlanSuccessScreenDestination, ElneTraEditRetailerConsentScreenDestination)
        open(ChangeMonthlyPlanSuccessScreenDestination.route("plan-1", false).route)
        composeRule.onNodeWithText("That\u2019s all set up!").assertExists()
        open(ElneTraEditRetailerConsentScreenDestination.buildRoute("sub-1").route)
        composeRule.onNodeWithText("Contoso preferences.").assertExists()
    }

    /** Add-on cancellation, plan details, Direct Debit set-up and auto-renewal screens, each on its view model. */
    @Test
    fun planAndDirectDebitScreensShowTheirTitles() {
        val open = host(NordaFenCancelAddonSuccessScreenDestination, ConfirmChangeMonthlyPlanScreenDestination, SetupDirectDebitScreenDestination, AutoRenewScreenDestination)
        open(NordaFenCancelAddonSuccessScreenDestination(CancelAddonSuccessArgs(Date(0))).route)
        composeRule.onNodeWithText("All done.").assertExists()
        open(ConfirmChangeMonthlyPlanScreenDestination.buildRoute("plan-1", false).route)
        composeRule.onNodeWithText("New plan details.").assertExists()
        open(SetupDirectDebitScreenDestination(SetupDirectDebitNavArgs(false)).route)
        composeRule.onNodeWithText("Set-up Direct Debit.").assertExists()
        open(AutoRenewScreenDestination(NavRoute.PlanScreen).route)
        composeRule.onNodeWithText("Your plan.").assertExists()
    }

    /** A call-abroad add-on's country list (job 30) builds its view model on its entry's arguments (its Koin default throws). */
    @Test
    fun seeAllCountriesBuildsItsViewModelOnItsArguments() {
        host(NordaFenSeeAllCountriesDestination)(NordaFenSeeAllCountriesDestination.route(" fr, es,FR", "World").route)
        composeRule.onNodeWithText("Countries").assertExists()
        val model = hosted.viewModel<app.countries.SeeAllCountriesViewModel>()
        assertEquals("World" to setOf("FR", "ES"), model.addOnName to model.includedCountryCodes)
    }

    /** Relinking a number shows its spinner until the account's email is known (none is signed in here). */
    @Test
    fun relinkWaitsForTheAccountEmail() {
        host(RelinkSubscriptionDestination)(RelinkSubscriptionDestination("07700900123", "Smith", "123456", Date(0), false, true).route)
        composeRule.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
    }

    private fun showsText(text: String) =
        composeRule.waitUntil(20_000) { composeRule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /** The plan and account screens of a monthly line (#22, #23, #26; the plans list is MonthlyPlanChangeJobTest's), each on its view model, against the carrier's stand-in. */
    @Test
    fun planAndAccountScreensShowTheLine(): Unit = JobsRun().use { run ->
        run.account("sub-m", "monthly", planId = "plan-10")
        run.backend.content["upgrade-price-increases"] = JSONObject().put("price_increases", JSONArray())
        val open = host(EditSubscriptionScreenDestination, ConfirmAddressScreenDestination, UpgradeCommerceScreenDestination, PayGPlanChangeSuccessScreenDestination)
        open(EditSubscriptionScreenDestination.buildRoute("sub-m").route)
        composeRule.onNodeWithText("Edit plan details.").assertExists()
        open(ConfirmAddressScreenDestination.buildRoute(MultiScreenResultReturner("edit_subscription_screen", null), null, "sub-m").route)
        composeRule.onNodeWithText("Edit your billing address.").assertExists()
        open(UpgradeCommerceScreenDestination.buildRoute(PopupType.ViewAll, null).route)
        composeRule.onNodeWithText("Upgrades.").assertExists()
        open(PayGPlanChangeSuccessScreenDestination.buildRoute(PaygAction.values().first(), AvailablePlan(30.0, 1000, 1000, 3000, "plan-30"), false, Date(0), NavRoute.PlanScreen).route)
        composeRule.onNodeWithText("That\u2019s all set up!").assertExists()
    }

    /** The add-ons screen (#29) on its view model, opened on the tab its route names (call abroad, #30, is AddonShopJobsTest's). */
    @Test
    fun addonScreensShowTheLinesAddons(): Unit = JobsRun().use { run ->
        run.account("sub-m", "monthly")
        host(AddonsScreenDestination)(AddonsScreenDestination.buildRoute(AddonsType.RoamingAddons).route)
        showsText("Add-ons.")
        assertEquals(AddonsType.RoamingAddons, hosted.viewModel<AddonsViewModel>().initialTab)
    }

    /** The check of a newly added number (#11) shows its spinner. */
    @Test
    fun statusCheckerShowsItsSpinner() {
        host(AddSubscriptionStatusCheckerScreenDestination)(AddSubscriptionStatusCheckerScreenDestination.route(true, false).route)
        composeRule.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
    }

    /** Editing a line's details (#48): its partner brand's row ("Brightmart") opens that brand's preferences overview (PaymentScreenAction 4). */
    @Test
    fun editSubscriptionPartnerBrandRowOpensItsPreferences(): Unit = JobsRun().use { run ->
        run.account("sub-m", "monthly")
        val line = run.currentSubscription()!!
        val host = DestinationHost(composeRule, EditSubscriptionScreenDestination, CurrysElneTraOverviewDestination)
        host.open(EditSubscriptionScreenDestination.buildRoute("sub-m").route)
        composeRule.runOnIdle {
            host.viewModel<SubscriptionViewModel>().state.value =
                LoadedState(line, ElneTraConfig(true, false, true, null), false, "sub-m", SaveState.NotSaving)
        }
        composeRule.onNodeWithText("Brightmart").performScrollTo().performClick()
        composeRule.runOnIdle {
            assertEquals(CurrysElneTraOverviewDestination.route, host.nav.currentDestination?.route)
            assertEquals("sub-m", CurrysElneTraOverviewDestination.argsFrom(host.nav.currentBackStackEntry?.arguments).subscriptionId)
        }
    }
}
