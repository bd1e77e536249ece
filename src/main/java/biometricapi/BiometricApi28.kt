package biometricapi

import android.hardware.biometrics.BiometricPrompt
import java.security.Signature
import javax.crypto.Cipher
import javax.crypto.Mac

/** Wraps a cipher, signature or MAC in the platform's crypto object (API 28). */
object BiometricApi28 {
    @JvmStatic
    fun wrapCipher(cipher: Cipher): BiometricPrompt.CryptoObject = BiometricPrompt.CryptoObject(cipher)

    @JvmStatic
    fun wrapSignature(signature: Signature): BiometricPrompt.CryptoObject = BiometricPrompt.CryptoObject(signature)

    @JvmStatic
    fun wrapMac(mac: Mac): BiometricPrompt.CryptoObject = BiometricPrompt.CryptoObject(mac)
}
