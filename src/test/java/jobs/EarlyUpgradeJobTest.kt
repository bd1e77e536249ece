package jobs

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.DateFormat
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale

/** Upgrades (#57): a line too early to upgrade is told so, with the day it may, the eligibility answer's date. */
@RunWith(RobolectricTestRunner::class)
class EarlyUpgradeJobTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun aLineTooEarlyToUpgradeIsToldItsDate() {
        val possible = Instant.now().plus(30, ChronoUnit.DAYS)
        JobsRun(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example.com/upgrades"))) { upgradeLine(possible) }.use {
            composeRule.waitForText("It's too early for you to upgrade.")
            val date = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(Date.from(possible))
            composeRule.waitForText("You haven't been with us long enough to upgrade. Your eligibility date is $date.")
        }
    }
}
