package nordafen

/**
 * State of the call-abroad add-ons screen: NordaFenLoading, then EmptyResults, SingleResult or
 * NordaFenLoaded for the country.
 */
abstract class NordaFenState
