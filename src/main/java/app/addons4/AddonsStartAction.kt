/*
 * Runs one of two start-up actions for the add-ons screen, chosen by kind: 0 logs a screen view,
 * and any other kind collects the add-ons flow.
 */
package app.addons4

import app.injection.BaseViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddonsStartAction(
    val owner: AddonsViewModel,
    val kind: Int,
) : () -> Unit {
  override fun invoke() {
    when (kind) {
      0 -> BaseViewModel.logScreenOnly(owner, "Plan - add-ons UK data")
      else -> {owner.scope.launch {
            owner.addonsUseCase.getAddonsFlow().collect { list ->
                owner.events.trySend(if (list.isEmpty()) HideAddons else ShowAddons)
                owner.addonsState.update { currentState ->
                    when (currentState) {
                        AddonsState.AddonsLoading -> Loaded(list)
                        is Loaded -> currentState.copy(list)
                    }
                }
            }
        } }
    }
  }
}
