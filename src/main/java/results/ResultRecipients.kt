package results

import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import nav.result.NavResultObserver
import kotlin.reflect.KClass

/**
 * The result recipient a screen observes (`ScreenDestination2` 12): the project's R8 copy of
 * compose-destinations' recipient, `NavResultObserver`, as `ScreenDestination` builds it for its cases.
 */
object ResultRecipients {
    fun resultRecipient(
        entry: NavBackStackEntry,
        resultOriginType: KClass<out TypedDestinationSpec<*>>,
        resultNavType: DestinationsNavType<Any?>
    ): NavResultObserver = NavResultObserver(entry, resultOriginType, resultNavType)
}
