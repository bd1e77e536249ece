package biometricapi

import android.hardware.biometrics.BiometricPrompt
import android.security.identity.PresentationSession

/** Wraps a presentation session in the platform's crypto object (API 33). */
object BiometricApi33 {
    @JvmStatic
    fun wrapPresentationSession(session: PresentationSession): BiometricPrompt.CryptoObject = BiometricPrompt.CryptoObject(session)
}
