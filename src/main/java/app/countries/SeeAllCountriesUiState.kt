package app.countries

/** State of the see-all-countries screen: LoadingItem, ErrorItem or Loaded. */
abstract class SeeAllCountriesUiState
