package common

import androidx.compose.runtime.Composer
import app.navigation.EventBus

/** The content of `accordion/ContentLambda` kind 2's loading screen (1, composer by hand); written nowhere: it shows nothing (guess). */
class CommonLambdas(val navigator: EventBus, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}
}
