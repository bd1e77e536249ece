package app.viewmodel

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/**
 * A ViewModelInitializer maps a ViewModel class [clazz] to the [initializer] that creates it.
 * @property clazz the [KClass] of the ViewModel to create.
 * @property initializer A lambda that creates the ViewModel from [CreationExtras].
 */
class ViewModelInitializer<T : ViewModel>(
    val clazz: KClass<T>,
    val initializer: (CreationExtras) -> T,
)
