// Stand-in for the analytics (measurement) SDK's consent status and its one-character codes.
package app.flags

enum class ConsentStatus(val code: Char) {
    UNINITIALIZED('-'),
    POLICY('+'),
    DENIED('0'),
    GRANTED('1'),
}

object ConsentCodes {
    /** The status whose code is [code]; an unknown code is UNINITIALIZED. */
    @JvmStatic
    fun fromCode(code: Int): ConsentStatus =
        ConsentStatus.entries.firstOrNull { it.code.code == code } ?: ConsentStatus.UNINITIALIZED
}
