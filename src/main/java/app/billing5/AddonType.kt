package app.billing5

import java.util.Locale

/** Kind of an add-on; key is the server's lowercase name of it. */
enum class AddonType(val key: String) {
    Data("data"),
    Roaming("roaming"),
    International("international"),
    Minutes("minutes");

    companion object DEFAULT {
        /** The add-on type of a server key, whatever its case; null for a key the app does not know. */
        @JvmStatic
        fun findConstant(key: String?): AddonType? =
            key?.lowercase(Locale.ROOT)?.let { lower -> entries.firstOrNull { it.key == lower } }
    }
}
