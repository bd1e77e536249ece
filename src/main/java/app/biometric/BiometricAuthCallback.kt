package app.biometric

internal class BiometricAuthCallback(private val callback: (BiometricResult) -> Unit) : il.b_2() {
    override fun w(code: Int, errorString: CharSequence) {
        // Codes in neither the cancellation set nor biometricErrorCodes are reported as
        // recoverable failures.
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

    /**
     * Always reported as a plain Fail, with no error code.
     */
    override fun x() {
        callback.invoke(BiometricResult.Fail)
    }

    /**
     * The result object is ignored, and only success is reported.
     */
    override fun y(result: s.q_2) {
        callback.invoke(BiometricResult.Success)
    }

}
