package app.biometric

import app.flow.BiometricsCheckState

/** Merges the latest availability and the flag of BiometricStatusViewModel into its [Loaded] state. */
class StatusCombiner : suspend (BiometricsCheckState, Boolean) -> AuthSheetState {
    override suspend fun invoke(status: BiometricsCheckState, failedOrCanceled: Boolean): AuthSheetState =
        Loaded(status, failedOrCanceled)
}
