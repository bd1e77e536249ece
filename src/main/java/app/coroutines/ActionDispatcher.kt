package app.coroutines

import app.navigation.EventBus
import app.navigation.destinations.PreLoadSubscriptionDestination
import app.subscription.PreloadStyle
import com.ramcosta.composedestinations.spec.Direction

/**
 * One-argument actions picked by [kind], each casting [first] and [second] to its own types (the R8-merged
 * lambda holder the screens build with `ActionDispatcher(kind, a, b)`). Written: kind 1, the subscriptions
 * preload's onward step (`app/subscription/LoaderContent` kind 1 hands it to its tab content): it opens the
 * direction it is given ([first] the preload's [EventBus]), replacing the preload screen of the style [second].
 * The other kinds (5, 7, 20: `ComposeLambda2`, `SwitchLambda2`, `DispatchLambda`, all off the build list) are
 * written nowhere.
 */
class ActionDispatcher(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            1 -> (first as EventBus).navigate(p as Direction) {
                popUpTo(PreLoadSubscriptionDestination(second as PreloadStyle).route) { inclusive = true }
            }
            else -> throw IllegalArgumentException("ActionDispatcher kind $kind is not written")
        }
    }
}
