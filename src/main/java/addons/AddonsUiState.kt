package addons

/**
 * State of an add-ons list screen (the minutes add-ons screen of `app/screens/ComposeScreens.kt`):
 * loading, failed, or `app.addons.LoadedAddons` with the add-ons.
 */
abstract class AddonsUiState

object AddonsLoading : AddonsUiState()

object AddonsError : AddonsUiState()
