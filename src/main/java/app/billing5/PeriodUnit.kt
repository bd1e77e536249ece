package app.billing5

/** Unit of an add-on's validity period (the type of a [Duration]). */
enum class PeriodUnit {
    DAY,
    WEEK,
    MONTH,
    YEAR
}
