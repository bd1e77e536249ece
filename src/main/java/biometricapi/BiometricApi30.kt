package biometricapi

import android.hardware.biometrics.BiometricPrompt
import android.security.identity.IdentityCredential

/** Wraps an identity credential in the platform's crypto object (API 30). */
object BiometricApi30 {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun wrapIdentityCredential(credential: IdentityCredential): BiometricPrompt.CryptoObject = BiometricPrompt.CryptoObject(credential)
}
