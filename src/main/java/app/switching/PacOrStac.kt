package app.switching

/**
 * Which code a leaving customer asks for: a PAC (keeps the number) or a STAC (ends the contract).
 * Some callers spell the entries Pac/Stac; those names stand for the same two entries.
 * [kind] (read as [code] by Kotlin callers) is the switching type the switch requests send.
 */
enum class PacOrStac(@JvmField val kind: String) {
    PAC("PAC"),
    STAC("STAC");

    val code: String get() = kind

    companion object {
        @JvmField val Pac = PAC
        @JvmField val Stac = STAC
    }
}
