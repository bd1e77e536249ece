/*
 * Gives each thread its own Random, created on first use through ThreadLocal.
 */
package util.random

import java.util.Random

internal class PerThreadRandom : EazListenerSource() {
	private val randomHolder = object : ThreadLocal<Random>() {
		override fun initialValue(): Random = Random()
	}

	override val random: Random
		get() = randomHolder.get()
}
