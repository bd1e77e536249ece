package app.coroutines2

/**
 * How a plan change renews: optional, with the customer's choice ([AutoRenewOption], printed
 * "Optional"), or forced from a date on ([ForceUpdate], printed "Force"). Not sealed: the Java
 * [AutoRenewOption] could not implement a sealed Kotlin type, so [PlanLoaded] names both cases.
 */
interface AutoRenew
