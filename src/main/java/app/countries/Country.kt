package app.countries

/** A country of the roaming and call-abroad screens; the screens show its [name]. */
data class Country(val name: String)
