/*
 * Runs one of two view-model actions picked by caseIndex: 0 logs the screen view, and any other
 * index reloads preferences into state.
 */
package actions

import kotlinx.coroutines.launch

public class PreferencesAction(
    val owner: PreferencesViewModel,
    val caseIndex: Int
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> owner.trackScreen("Marketing preferences - Brightmart")
            else -> owner.scope.launch {
                // Any failure from the fetch becomes ErrorLoadState instead of escaping the
                // launched coroutine.
                owner.state.value = runCatching { Loaded(owner.useCase.getPreferences(owner.subscriptionId)) }.getOrDefault(ErrorLoadState.INSTANCE)
            }
        }
    }
}
