package jobs

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import app.navigation.destinations.RelinkSubscriptionDestination
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ComposeHostActivity
import testing.DestinationHost
import java.time.Instant
import java.util.Date

/** The relink screen (#12): it reads the signed-in account's email and asks whether to add the number to it. */
@RunWith(RobolectricTestRunner::class)
class RelinkScreenJobTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(composeRule)

    @Test
    fun theScreenAsksWithTheAccountsEmail(): Unit = JobsRun().use { run ->
        val line = run.account("sub-r", "monthly").apply { linked = false }
        // The destination builds its view model (SwitchingProvider 105) over its route's arguments.
        DestinationHost(composeRule, RelinkSubscriptionDestination)
            .open(RelinkSubscriptionDestination(line.mobileNumber, "Doe", "135790", Date.from(Instant.parse("1990-01-01T00:00:00Z")), true, true).route)

        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText(run.backend.userEmail, substring = true).fetchSemanticsNodes().isNotEmpty() }
    }
}
