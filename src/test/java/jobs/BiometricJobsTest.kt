package jobs

import android.os.Looper
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricViewModel
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricManager.Authenticators
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.ViewModelProvider
import authstorage.AuthRepository
import authstorage.LoginState
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Biometric unlock (#5): the device's answer to the biometric prompt that the app showed, given to the callback
 * the app handed the prompt (Robolectric's prompt answers nothing by itself).
 */
internal fun JobsRun.answerPrompt(answer: (BiometricPrompt.AuthenticationCallback) -> Unit) {
    val prompt = ViewModelProvider(mainActivity)[BiometricViewModel::class.java]
    answer(BiometricViewModel::class.java.getDeclaredMethod("getClientCallback").apply { isAccessible = true }.invoke(prompt) as BiometricPrompt.AuthenticationCallback)
    shadowOf(Looper.getMainLooper()).idle()
}

internal val passed: BiometricPrompt.AuthenticationResult = BiometricPrompt.AuthenticationResult::class.java
    .getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.java).apply { isAccessible = true }.newInstance(null, 2)

/** More -> Login details on a device with a fingerprint enrolled, and a tap on its "Use biometrics for login." switch. */
internal fun JobsRun.tapTheBiometricsSwitch(compose: ComposeTestRule) {
    Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).apply {
        setAuthenticatorType(Authenticators.BIOMETRIC_STRONG)
        setCanAuthenticate(true)
    }
    if (compose.onAllNodes(hasText("Use biometrics for login.")).fetchSemanticsNodes().isEmpty()) {
        compose.tap("More")
        compose.tap("Login details")
    }
    compose.waitFor(isToggleable())
    compose.onAllNodes(isToggleable())[0].performClick()
    settle()
}

/** A signed-in new user: the stand-in's number sub-m is theirs (owner Doe, born 1 January 1990) but not yet linked. */
internal fun newUser() = JobsRun { account("sub-m", "monthly").linked = false }

/**
 * A new user's first number up to its preferences decision, saved: register success (where the start goes, as the
 * user holds no line) -> "Add a Brightwave number" -> the number's details and the code texted to it -> Save.
 */
internal fun JobsRun.onboardANewNumber(compose: ComposeTestRule) {
    compose.tap("Add a Brightwave number")
    compose.waitForText("Add your iD Mobile number.")
    compose.addNumberWithItsCode(backend.accounts.getValue("sub-m"))
    compose.waitForText("Your privacy.")
    compose.tap("Save")
}


@RunWith(RobolectricTestRunner::class)
class BiometricJobsTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * enable_biometrics_screen (#5) and the notification permission (#59), after the onboarding decision of a new user's
     * first number (register success -> "Add a Brightwave number" -> its code -> Save): a refused check fails; a passed
     * one turns biometric login on and asks for notifications; "Maybe later" there turns push off and the app goes on
     * to its tabs, the only screen left: Back from them leaves the app.
     */
    @Test
    fun aNewNumbersOnboardingGoesOnToBiometricLoginAndNotifications() = newUser().use { run ->
        run.onboardANewNumber(composeRule)

        composeRule.tap("Enable biometric login")
        run.answerPrompt { it.onAuthenticationFailed() }
        composeRule.waitForText("Authentication failed")
        composeRule.tap("Try again")
        run.answerPrompt { it.onAuthenticationSucceeded(passed) }
        composeRule.waitForText("Would you like to receive notifications?")
        assertEquals(LoginState.LoggedInWithBiometrics, (run.locator.authStorage.get() as AuthRepository).loadLoginType())

        val messaging = FirebaseMessaging.getInstance().apply { isAutoInitEnabled = true }
        composeRule.tap("Maybe later")
        composeRule.waitFor(isSelected() and hasText("Home"), unmerged = false)
        assertFalse(messaging.isAutoInitEnabled)
        run.mainActivity.onBackPressedDispatcher.onBackPressed()
        assertTrue(run.mainActivity.isFinishing)
    }

    /**
     * Login details' switch (#5), with a fingerprint enrolled: a cancelled check leaves biometric login off; a passed one
     * turns it on (the login kept under the biometric lock, which the next start checks); off again, the lock goes.
     */
    @Test
    fun theLoginDetailsSwitchTurnsBiometricLoginOnAndOff() = JobsRun { account("sub-m", "monthly") }.use { run ->
        val login = run.locator.authStorage.get() as AuthRepository
        run.tapTheBiometricsSwitch(composeRule)
        run.answerPrompt { it.onAuthenticationError(BiometricPrompt.ERROR_USER_CANCELED, "Cancelled") }
        assertEquals(LoginState.LoggedIn, login.loadLoginType())
        composeRule.waitFor(isToggleable() and isOff())

        run.tapTheBiometricsSwitch(composeRule)
        run.answerPrompt { it.onAuthenticationSucceeded(passed) }
        composeRule.waitFor(isToggleable() and isOn())
        assertEquals(LoginState.LoggedInWithBiometrics, login.loadLoginType())

        run.tapTheBiometricsSwitch(composeRule)
        waitUntil { login.loadLoginType() == LoginState.LoggedIn }
        assertEquals(LoginState.LoggedIn, login.loadLoginType())
        composeRule.waitFor(isToggleable() and isOff())
    }
}
