package addons

import android.content.Context
import com.weltavik.ui.IdMobileApplication

/**
 * Holder of the app's screen-level statics (R8 merged them into one class). Only the member the
 * on-list callers use is written: the app component, which Hilt's generated application would
 * hand out (here the application's ServiceLocator).
 */
object UiScreens {
    @JvmStatic
    fun getHiltComponent(context: Context): Any = (context.applicationContext as IdMobileApplication).serviceLocator
}
