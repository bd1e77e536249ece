package jobs

import android.os.Looper
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricViewModel
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.ViewModelProvider
import authstorage.AuthRepository
import authstorage.LoginState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Biometric unlock (#5): the device's answer to the biometric prompt that the app showed, given to the callback
 * the app handed the prompt (Robolectric's prompt answers nothing by itself).
 */
private fun JobsRun.answerPrompt(answer: (BiometricPrompt.AuthenticationCallback) -> Unit) {
    val prompt = ViewModelProvider(mainActivity)[BiometricViewModel::class.java]
    answer(BiometricViewModel::class.java.getDeclaredMethod("getClientCallback").apply { isAccessible = true }.invoke(prompt) as BiometricPrompt.AuthenticationCallback)
    shadowOf(Looper.getMainLooper()).idle()
}

private val passed: BiometricPrompt.AuthenticationResult = BiometricPrompt.AuthenticationResult::class.java
    .getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.java).apply { isAccessible = true }.newInstance(null, 2)

@RunWith(RobolectricTestRunner::class)
class BiometricJobsTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** enable_biometrics_screen (its entry is drawn elsewhere; opened by its route): a refused check fails; a passed one turns biometric login on and asks for notifications. */
    @Test
    fun enablingBiometricLoginTakesAPassedCheckThenAsksForNotifications() = JobsRun { account("sub-m", "monthly") }.use { run ->
        run.openRoute("enable_biometrics_screen")
        composeRule.tap("Enable biometric login")
        run.answerPrompt { it.onAuthenticationFailed() }
        composeRule.waitForText("Authentication failed")
        composeRule.tap("Try again")
        run.answerPrompt { it.onAuthenticationSucceeded(passed) }
        composeRule.waitForText("Would you like to receive notifications?")
        assertEquals(LoginState.LoggedInWithBiometrics, (run.locator.authStorage.get() as AuthRepository).loadLoginType())
    }

    /** The check at start: a refused check keeps Home closed and offers a retry; the retry's passed check opens Home. */
    @Test
    fun aRefusedStartCheckKeepsHomeClosedUntilARetryPasses() = JobsRun {
        account("sub-m", "monthly")
        check(await { (locator.authStorage.get() as AuthRepository).enableBiometricLogin() })
    }.use { run ->
        composeRule.waitForText("Login with Biometrics?")
        run.answerPrompt { it.onAuthenticationFailed() }
        composeRule.waitForText("Authentication failed")
        assertEquals(0, composeRule.onAllNodes(isSelected() and hasText("Home")).fetchSemanticsNodes().size)
        composeRule.tap("Try again")
        run.answerPrompt { it.onAuthenticationSucceeded(passed) }
        composeRule.waitFor(isSelected() and hasText("Home"), unmerged = false)
    }
}
