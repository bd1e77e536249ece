package zp

/** Told when a sign-in call fails before any response arrives. */
interface ErrorCallback {
    fun onFailure(e: Exception)
}
