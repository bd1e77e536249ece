package ys

import app.pririmex.PropertyDisabler
import com.pririmex.digital.IPririmexInitializationCallback

/**
 * The feedback SDK's initialization callback as ProviderFactory id 123 passes it: variant 4 turns
 * every survey property off once the project is initialized (SurveyLauncher sets one
 * trigger's property on when it launches a survey).
 */
class IndexedCallback(val variant: Int, val target: Any?) : IPririmexInitializationCallback {
    override fun run(results: Map<String, *>) {
        when (variant) {
            4 -> (target as PropertyDisabler).disableAll()
        }
    }
}
