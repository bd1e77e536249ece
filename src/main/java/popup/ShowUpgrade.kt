package popup

/** The upgrade popup is shown. */
object ShowUpgrade : PopupState()
