/*
 * A no-argument function that returns the wall-clock time in epoch milliseconds.
 */
package app.perf

object CurrentTimeSupplier : () -> Long {
	override operator fun invoke(): Long {
		return System.currentTimeMillis()
	}
}
