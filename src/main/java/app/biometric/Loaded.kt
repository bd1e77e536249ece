/*
 * An auth sheet state that carries a check status and a failed-or-canceled flag.
 */
package app.biometric

import app.flow.BiometricsCheckState

data class Loaded(
    val status: BiometricsCheckState,
    val failedOrCanceled: Boolean
) : AuthSheetState() {
    /**
     * True only for CheckRequired.
     */
    override val isCheckRequired: Boolean
        get() = status == BiometricsCheckState.CheckRequired

    override val isFailedOrCanceled: Boolean
        get() = failedOrCanceled
}
