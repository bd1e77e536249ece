/*
 * Pairs a coroutine scope with an optional job slot that starts empty.
 */
package app.evdenia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class CoroutineScopeHolder(val coroutineScope: CoroutineScope) {
    var job: Job? = null
}
