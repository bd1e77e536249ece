package app.strings

/** Copy of the More screen; links holds the addresses its rows open. */
data class MoreStrings(@JvmField val links: MoreLinks)
