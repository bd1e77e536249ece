package app.biometric

/** State of the biometric sign-in sheet. */
abstract class AuthSheetState {
    abstract val isCheckRequired: Boolean
    abstract val isFailedOrCanceled: Boolean
}
