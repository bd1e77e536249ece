package blocking

import androidx.lifecycle.ViewModel

/** The blocking settings' state that `accordion/ContentLambda` kind 5 reads from its view model's state (nothing of it is read there). */
class BlockState

/**
 * The blocking settings' view model of `accordion/ContentLambda` kind 5 (built nowhere): only the members that kind
 * binds; their bodies are written nowhere, so they do nothing (guess).
 */
class BlockViewModel : ViewModel() {
    fun load() {}

    @Suppress("UNUSED_PARAMETER")
    fun updateBlockState(blocked: Boolean) {}

    fun saveBlockState() {}

    fun dismissWarning() {}
}
