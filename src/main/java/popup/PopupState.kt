package popup

/**
 * The upgrade card's state (CanUpgrade, CanNotUpgrade) and the popup shown with it (DontShow,
 * ShowUpgrade, ShowTeaser).
 */
sealed class PopupState {
    /** The popup that goes with this state; a popup stands for itself. */
    open val popupState: PopupState
        get() = this
}
