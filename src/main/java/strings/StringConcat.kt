package strings

/** The toString() helper of the overdue-payment states: prefix, value, suffix. */
object StringConcat {
    @JvmStatic
    fun concat(prefix: String, suffix: String, value: Any?): String = prefix + value + suffix
}
