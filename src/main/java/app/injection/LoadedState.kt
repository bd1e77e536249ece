/*
 * Holds one snapshot of the start checks' results, plus the restart, deep-link and backgrounded
 * flags that DeepLinkViewModel copies in.
 */
package app.injection

import app.flow.BiometricsCheckState
import app.flow5.KillSwitch
import auth.AuthState

data class Loaded(
    val killSwitch: KillSwitch,
    val startingAuthState: AuthState,
    val authState: AuthState,
    val biometrics: BiometricsCheckState,
    val oneTrust: Boolean,
    val isRooted: Boolean,
    val restartFlag: Boolean,
    val deepLinkFlag: Boolean,
    val backgrounded: Boolean
) : Handler2()
