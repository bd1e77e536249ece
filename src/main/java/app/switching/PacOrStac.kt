package app.switching

/**
 * Which code a leaving customer asks for: a PAC (keeps the number) or a STAC (ends the contract).
 * Some callers spell the entries Pac/Stac; those names stand for the same two entries.
 */
enum class PacOrStac {
    PAC,
    STAC;

    companion object {
        @JvmField val Pac = PAC
        @JvmField val Stac = STAC
    }
}
