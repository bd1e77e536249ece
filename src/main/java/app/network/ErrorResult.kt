/*
 * An AppCheckState variant that carries an exception as the failure cause.
 */
package app.network

data class ErrorResult(@JvmField val exception: Exception) : AppCheckState<Nothing>() {
    override fun toString(): String = "Error(e=$exception)"
}
