package app.plancard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.helpers.ComposeUtils.emit

/** A plan on a plan card (app.plans.ui.ScreenLambda 2); its fields are shown in no first-commit file. */
interface PlanModel

/** The plan card's plan with its details (ScreenLambda 2 casts the card's plan to it). */
interface PlanDetails : PlanModel

/**
 * The card's header: a tap selects the plan ([onSelect] with [details]). What it shows is in no
 * first-commit file, so it draws nothing of its own. Called with the caller's composer.
 */
fun PlanHeader(details: PlanDetails, onSelect: (Any?) -> Unit, composer: Composer, changed: Int) = emit(composer) {
    Box(Modifier.fillMaxWidth().clickable { onSelect(details) })
}

/** The card's feature list: what it shows is in no first-commit file, so it draws nothing. */
fun PlanFeatures(details: PlanDetails, composer: Composer, changed: Int) {
}

/**
 * The card's actions on the screen's [items]: what they show is in no first-commit file, so it
 * draws nothing and [onAction] is not reached from here.
 */
fun PlanActions(modifier: Modifier?, items: List<*>, details: PlanDetails, onAction: (Any?) -> Unit, composer: Composer, changed: Int) {
}
