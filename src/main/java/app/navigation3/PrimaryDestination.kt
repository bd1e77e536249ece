package app.navigation3

/** Direct-debit date change with no direct debit to change (or its load failed). */
object PrimaryDestination : BaseDestination()
