package app.billing

/** Enum look-ups by entry name. */
object EnumHelper {
    /** The entry of [default]'s enum named [name], or [default] when none is (or name is null). */
    fun <E : Enum<E>> valueOfOrDefault(name: String?, default: E): E =
        default.declaringJavaClass.enumConstants.firstOrNull { it.name == name } ?: default
}
