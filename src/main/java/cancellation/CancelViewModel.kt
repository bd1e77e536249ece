package cancellation

/** The delete-account confirmation's state (`addons.ComposeHelpers.CancelConfirmationContent`): where the deletion stands. */
typealias CancelUiState = deleteaccount.DeleteAccountState

/** The delete-account confirmation's model (`ComposeHelpers.ViewModelDialog`; SwitchingProvider case 53). */
typealias CancelViewModel = deleteaccount.DeleteAccountViewModel
