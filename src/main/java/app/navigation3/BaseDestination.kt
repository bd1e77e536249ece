package app.navigation3

/** State of the direct-debit date change screen: loaded, primary, secondary... */
abstract class BaseDestination
