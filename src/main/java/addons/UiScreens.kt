package addons

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import app.navigation.EventBus
import components.HeaderScreen
import com.weltavik.ui.IdMobileApplication

/**
 * Holder of the app's screen-level statics (R8 merged them into one class). Only the member the
 * on-list callers use is written: the app component, which Hilt's generated application would
 * hand out (here the application's ServiceLocator).
 */
object UiScreens {
    @JvmStatic
    fun getHiltComponent(context: Context): Any = (context.applicationContext as IdMobileApplication).serviceLocator

    /**
     * The add-on details screen (addons_detail_screen, [addonId], optional [destination]): its body,
     * view model and strings are in no first-commit file, so it is a plain frame with a back arrow,
     * titled with the on-list add-on screen's own header ("Manage your add-on."); [viewModel] (null from
     * the destination) and the arguments are not read.
     */
    @JvmStatic
    @Composable
    fun ViewModelScreen(addonId: String, destination: String?, viewModel: ViewModel?, navigator: EventBus) {
        HeaderScreen(title = "Manage your add-on.", onBack = { navigator.pop() }) {}
    }
}
