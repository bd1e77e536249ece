package app.addons

/** The unit an add-on's allowance is counted in. */
enum class AllowanceUnit { Data, Minutes, Texts }

/** An add-on's summary card: [countryCodes] is a comma-separated list of the countries it covers. */
data class AddonSummary(val title: String, val allowance: Double, val unit: AllowanceUnit, val price: Long, val countryCodes: String)

/** A country (roaming) add-on: [countryCodes] is a comma-separated list of the countries it covers. */
data class CountryAddon(val title: String, val allowance: Double, val unit: AllowanceUnit, val price: Long, val countryCodes: String)
