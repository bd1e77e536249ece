/*
 * A no-argument function object that maps the setup state to a SetupType and starts
 * launchAuthentication on the activity. The fixed cancel text and the authenticators go along with
 * it. A prompt result reaches onResult.
 */
package app.biometric

import android.content.Intent
import app.strings.EnableBiometricsStrings
import androidx.fragment.app.FragmentActivity as u_2

internal class PromptLaunchAction(
    private val state: SetupType2,
    private val activity: u_2?,
    private val intentFactory: () -> Intent,
    strings: EnableBiometricsStrings,
    private val authenticators: Int,
    private val onResult: (BiometricResult) -> Unit
): () -> Unit {
    override fun invoke() {
        val setupType = when (state) {
            SetupType2.AppSetupRequired -> SetupType.AppSetup
            SetupType2.DeviceSetupRequired -> SetupType.DeviceSetup
            else -> null
        }

        // Any other state returns here. A null activity also does nothing, and then intentFactory
        // is never called.
        if (setupType == null) return
        // requestCode carries the authenticators, which the device path hands to authenticate. The
        // app path just starts the intent.
        activity?.launchAuthentication(
            setupType = setupType,
            intent = intentFactory(),
            cancelButtonText = "Don’t allow",
            requestCode = authenticators,
            onResult = onResult
        )
    }
}
