package app.biometric

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity as u_2

/**
 * Codes reported as unrecoverable. The cancellation codes 13, 5 and 10 are matched before this
 * list is checked.
 */
internal val biometricErrorCodes =
    listOf(
        11,
        12,
        14
    )

/**
 * AppSetup only starts the intent, and nothing here reports a result for it. For DeviceSetup,
 * requestCode is passed on as the authenticators bitmask.
 */
fun u_2.launchAuthentication(
    setupType: SetupType,
    intent: Intent,
    cancelButtonText: String,
    requestCode: Int,
    onResult: (BiometricResult) -> Unit
) {
    when (setupType) {
        SetupType.AppSetup -> {
            startActivity(intent)
        }
        SetupType.DeviceSetup -> {
            authenticate(
                this,
                "Do you want to allow “Acme Telecom” to use Biometrics?",
                cancelButtonText,
                requestCode,
                onResult
            )
        }
    }
}

fun u_2.authenticate(
    activity: u_2,
    title: String,
    cancelButtonText: String?,
    authenticators: Int,
    onResult: (BiometricResult) -> Unit
) {
    var negativeText = cancelButtonText

    // No negative button text when DEVICE_CREDENTIAL is among the authenticators.
    if ((authenticators and 0x8000) == 0x8000) {
        negativeText = null
    }

    // androidx.biometric's PromptInfo.Builder.build() checks, in order, the title, the supported
    // authenticator combination and the negative-text rules (throwing IllegalArgumentException
    // before anything is launched); BiometricPrompt.authenticate then attaches the callback, adds or
    // reuses the BiometricFragment and starts it (only logging when the fragment manager is gone).
    val promptInfo = BiometricPrompt.PromptInfo.Builder()
        .setTitle(title)
        .setAllowedAuthenticators(authenticators)
        .apply { if (negativeText != null) setNegativeButtonText(negativeText) }
        .build()
    BiometricPrompt(activity, BiometricAuthCallback(onResult)).authenticate(promptInfo)
}
