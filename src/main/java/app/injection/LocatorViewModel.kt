package app.injection

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import com.weltavik.ui.IdMobileApplication

/**
 * The current screen entry's view model (its navigation arguments in the [CreationExtras]), built by [build]
 * from the app's service locator as SwitchingProvider builds it: the launcher activity is no Hilt activity, so
 * Hilt's lookup has no component to ask.
 */
@Composable
inline fun <reified VM : ViewModel> locatorViewModel(crossinline build: CreationExtras.(ServiceLocator) -> VM): VM {
    val locator = (LocalContext.current.applicationContext as IdMobileApplication).serviceLocator
    return viewModel { build(locator) }
}
