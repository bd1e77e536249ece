package app.strings

/**
 * The Call Abroad see-all-countries strings (AddonsStrings.nordaFenSeeAllCountriesStrings; `DispatchLambda` 5 hands them to
 * the list's header). PlanScreenText builds them with BillingScreenLambdas kind 26, the "Here are the N countries that are
 * included in the <add-on>" text, which takes the count and the add-on name. No file reads the field yet.
 */
data class NordaFenSeeAllCountriesStrings(
    val description: (Any?, Any?) -> Any?
)
