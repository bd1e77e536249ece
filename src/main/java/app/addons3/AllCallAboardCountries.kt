package app.addons3

/**
 * Data-class equality compares both lists, so list order affects equals and hashCode.
 */
data class AllCallAboardCountries(
    val frequentlyCalled: List<Any>,
    val allCountries: List<Any>
)
