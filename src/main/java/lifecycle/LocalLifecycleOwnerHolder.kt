/*
 * Picks the CompositionLocal for the lifecycle owner once, when the object initializes. It
 * reflectively loads Compose UI's getLocalLifecycleOwner and uses its result unless the method
 * carries @Deprecated, the lookup throws or the cast yields null. In those cases it creates its
 * own static CompositionLocal from DefaultProviders(19).
 */
package lifecycle

import androidx.lifecycle.LifecycleOwner
import app.navigation.DefaultProviders
import kotlin.Deprecated as ObsoleteApi
import androidx.compose.runtime.staticCompositionLocalOf as CompositionLocal
import androidx.compose.runtime.ProvidableCompositionLocal as ProvidableState

object LocalLifecycleOwnerHolder {
    val localLifecycleOwner: ProvidableState<LifecycleOwner>
    init {
        val eu = runCatching {
            val goals = LifecycleOwner::class.java.getClassLoader()
                .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                .getMethod("getLocalLifecycleOwner")
            if (goals.annotations.any { it is ObsoleteApi })
                null
            else
                goals.invoke(null) as? ProvidableState<LifecycleOwner>
        }.getOrNull()
        localLifecycleOwner = eu ?: CompositionLocal(DefaultProviders(19) as () -> LifecycleOwner)
    }
}
