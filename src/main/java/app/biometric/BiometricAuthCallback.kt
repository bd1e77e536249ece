/*
 * Turns androidx BiometricPrompt callbacks into one BiometricResult for the supplied lambda. An
 * error code picks Cancel, FailUnrecoverable (for codes in biometricErrorCodes) or Fail. Success
 * ignores the AuthenticationResult contents.
 */
package app.biometric

import androidx.biometric.BiometricPrompt

internal class BiometricAuthCallback(private val callback: (BiometricResult) -> Unit) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(code: Int, errorString: CharSequence) {
        // Any other error code, including an unknown one, falls through to plain Fail.
        when (code) {
            // Cancellation error codes.
            13, 5, 10 ->
                callback.invoke(BiometricResult.Cancel)
            in biometricErrorCodes ->
                callback.invoke(BiometricResult.FailUnrecoverable)
            else ->
                callback.invoke(BiometricResult.Fail)
        }
    }

    override fun onAuthenticationFailed() {
        // The prompt reports this for each rejected attempt, so onResult can get Fail several
        // times before a final result.
        callback.invoke(BiometricResult.Fail)
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        callback.invoke(BiometricResult.Success)
    }

}
