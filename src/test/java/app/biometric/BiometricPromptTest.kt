package app.biometric

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BiometricPromptTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun errorCodesMapToCancelUnrecoverableOrFail() {
        val results = mutableListOf<BiometricResult>()
        val callback = BiometricAuthCallback { results.add(it) }
        listOf(13, 5, 10, 11, 12, 14, 7).forEach { callback.onAuthenticationError(it, "e") }
        callback.onAuthenticationFailed()
        assertEquals(
            listOf(BiometricResult.Cancel, BiometricResult.Cancel, BiometricResult.Cancel,
                BiometricResult.FailUnrecoverable, BiometricResult.FailUnrecoverable, BiometricResult.FailUnrecoverable,
                BiometricResult.Fail, BiometricResult.Fail),
            results
        )
    }

    @Test
    fun negativeTextIsRequiredWithoutDeviceCredentialAndDroppedWithIt() {
        try {
            activity.authenticate(activity, "Title", null, 15) {}
            fail("BIOMETRIC_STRONG alone needs a negative button text")
        } catch (expected: IllegalArgumentException) {
            assertEquals("Negative text must be set and non-empty.", expected.message)
        }
        // With DEVICE_CREDENTIAL the given cancel text is dropped, so the prompt info builds.
        activity.authenticate(activity, "Title", "Cancel", 33023) {}
    }

    @Test
    fun onlyTheSetupRequiredStatesLaunchAndAppSetupStartsTheIntent() {
        val intent = Intent("settings.ENROLL")
        PromptLaunchAction(SetupType2.Failed, activity, { intent }, app.strings.EnableBiometricsStrings(null), 15) {}.invoke()
        assertNull(shadowOf(activity).nextStartedActivity)
        PromptLaunchAction(SetupType2.AppSetupRequired, activity, { intent }, app.strings.EnableBiometricsStrings(null), 15) {}.invoke()
        assertEquals("settings.ENROLL", shadowOf(activity).nextStartedActivity.action)
    }
}
