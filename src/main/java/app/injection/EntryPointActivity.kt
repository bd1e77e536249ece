package app.injection

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.weltavik.ui.IdMobileApplication

/**
 * The base that Hilt generates for an @AndroidEntryPoint activity (its code generation does not run
 * here): the activity's default view-model factory takes its view models from the application's
 * graph.
 */
abstract class EntryPointActivity : ComponentActivity() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (application as IdMobileApplication).serviceLocator.activityViewModels()
}
