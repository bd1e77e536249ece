/*
 * Renders the subscription-status screen as a composable function object that plays two roles. The
 * outer role builds a panel: the view model's load is its load callback, and a second instance of
 * this class in the inner role is its content. The inner role reads the screen state. A loaded
 * subscription triggers one navigation chosen by its switch status, a loading state shows loading
 * or error content with retry and back callbacks, and any other state throws. Callbacks live in
 * remembered composer slots, so the order in which they are read must stay fixed across
 * recompositions.
 */
package app.subscriptionscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.composableLambda
import app.navbuilders.NavigatorOptions
import app.navigation.EventBus
import app.navigation.destinations.SwitchUnavailableScreenDestination
import androidx.navigation.NavOptionsBuilder
import app.ui5.ScreenStyle as ContentConfig
import app.ui5.ThumbprintPanel
import app.ui5.showStateContent

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
internal class SubscriptionScreenContent : (Composer, Int) -> Unit {

    // 0 builds the screen, 1 its content for the current state
    private val variant: Int
    val loadAction: SubscriptionStatusViewModel
    private val state: SubscriptionScreenState
    private val navigator: EventBus

    /**
     * Builds the outer role. Only the parameter order tells this overload apart from the other
     * one, so swapping the arguments selects the inner role instead.
     */
    constructor(
        loadAction: SubscriptionStatusViewModel,
        state: SubscriptionScreenState,
        navigator: EventBus
    ) {
        variant = 0
        this.loadAction = loadAction
        this.state = state
        this.navigator = navigator
    }

    /**
     * Builds the inner role, which the outer role uses as the panel content with the same state,
     * navigator and view model.
     */
    constructor(
        state: SubscriptionScreenState,
        navigator: EventBus,
        loadAction: SubscriptionStatusViewModel
    ) {
        variant = 1
        this.state = state
        this.navigator = navigator
        this.loadAction = loadAction
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Runs the body unless the low two bits of changed equal 2, which marks the inputs
                // as unchanged, and the composer allows skipping. For example, changed 2 may skip,
                // while changed 0 or 3 always runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val config = ContentConfig(false, 0L, true, 0L, 55)
                    // changedInstance compares the view model by identity. A new view model
                    // instance therefore replaces the remembered load reference; otherwise the
                    // reference stored in this slot is reused.
                    val loadChanged = composer.changedInstance(loadAction)
                    var onLoad = composer.rememberedValue()
                    if (loadChanged || onLoad === Composer.Empty) {
                        onLoad = loadAction::load
                        composer.updateRememberedValue(onLoad)
                    }
                    // The inner role becomes the panel's content. It is wrapped under a fixed key
                    // so its slot identity holds across recompositions, and it is rebuilt from the
                    // same three values each time.
                    val content = composableLambda(composer, -1743006561, true, SubscriptionScreenContent(state, navigator, loadAction))
                    val screen: @Composable () -> Unit = { ThumbprintPanel(config, onLoad as () -> Unit, content = content as @Composable () -> Unit) }
                    (screen as (Composer, Int) -> Unit)(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Each state branch opens its own replace group with a distinct key. Switching
                    // from loading to loaded then discards the other branch's remembered values
                    // instead of reading them out of order.
                    if (state is SubscriptionScreenLoaded) {
                        composer.startReplaceGroup(246271628)
                        val subscription = state.subscription

                        var resId = subscription.switchStatus
                        // The first switch status opens the options route directly on the
                        // navController. Every other status goes to the unavailable screen, built
                        // from that status and the mobile number.
                        when (resId.ordinal) {
                            0 -> {
                                composer.startReplaceGroup(246328668)
                                val navigatorChanged = composer.changed(navigator)
                                var builder = composer.rememberedValue()
                                // The options are rebuilt on first composition or when the
                                // navigator differs by equality. This branch uses options variant
                                // 1, and the unavailable branch uses variant 2.
                                if (navigatorChanged || builder === Composer.Empty) {
                                    builder = NavigatorOptions(navigator, 1)
                                    composer.updateRememberedValue(builder)
                                }
                                // Navigates once per state, after composition, not again on each
                                // recomposition.
                                val navigate: @Composable () -> Unit = { LaunchedEffect(state) {
                                navigator.navController.navigate(
                                    "switch_to_id_options_screen",
                                    builder as NavOptionsBuilder.() -> Unit
                                )
                                } }
                                (navigate as (Composer, Int) -> Unit)(composer, 0)
                                composer.endReplaceGroup()
                            }
                            else -> {
                                composer.startReplaceGroup(246566934)
                                // The route is recomputed on every recomposition from the status
                                // and mobile number; only the effect's launch is keyed on state.
                                val route = SwitchUnavailableScreenDestination.createRoute(
                                    resId,
                                    subscription.mobileNumber
                                )
                                val navigatorChanged = composer.changed(navigator)
                                var builder = composer.rememberedValue()
                                if (navigatorChanged || builder === Composer.Empty) {
                                    builder = NavigatorOptions(navigator, 2)
                                    composer.updateRememberedValue(builder)
                                }
                                // The effect is keyed on state, which is a data class compared by
                                // equality, so an equal loaded state arriving again does not
                                // navigate a second time.
                                val navigate: @Composable () -> Unit = { LaunchedEffect(state) {
                                navigator.navigate(route, builder as (Any?) -> Any?)
                                } }
                                (navigate as (Composer, Int) -> Unit)(composer, 0)
                                composer.endReplaceGroup()
                            }
                        }
                        composer.endReplaceGroup()
                    } else {
                        // Only loaded and loading states are handled. Any other state opens and
                        // closes an empty group so the group structure stays balanced, then
                        // throws.
                        if (state !is SubscriptionScreenLoading) {
                            composer.startReplaceGroup(7941899)
                            composer.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                        composer.startReplaceGroup(7970312)
                        val loading = state
                        // Two remembered slots are read in a fixed order, retry first and then
                        // back. Retry calls load again, and back is a navigator callback.
                        val loadChanged = composer.changedInstance(loadAction)
                        var onRetry = composer.rememberedValue()
                        if (loadChanged || onRetry === Composer.Empty) {
                            onRetry = loadAction::load
                            composer.updateRememberedValue(onRetry)
                        }
                        val navigatorChanged = composer.changed(navigator)
                        var onBack = composer.rememberedValue()
                        if (navigatorChanged || onBack === Composer.Empty) {
                            onBack = NavigatorCallback(navigator, 0)
                            composer.updateRememberedValue(onBack)
                        }
                        val content: @Composable () -> Unit = { showStateContent(loading.loadingState, onRetry as () -> Unit, onBack as () -> Unit) }
                        (content as (Composer, Int) -> Unit)(composer, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
