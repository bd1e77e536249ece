/*
 * Handles the pro-rata screen's Boolean feedback callbacks for ProRataViewModel, with the branch
 * fixed by kind. Kind 0 logs a screen view whose name depends on the argument. Any other kind
 * first rewrites uiState so the was-it-helpful question is hidden, then logs an event chosen by
 * whether the charge is a refund and by the answer.
 */
package app.ui.screen

import app.injection.BaseViewModel

class ProRataFeedbackLambda(
    val viewModel: ProRataViewModel,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        // The argument must be a non-null Boolean, or the cast throws before any logging or state
        // change.
        val booleanValue = o as Boolean

        when (kind) {
            0 -> {
                val model = viewModel
                if (booleanValue) {
                    BaseViewModel.logScreenOnly(model, "Prorata credit explainer")
                } else {
                    BaseViewModel.logScreenOnly(model, "Prorata charge explainer")
                }
                return Unit
            }

            else -> {
                val model = viewModel

                val stateFlow = model.uiState
                val value = stateFlow.value
                val loaded = value as? app.ui.screen.ProRataLoaded
                // When uiState holds anything other than ProRataLoaded, neither the state nor
                // analytics changes, so a tap before loading is silently dropped.
                if (loaded != null) {
                    val charge = loaded.proRatedCharge
                    val newValue = app.ui.screen.ProRataLoaded(
                        proRatedCharge = charge,
                        showWasHelpfulQuestion = false,
                    )
                    stateFlow.value = newValue

                    // Example: a refund with a true answer logs bills_prorata_credit_helpful_yes,
                    // and a charge with a false answer logs bills_prorata_charge_helpful_no.
                    if (charge.isRefund()) {
                        val label = if (booleanValue) "bills_prorata_credit_helpful_yes" else "bills_prorata_credit_helpful_no"
                        BaseViewModel.logEventOnly(model, label)
                    } else {
                        val label = if (booleanValue) "bills_prorata_charge_helpful_yes" else "bills_prorata_charge_helpful_no"
                        BaseViewModel.logEventOnly(model, label)
                    }
                }
                return Unit
            }
        }
    }
}
