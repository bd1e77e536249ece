package app.navigation3

/** Direct-debit date change allowed: the date was not changed recently. */
object SecondaryDestination : BaseDestination()
