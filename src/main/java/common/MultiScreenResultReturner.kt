package common

import android.os.Parcelable
import androidx.navigation.NavController
import diagnostics.LoggerProvider
import kotlinx.parcelize.Parcelize
import results.ResultStatus

/**
 * Once you have finished your select sub-flow, you will come back to the original screen where you started.
 * Class is meant to return a result to the starting position.
 */
@Parcelize
data class MultiScreenResultReturner(
	val sourceRoute: String,
	val key: String?
) : Parcelable {

	fun returnResultAndPop(navController: NavController) {

		try {
			// A null key pops back without setting any result.
			key?.also { key ->
				navController.getBackStackEntry(sourceRoute).savedStateHandle.set(key, ResultStatus.Success)
			}
		} catch (e: IllegalArgumentException) {
			LoggerProvider.log.info()
		}
		// Passing false keeps the source screen on the stack as the top destination.
		navController.popBackStack(sourceRoute, false)
	}


}
