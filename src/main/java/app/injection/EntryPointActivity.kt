package app.injection

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.weltavik.ui.IdMobileApplication

/**
 * The base that Hilt generates for an @AndroidEntryPoint activity (its code generation does not run
 * here): the activity's default view-model factory takes its view models from the application's
 * graph. AppCompat, as the consent banner needs it (the app's theme is an AppCompat one).
 */
abstract class EntryPointActivity : AppCompatActivity() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (application as IdMobileApplication).serviceLocator.activityViewModels()
}
