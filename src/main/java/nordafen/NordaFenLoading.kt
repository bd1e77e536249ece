/*
 * State shown while add-ons load, wrapping a LoadingState value.
 */
package nordafen

import app.ui5.LoadingState

data class NordaFenLoading(val loadingState: LoadingState) : NordaFenState()
