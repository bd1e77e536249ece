package saveable

import androidx.collection.MutableScatterMap
import androidx.compose.runtime.saveable.SaveableStateRegistry

/**
 * A saveable-state holder as the save step that R8 merged into BillingScreenLambdas (kind 21)
 * reads it: the saved states by key, and the registries of the keys on screen, whose saves replace
 * those states. Compose's own holder (SaveableStateHolderImpl) is file-private and keeps both in
 * private fields, which the merged step cannot reach, so the step's target is this holder; nothing
 * in the app builds one (Compose runs its own step).
 */
class HolderState(
    val savedStates: MutableMap<Any, Map<String, List<Any?>>>,
    val registries: MutableScatterMap<Any, SaveableStateRegistry>,
)
