package app.sim.ui

import formatting.DateFormatter
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import app.navigation.destinations.ChangeMonthlyPlanSuccessScreenDestination
import app.navigation.destinations.AvailablePlansScreenDestination
import plan.management.PlanActionCallback
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import analytics.bridge.AnalyticsBridge
import app.injection.locatorViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.createSavedStateHandle
import app.billing5.PlanRepository
import app.session.timeout.BillingDependencies
import review.ReviewRequester
import app.cache.UuidGenerator
import app.consent.SharedHelpers
import app.navigation.EventBus
import components.PrimaryButton
import kotlinx.coroutines.launch
import plan.management.InfoState
import plan.management.LoadedPlanState
import plan.management.PlanSelectionViewModel
import components.HeaderScreen
import app.ui5.allowancesText
import app.strings.FlowCopyFunction
import androidx.compose.ui.text.AnnotatedString

/**
 * Text sizes as TextUnit: a packed long whose high half is the unit (0x1_0000_0000 = sp) and whose
 * low half is the float value's bits. Java reads the packed long.
 */
object FontUtils {
    /** The text as screen readers get it (`DispatchLambda1` 28, the card's content description): unchanged. */
    @JvmStatic
    fun toAccessibleText(text: String): String = text

    @JvmStatic
    @JvmName("packInt")
    fun packInt(value: Int): TextUnit = value.sp

    @JvmStatic
    @JvmName("sp")
    fun sp(value: Int): TextUnit = value.sp

    /** [value] packed with [unitType] (e.g. 4294967296L for sp). */
    @JvmStatic
    fun packFloatBits(value: Float, unitType: Long): Long = unitType or (value.toRawBits().toLong() and 0xFFFFFFFFL)

    /** The text after its first line break (the whole text when it holds none): ResultMapper 8's description. */
    @JvmStatic
    fun splitAfterMarker(text: String): String = text.substringAfter('\n')

    /**
     * The confirmation of a monthly plan change: the chosen plan (its price and allowances) and the
     * next bill date once the view model has loaded them; Confirm sends the change, a refused one shows the error.
     */
    @JvmStatic
    @Composable
    fun PlanDetailsRoute(onBackClick: (() -> Unit)?, eventBus: EventBus) {
        val model = locatorViewModel {
            // SwitchingProvider 46, on this entry's arguments.
            PlanSelectionViewModel(
                it.planRepositoryProvider.get() as PlanRepository, it.sessionBillingDependenciesProvider.get() as BillingDependencies,
                it.reviewRequesterProvider.get() as ReviewRequester, createSavedStateHandle(), it.coroutineScopeProvider.get() as CoroutineScope?,
                it.analyticsBridgeProvider.get() as AnalyticsBridge, it.uuidGeneratorProvider.get() as UuidGenerator,
            )
        }
        val state by model.uiState.collectAsState()
        // The load (PlanActionCallback 1: SuspendActions 21) and the screen view (0) start on entry.
        LaunchedEffect(model) { PlanActionCallback(model, 0)(); PlanActionCallback(model, 1)() }
        // A saved change opens its success screen for the chosen plan (taking effect now: not ongoing), as a save state's
        // success calls back (SwitchedSuspendLambda 0); the finished flow (the plans list and this step) leaves the back
        // stack, so the success's Done returns to where the change began.
        val saved = (state as? LoadedPlanState)?.takeIf { it.saveState == app.injection.SaveState.SaveSuccess }
        LaunchedEffect(saved) {
            if (saved != null) eventBus.navigate(ChangeMonthlyPlanSuccessScreenDestination.route(saved.plan.planId, false)) {
                popUpTo(AvailablePlansScreenDestination.route) { inclusive = true }
            }
        }
        HeaderScreen(title = "New plan details.", onBack = onBackClick ?: { eventBus.pop(); Unit }) {
            when (val current = state) {
                is LoadedPlanState -> {
                    val plan = current.plan
                    Text(plan.planId)
                    Text(SharedHelpers.formatPrice(plan.price, true))
                    Text(allowancesText(plan.dataAllowance, plan.callAllowance, plan.textAllowance))
                    // ConfirmPlanDetailsStrings' yourNextBill (PlanScreenText).
                    Text(FlowCopyFunction(21)(DateFormatter.format(current.nextBillDate)) as AnnotatedString)
                    // Confirms as DispatchAction case 6 (off the list) does.
                    PrimaryButton(onClick = { model.scope.launch { model.updatePlan(current) } }, text = "Confirm", loading = current.saveState == app.injection.SaveState.SaveInProgress)
                    if (current.saveState == app.injection.SaveState.SaveFailure) Text("Oops... something went wrong.")
                }
                InfoState.Error -> Unit
                else -> CircularProgressIndicator()
            }
        }
    }
}
