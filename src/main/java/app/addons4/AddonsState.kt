package app.addons4

/** The add-ons section of AddonsViewModel: AddonsLoading until the add-ons flow first emits, then [Loaded]. */
sealed class AddonsState {
    object AddonsLoading : AddonsState()
}
