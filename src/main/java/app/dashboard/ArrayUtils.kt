package app.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Density
import app.ui5.RadioIndicator
import common.DateUtils
import java.time.LocalDate

/**
 * The plain helpers of an R8-merged static holder. Its composables (showDashboard, NordaFenScreen,
 * BillingHeader, LoadedScreen ...) are not here: their bodies are nowhere in the project.
 */
object ArrayUtils {
    /**
     * `app.compose.ComposeAction` 1 and `app.compose.SimCardScreen`'s content of this holder (body written nowhere):
     * a plain untitled frame whose back calls [onAction] (guess).
     */
    @JvmStatic
    @Composable
    fun render(onAction: () -> Unit) {
        components.HeaderScreen(title = "", onBack = onAction) {}
    }

    @JvmStatic
    fun <T> asList(array: Array<out T>): List<T> = array.asList()

    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.lastIndex

    @JvmStatic
    fun listOf(vararg elements: Any?): List<Any?> = elements.asList()

    @JvmStatic
    fun epochMillisToLocalDate(epochMillis: Long): LocalDate = DateUtils.epochMillisToLocalDate(epochMillis)

    /** The density of an empty lazy-list layout, as Compose's own empty measure result uses. */
    @JvmStatic
    fun defaultDensity(): Density = Density(1f)

    /** The selection mark of a choice row: the billing screens' radio indicator, as the neighbouring rows draw it. */
    @JvmStatic
    @Composable
    fun selectionIndicator(selected: Boolean) {
        RadioIndicator(selected = selected)
    }
}
