package app.billing5

/** Unit of an add-on's validity period (the type of a [Duration]); code is the API's lower-case name. */
enum class PeriodUnit(val code: String) {
    DAY("day"),
    WEEK("week"),
    MONTH("month"),
    YEAR("year")
}
