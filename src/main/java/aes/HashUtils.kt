package aes

/** Joins a fixed prefix and a number, as DispatchAction 11 builds a SIM's ICCID (`combine("894420", number)`). */
object HashUtils {
    @JvmStatic
    fun combine(prefix: String, number: String): String = prefix + number
}
