package jobs

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import analytics.bridge.AnalyticsBridge
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import app.dashboard.SwitchStep3Screen
import app.switchsteps.SwitchStep2ScreenNavArgs
import kotlinx.coroutines.flow.first
import switchcode.SwitchCodeStatus
import switchcode.SwitchCodeViewModel
import app.payment.actions.SwitchStep3ScreenNavArgs
import app.network.FailureResult
import app.network.SuccessResult
import app.sim.ui.SwitchDateScreen
import app.switching.PacOrStac
import app.switching.SwitchingDependencies
import app.switching.currentSubscriptionId
import app.switching.requestPortIn
import app.switching.requestSwitch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ComposeHostActivity
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Jobs of moving a number in from another network. */
@RunWith(RobolectricTestRunner::class)
class SwitchJobsTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(composeRule)

    /** Switch to this carrier (#55): the other network's PAC and its number are checked, the switch is booked for a day before the code expires, and the app shows that day. */
    @Test
    fun aPacAndItsNumberBookTheSwitchAndTheAppShowsItsDate(): Unit = JobsRun().use { run ->
        run.account("sub-m", "monthly")
        val expiry = LocalDate.now().plusDays(20)
        run.backend.otherNetworkCodes["07700900123"] = Triple("ABC123456", "PAC", expiry)
        val switching = run.locator.phoneNumberRepositoryProvider.get() as SwitchingDependencies
        val line = run.await { switching.currentSubscriptionId() }!!

        assertEquals(404, (run.await { switching.portInRepo.requestPortIn(line, PacOrStac.STAC, "07700900123", "ABC123456") } as FailureResult).code)
        val checked = run.await { switching.portInRepo.requestPortIn(line, PacOrStac.PAC, "07700900123", "ABC123456") } as SuccessResult
        assertEquals(expiry, checked.data.expiryDate)
        val day = LocalDate.now().plusDays(7)
        run.await { switching.portInRepo.requestSwitch(line, PacOrStac.PAC, "ABC123456", "07700900123", day) } as SuccessResult
        val booked = run.backend.accounts.getValue("sub-m").switchIn!!
        assertEquals(listOf("PAC", "ABC123456", "07700900123", day.toString()), listOf("switchingType", "pacOrStac", "phoneNumber", "switchingDate").map(booked::getString))

        composeRule.setContent { SwitchDateScreen(null, day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(), PacOrStac.PAC) }
        composeRule.onNodeWithText("%02d/%02d/%d".format(day.dayOfMonth, day.monthValue, day.year), substring = true).assertExists()
    }

    /**
     * Switch to this carrier (#55), step 2's check as its view model makes it: a code the other network did not issue for
     * the number is the plain failure, an expired one "code expired" (the app reads 400 so, StateCollector 21). The fields
     * take a number of up to 11 digits and a code of up to 9 characters (FunctionReferenceAdapter 4/5).
     */
    @Test
    fun aWrongCodeFailsAndAnExpiredCodeIsToldExpired(): Unit = JobsRun().use { run ->
        run.account("sub-m", "monthly")
        run.backend.otherNetworkCodes["07700900123"] = Triple("ABC123456", "PAC", LocalDate.now().minusDays(1))
        val model = SwitchCodeViewModel(SavedStateHandle(mapOf("pacOrStac" to PacOrStac.PAC)),
            run.locator.phoneNumberRepositoryProvider.get() as SwitchingDependencies, run.locator.analyticsBridgeProvider.get() as AnalyticsBridge)
        fun check(code: String): SwitchCodeStatus {
            model.onPhoneNumberChange(TextFieldValue("07700900123"))
            model.onCodeChange(TextFieldValue(code))
            model.submit(SwitchStep2ScreenNavArgs(PacOrStac.PAC))
            return run.await { model.uiState.first { it.status != SwitchCodeStatus.SaveInProgress } }.status
        }

        assertEquals(SwitchCodeStatus.SaveFailure, check("XYZ123456"))
        assertEquals(SwitchCodeStatus.CodeExpired, check("ABC123456"))
        model.onPhoneNumberChange(TextFieldValue("077009001234"))
        model.onPhoneNumberChange(TextFieldValue("0770090012a"))
        model.onCodeChange(TextFieldValue("ABC1234567"))
        assertEquals("07700900123" to "ABC123456", model.uiState.value.let { it.phoneNumber.text to it.code.text })
    }

    /**
     * Switch to this carrier (#55), step 3: no weekend day is offered (FunctionReferenceAdapter 9); Confirm waits for a
     * date and the PAC's consent (the first commit's step 3); a switch the carrier refuses (no live code for the number)
     * shows the save error.
     */
    @Test
    fun aRefusedSwitchShowsTheError(): Unit = JobsRun().use { run ->
        run.account("sub-m", "monthly")
        val today = LocalDate.now()
        val saturday = generateSequence(today.plusDays(4)) { it.plusDays(1) }.first { it.dayOfWeek == DayOfWeek.SATURDAY }
        val weekday = saturday.plusDays(2).takeIf { it.month == saturday.month } ?: saturday.minusDays(1)
        fun dayNode(day: LocalDate) = composeRule.onNodeWithText(day.format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US)), substring = true)
        composeRule.setContent { SwitchStep3Screen(null, null, SwitchStep3ScreenNavArgs("ABC123456", "07700900123", PacOrStac.PAC, today.plusDays(21))) }
        if (saturday.month != today.month) composeRule.onNodeWithContentDescription("Change to next month").performSemanticsAction(SemanticsActions.OnClick)
        dayNode(saturday).assertIsNotEnabled()
        dayNode(weekday).performSemanticsAction(SemanticsActions.OnClick)
        composeRule.onNodeWithText("Confirm").assertIsNotEnabled()
        composeRule.onNodeWithText("I consent to switching network providers using my PAC.", substring = true).performSemanticsAction(SemanticsActions.OnClick)
        composeRule.onNodeWithText("Confirm").performSemanticsAction(SemanticsActions.OnClick)

        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Oops... something went wrong.").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(null, run.backend.accounts.getValue("sub-m").switchIn)
    }
}
