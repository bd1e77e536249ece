/*
 * Renders the subscription plans screen and a notice about price increases. SubscriptionScreen
 * collects the view model's state, works out whether a price increase applies, and passes
 * everything to PlansScreenContent inside a light theme. SubscriptionContent builds the plan list
 * through plansItems and places the notice beneath it. It calls onSaved when the save state
 * becomes SaveSuccess and shows a generic error while the save state is SaveFailure.
 * PriceIncreaseNotice chooses its title and body text from the ContractIncreaseType, and
 * NoPlansMessage shows fixed wording for the empty case.
 */
package plans

import account.api.ContractIncreaseType
import account.api.SubscriptionType
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.billing5.PayMPlan
import theme.LocalStrings as LocalAppStrings
import app.consent.SharedHelpers.formatPrice
import app.injection.SaveState
import app.strings.ChangePlan
import app.theme.AppColors
import app.theme.AppTheme
import components.EmptyStateMessage
import app.ui5.showGenericError
import com.weltavik.R
import app.navigation.EventBus
import java.util.Date
import plans2.AvailablePlan
import plans.NavRoute as RequestSource

const val INITIAL_VALUE = 0

/**
 * Main screen for displaying and managing subscription plans.
 */
@Composable
fun SubscriptionScreen(
    viewModel: PlansViewModel = hiltViewModel(),
    eventBus: EventBus
) {
    // collectAsState subscribes to the view model's state, so each new value recomposes this
    // screen.
    val state by viewModel.state.collectAsState()
    // Remembered per view model, so each recomposition passes the same function reference rather
    // than creating a new bound reference.
    val backToCallback = remember(viewModel) {
        viewModel::refreshSubscription
    }
    // Extract increaseType from loaded state
    val increaseType = (state as? Loaded)?.increaseType ?: ContractIncreaseType.None
    // Any state that is not Loaded falls back to None, so hasPriceIncrease stays false until the
    // data is loaded.
    val hasPriceIncrease = increaseType != ContractIncreaseType.None
    // Forces the light palette whatever the system theme is.
    AppTheme(darkTheme = false) {
        PlansScreenContent(hasPriceIncrease, viewModel, backToCallback, eventBus, state)
    }
}

/**
 * Plans list with the price increase notice below it.
 */
@Composable
fun SubscriptionContent(
    requestSource: RequestSource,
    state: SaveStatus,
    subscriptionType: SubscriptionType,
    onSaved: () -> Unit = {},
    onSelectPlan: () -> Unit = {},
    onSelectPayG: () -> Unit = {},
    onErrorDismissed: () -> Unit = {},
    onSaveState: (saveNow: Boolean, markSaved: () -> Unit) -> Unit = { _, _ -> },
    onBack: () -> Unit = {},
    onPlanClick: (AvailablePlan) -> Unit = {}
) {
    // This can be null when the strings carry no plan strings, and both plansItems and the notice
    // receive it as nullable.
    val changePlan = LocalAppStrings.current.planStrings?.changePlanScreen
    // The expanded flag survives recomposition and is shared with plansItems, which reads and
    // changes it.
    val expanded = remember { mutableStateOf(false) }

    // Keyed on the save state, so the effect restarts only when that value changes. As a result
    // onSaved runs once each time the state enters SaveSuccess, not on every recomposition.
    LaunchedEffect(state.saveState()) {
        if (state.saveState() == SaveState.SaveSuccess) {
            onSaved()
        }
    }
    // The back press is intercepted only for onboarding sources; other sources keep the default
    // back behaviour.
    if (requestSource.isOnboarding()) {
        BackHandler(onBack = onBack)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding(),
    ) {
        // Main content
        LazyColumn(
            modifier = Modifier.weight(1f),
        ) {
            // The arguments are positional, so their order must match the parameter order of
            // plansItems.
            plansItems(
                requestSource,
                state,
                onSelectPayG,
                onSaveState,
                expanded,
                changePlan,
                onPlanClick,
                onBack,
                subscriptionType,
                onSaved,
                onSelectPlan,
            )
        }

        // Because the notice sits outside the LazyColumn, it stays pinned under the list, which
        // takes the remaining height through weight(1f).
        PriceIncreaseNotice(state, changePlan)
    }

    // The error is shown for as long as the save state is SaveFailure, and dismissing it invokes
    // onErrorDismissed.
    showGenericError(state.saveState() == SaveState.SaveFailure, onErrorDismissed)
}

/**
 * Empty state when no plans are available.
 */
@Composable
fun NoPlansMessage(todo: ChangePlan?) {
    // Adds 12dp above and below, separating the message from the content around it.
    Spacer(Modifier.padding(vertical = 12.dp))
    EmptyStateMessage(
        "Looks like we don't have any plans available.",
        ("Unfortunately we don’t seem to have any plans available for you at the moment." +
                " Please check back later."),
        modifier = Modifier.padding(horizontal = 16.dp),
    )
}

/**
 * Notice about future price increases, shown for loaded PayM plans that have one.
 */
@Composable
fun PriceIncreaseNotice(
    state: SaveStatus,
    changePlan: ChangePlan?
) {
    // Any state other than Loaded renders nothing here.
    if (state is Loaded) {
        val increaseType = state.increaseType
        // The notice appears only when the current plan is a PayMPlan and the increase type is
        // something other than None.
        if (state.currentPlan is PayMPlan && increaseType != ContractIncreaseType.None) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = AppColors.surface, shape = RectangleShape)
            ) {
                // Divider line above the notice
                Spacer(
                    modifier = Modifier
                        .height(1.dp)
                        .fillMaxWidth()
                        .background(color = AppColors.divider, shape = RectangleShape)
                )
                // IntrinsicSize.Max sizes the row to its tallest child, so the icon and the text
                // column share one height.
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 32.dp)
                        .height(IntrinsicSize.Max),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_info),
                        contentDescription = null,
                        tint = AppColors.muted
                    )
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Increase types other than these two get an empty title.
                        val title: String = when (increaseType) {
                            ContractIncreaseType.Inflation -> "Price increase."
                            ContractIncreaseType.FixedPrice -> "Fixed-price increase."
                            else -> ""
                        }
                        Text(title, style = MaterialTheme.typography.h5)

                        val contentText: String = when (increaseType) {
                            ContractIncreaseType.Inflation ->
                                "Monthly price will increase by the CPI rate of inflation +3.9% each April."
                            ContractIncreaseType.FixedPrice -> {
                                // The price is looked up at the contract start date. When there is
                                // no contract or no start date, the current time is used instead.
                                val date = state.subscription.contract?.startDate ?: Date()
                                // If the string template is missing, the body text ends up empty
                                // instead of failing.
                                changePlan?.priceIncreaseFixed?.invoke(
                                    formatPrice(state.priceIncreases.priceOn(date), true)
                                )?.toString() ?: ""
                            }
                            else -> ""
                        }
                        Text(
                            contentText,
                            modifier = Modifier.padding(bottom = 16.dp),
                            fontWeight = FontWeight.Normal,
                            style = MaterialTheme.typography.body2
                        )
                    }
                }
            }
        }
    }
}

/**
 * With five plans, the sample prices run from 100 to 500 in steps of 100.
 */
private const val previewPlans = 5

/**
 * Plan i scales linearly. For example, i = 3 gives 3072.0 data, 450 minutes, price 300 and id
 * "1500".
 */
private val samplePlans = (1..previewPlans).map { i ->
    AvailablePlan(
        dataAllowance = i * 1024.0,
        callAllowance = i * 150,
        price = i * 100L,
        planId = (500L * i).toString(),
        textAllowance = 0,
    )
}
