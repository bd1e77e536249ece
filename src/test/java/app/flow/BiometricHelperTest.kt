package app.flow

import android.content.Context
import android.hardware.biometrics.BiometricManager.Authenticators
import android.provider.Settings
import androidx.biometric.BiometricManager
import androidx.test.core.app.ApplicationProvider
import app.cache.BuildConfigWrapper
import app.webview.BiometricsBackedStorage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

@RunWith(RobolectricTestRunner::class)
class BiometricHelperTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun helper(sdk: Int) = BiometricHelper(
        BiometricManager.from(context),
        BiometricsBackedStorage(context),
        context,
        BuildConfigWrapper(deviceVersionCode = sdk)
    )

    @Test
    fun authenticatorsAndEnrollIntentFollowTheDeviceVersion() {
        // From API 30: strong biometrics or the device credential, and the enrol screen that takes them.
        val newer = helper(30)
        assertEquals(Authenticators.BIOMETRIC_STRONG or Authenticators.DEVICE_CREDENTIAL, newer.getAllowedAuthenticators())
        val intent = newer.createEnrollIntent()
        assertEquals(Settings.ACTION_BIOMETRIC_ENROLL, intent.action)
        assertEquals(newer.getAllowedAuthenticators(), intent.getIntExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED, -99))
        // Before: strong biometrics alone and plain fingerprint enrolment.
        val older = helper(29)
        assertEquals(Authenticators.BIOMETRIC_STRONG, older.getAllowedAuthenticators())
        @Suppress("DEPRECATION")
        assertEquals(Settings.ACTION_FINGERPRINT_ENROLL, older.createEnrollIntent().action)
    }

    @Test
    fun statusIsEnrolledOnlyWhenTheDeviceCanAuthenticate() {
        val platform = Shadow.extract<ShadowBiometricManager>(
            context.getSystemService(android.hardware.biometrics.BiometricManager::class.java)
        )
        platform.setAuthenticatorType(Authenticators.BIOMETRIC_STRONG)
        platform.setCanAuthenticate(true)
        assertEquals(BiometricType.Enrolled, helper(35).getStatus())
        // Without a biometric service the platform answers "no hardware", which is not "not enrolled".
        platform.setCanAuthenticate(false)
        assertEquals(BiometricType.NotSupported, helper(35).getStatus())
    }
}
