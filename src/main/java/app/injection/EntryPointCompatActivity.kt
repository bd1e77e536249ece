package app.injection

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.weltavik.ui.IdMobileApplication

/** [EntryPointActivity] for an AppCompat activity (the consent banner's): its view models from the application's graph. */
abstract class EntryPointCompatActivity : AppCompatActivity() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (application as IdMobileApplication).serviceLocator.activityViewModels()
}
