package text

/** Shared string-building steps of the data classes' toString and of URL building. */
object StringBuilderHelper {
    /** Appends a value and the key of the next field. */
    @JvmStatic fun appendParts(builder: StringBuilder, a: String?, b: String?, c: String?, d: String?): StringBuilder =
        builder.append(a).append(b).append(c).append(d)

    @JvmStatic fun appendAndBuild(value: Long, end: String, builder: StringBuilder): String =
        builder.append(value).append(end).toString()
    @JvmStatic fun finish(value: Long, end: String, builder: StringBuilder): String =
        builder.append(value).append(end).toString()

    @JvmStatic fun appendLastBoolean(builder: StringBuilder, value: Boolean, end: Char): String =
        builder.append(value).append(end).toString()
    @JvmStatic fun appendClosing(builder: StringBuilder, value: Boolean, end: Char): String =
        builder.append(value).append(end).toString()

    @JvmStatic fun appendQuery(url: String, key: String, value: String): String = url + key + value
    @JvmStatic fun concat(a: String?, b: String?, c: String?): String = a + b + c
    @JvmStatic fun combine(a: String?, b: String?, c: String?): String = a + b + c
    @JvmStatic fun create(start: String): StringBuilder = StringBuilder(start)
}
