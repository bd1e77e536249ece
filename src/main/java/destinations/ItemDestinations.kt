package destinations

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import components.HeaderScreen
import items.SelectedItem
import app.navigation.destinations.navigator

/**
 * The screen that tells the dashboard's current plan can't be changed (LambdaDispatch 27): written
 * nowhere, so a plain untitled frame with its back.
 */
object ChangePlanBlockedScreenDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute: String = "change_plan_blocked_screen"
    override val route: String = baseRoute
    val direction: Direction get() = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val events = navigator
        HeaderScreen(title = "", onBack = { events.pop() }) {}
    }
}

/** A selected item's details (LambdaDispatch 21): written nowhere, so a plain untitled frame with its back. */
object ItemDetailsScreenDestination : BaseRoute(), TypedDestinationSpec<SelectedItem> {
    override val baseRoute: String = "item_details_screen"
    override val route: String = "$baseRoute/{key}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("key") { type = NavType.StringType })

    fun buildRoute(item: SelectedItem): Direction = Direction("$baseRoute/${Uri.encode(item.key)}")

    override fun invoke(navArgs: SelectedItem): Direction = buildRoute(navArgs)

    override fun argsFrom(bundle: Bundle?): SelectedItem =
        SelectedItem(bundle?.getString("key") ?: throw RuntimeException("'key' argument is mandatory, but was not present!"))

    override fun argsFrom(savedStateHandle: SavedStateHandle): SelectedItem =
        SelectedItem(savedStateHandle.get<String>("key") ?: throw RuntimeException("'key' argument is mandatory, but was not present!"))

    @Composable
    override fun DestinationScope<SelectedItem>.Content() {
        val events = navigator
        HeaderScreen(title = "", onBack = { events.pop() }) {}
    }
}

/** The date step of a selected item (LambdaDispatch 23): the chosen [date] (epoch millis) and the item's key. */
data class ItemDateArgs(val date: Long, val key: String)

/** The date screen of a selected item: written nowhere, so a plain untitled frame with its back. */
object ItemDateScreenDestination : BaseRoute(), TypedDestinationSpec<ItemDateArgs> {
    override val baseRoute: String = "item_date_screen"
    override val route: String = "$baseRoute/{date}/{key}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("date") { type = NavType.LongType },
            navArgument("key") { type = NavType.StringType },
        )

    fun buildRoute(date: Long, key: String): Direction = Direction("$baseRoute/$date/${Uri.encode(key)}")

    override fun invoke(navArgs: ItemDateArgs): Direction = buildRoute(navArgs.date, navArgs.key)

    override fun argsFrom(bundle: Bundle?): ItemDateArgs = ItemDateArgs(
        bundle?.getLong("date") ?: throw RuntimeException("'date' argument is mandatory, but was not present!"),
        bundle.getString("key") ?: throw RuntimeException("'key' argument is mandatory, but was not present!"),
    )

    override fun argsFrom(savedStateHandle: SavedStateHandle): ItemDateArgs = ItemDateArgs(
        savedStateHandle.get<Long>("date") ?: throw RuntimeException("'date' argument is mandatory, but was not present!"),
        savedStateHandle.get<String>("key") ?: throw RuntimeException("'key' argument is mandatory, but was not present!"),
    )

    @Composable
    override fun DestinationScope<ItemDateArgs>.Content() {
        val events = navigator
        HeaderScreen(title = "", onBack = { events.pop() }) {}
    }
}
