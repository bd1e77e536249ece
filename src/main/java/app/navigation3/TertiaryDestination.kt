package app.navigation3

/** Direct-debit date change still loading: the first state the screen shows. */
object TertiaryDestination : BaseDestination()
