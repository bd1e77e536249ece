package app.screens.list

/** State of the call-abroad countries list: loading, empty, error or Loaded. */
abstract class CountriesState
