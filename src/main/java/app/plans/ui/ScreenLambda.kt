/*
 * Renders pieces of the plans and landing screens in Jetpack Compose from one callable class: each
 * ScreenLambda keeps four captured values and a kind number, and invoke chooses the body to run
 * from that kind. The secondary constructors put their arguments into the capture slots in the
 * order the matching branch casts them back, so what a slot holds depends entirely on kind.
 * Callers pass an optional scope receiver, the current Composer and an Int of change flags. Most
 * branches use the flags with shouldExecute to let the composer skip work, and several keep
 * callbacks in the composer's remembered slots so the same instance survives recomposition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.plans.ui

import androidx.compose.runtime.Composer
import app.billing5.AddonType
import app.allowance.AllowanceType
import app.banners.InfoBanner
import app.components.PrefixedTextField
import app.components.TextInputField
import app.components.showTitledList
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.isUnspecified
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.helpers.ComposeUtils.emit
import kotlinx.coroutines.CoroutineScope
import app.countries.CountryFilter
import androidx.compose.animation.AnimatedVisibility as FadingVisibility
import app.effects.CountriesContentLambda
import app.effects.FocusRequestLambda
import kotlin.NoWhenBranchMatchedException as BranchError
import app.focus.ClearFocusLambda
import app.subscription2.TabTitleContent as TabLabelLambda
import app.navigation2.NavSelection as Destination
import app.plancard.PlanActions
import app.plancard.PlanDetails
import app.plancard.PlanFeatures
import app.plancard.PlanHeader
import app.plancard.PlanModel
import app.plans.PlanSelectionMode
import app.plans2.ActionTask as NavigateLambda
import app.search.SearchState
import app.search.SearchStateImpl
import app.payg.actions.PlanState as SessionState
import app.landing.LandingViewModel as SplashViewModel
import app.state.AmountInputState
import app.screens.list.CountriesState
import app.state.PlanScreenState
import app.landing.LandingState as SplashState
import app.strings.MainTabsStrings as TabStrings
import app.subscription2.NavItem as BottomTab
import app.subscription2.TabTitleContent as TabIconLambda
import app.theme.AppColors
import app.ui.lambdas.ClickCallbackLambda
import app.ui.lambdas.SplashContentLambda
import app.sidesheet.SideSheetEdgeHelper.Companion.UsageTypeButton as UsageRow
import com.weltavik.R

/**
 * A lambda of kind [kind], holding its captured values.
 * Each branch is the body that the compiled lambda ran for that kind.
 */
class ScreenLambda(
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?,
    @JvmField val capture3: Any?,
    @JvmField val capture4: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Builds kind 7: focusRequester, value, label and onValueChange go into capture1 through
     * capture4 in that order.
     */
    constructor(
        focusRequester: FocusRequester,
        inputState: AmountInputState,
        value: TextFieldValue,
        label: String,
        onValueChange: (Any?) -> Unit,
    ) : this(focusRequester, value, label, onValueChange, 7)

    /**
     * Builds kind 5 with searchState in capture1, onQueryChange in capture2, focusManager in
     * capture3 and onFocused moved last into capture4; branch 5 reads them back from those same
     * slots.
     */
    constructor(
        onFocused: () -> Unit,
        searchState: SearchState,
        onQueryChange: (Any?) -> Unit,
        focusManager: FocusManager,
    ) : this(searchState, onQueryChange, focusManager, onFocused, 5)

    /**
     * Builds kind 0 with the four arguments stored in order, so branch 0 finds the label provider
     * in capture1, content in capture3 and onClick in capture4.
     */
    constructor(
        labelProvider: (Composer, Int) -> String,
        builder: ItemBuilder,
        content: (Any?, Any?, Any?) -> Any?,
        onClick: () -> Unit,
    ) : this(labelProvider, builder, content, onClick, 0)

    /**
     * Builds kind 8 and reorders the arguments so countries lands in capture2, filter in capture3
     * and onSeeAll in capture4, matching the casts in branch 8.
     */
    constructor(
        countriesState: CountriesState,
        onSeeAll: () -> Unit,
        countries: List<*>,
        filter: CountryFilter,
    ) : this(countriesState, countries, filter, onSeeAll, 8)

    /**
     * Builds kind 3: onMinutesClick goes into capture3 and onDataClick into capture4, which is why
     * branch 3 reads them crosswise to their parameter order.
     */
    constructor(
        state: PlanScreenState,
        onLinkClick: (Any?) -> Unit,
        onDataClick: () -> Unit,
        onOtherClick: () -> Unit,
        onMinutesClick: () -> Unit,
    ) : this(state, onLinkClick, onMinutesClick, onDataClick, 3)

    /**
     * Builds kind 9 with onSecondary in capture3 and onPrimary in capture4; any kind outside 0 to
     * 8, including 9, reaches the final else branch.
     */
    constructor(
        viewModel: SplashViewModel,
        splashState: SplashState,
        onPrimary: () -> Unit,
        onSecondary: () -> Unit,
    ) : this(viewModel, splashState, onSecondary, onPrimary, 9)

    /**
     * p1 is the scope receiver where a branch needs one, p2 must be the Composer and p3 the Int
     * change flags; a value of the wrong type throws ClassCastException at its cast. Each branch
     * that completes returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {

        0 -> {
            val labelProvider = capture1 as (Composer, Int) -> String
            val content = capture3 as (Any?, Any?, Any?) -> Any?
            val onClick = capture4 as () -> Unit
            val scope = p1 as ItemScope
            val composer = p2 as Composer
            var flags = p3 as Int
            // When neither bit 1 nor bit 2 of the flags is set, the caller gave no change state
            // for the scope, so the composer is asked and 4 is added when it reports a change, 2
            // otherwise.
            if ((flags and 6) == 0) {
                flags = flags or if ((composer as Composer).changed(scope)) 4 else 2
            }
            // Masking with 0x13 keeps bits 0, 1 and 4, and only the result 18 allows skipping. For
            // example, p3 = 16 with an unchanged scope becomes 18, and 18 and 0x13 = 18, so
            // changed is false; with a changed scope it becomes 20, and 20 and 0x13 = 16, so the
            // body runs.
            val changed = (flags and 0x13) != 18
            val composerImpl = composer as Composer
            // shouldExecute decides from changed and bit 0 whether to run the body; when it
            // returns false, skipToGroupEnd keeps what was composed before.
            if (composerImpl.shouldExecute(changed, flags and 1)) {
                // The label is read on every run, and a blank result such as "  " throws
                // IllegalArgumentException during composition instead of drawing an unlabeled
                // item.
                val label = labelProvider(composer, 0)
                if (label.isBlank()) {
                    throw IllegalArgumentException("Label must not be blank")
                }
                // The shift and mask move bits 1 to 3 of the flags into bits 10 to 12 and drop the
                // rest: flags 20 shifts to 10240, and 10240 and 0x1c00 = 2048.
                LabeledItem.Content(label, true, scope, content, onClick, composer, (flags shl 9) and 0x1c00)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }

        // Kind 1 has no secondary constructor, so it is built with the primary one; it reads only
        // capture1, capture3 and capture4, and p1 is not used.
        1 -> {
            val mode = capture1 as PlanSelectionMode
            val session = capture3 as SessionState
            val onAction = capture4 as () -> Unit
            val composer = p2 as Composer
            val flags = p3 as Int
            // With mask 0x11 only bits 0 and 4 count, and skipping is allowed only when they equal
            // 16: p3 = 16 gives 16 and the body may be skipped, while p3 = 17 gives 17 and it
            // runs.
            val changed = (flags and 0x11) != 16
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(changed, flags and 1)) {
                // The title follows the mode's ordinal: 0 gives "Change your plan.", 1 gives
                // "Choose a plan.", and any other ordinal throws NoWhenBranchMatchedException.
                val title = when (mode.ordinal) {
                    0 -> "Change your plan."
                    1 -> "Choose a plan."
                    else -> throw BranchError()
                }
                // While the session reports loading, null goes where onAction would, so the list
                // has no action callback until loading ends.
                showTitledList(null, title, null, null, if (session.isLoading()) null else onAction, composer, 0, 13)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }

        2 -> {
            // Kind 2 is also built with the primary constructor, and plan must in fact be a
            // PlanDetails, or the cast below throws.
            val plan = capture1 as PlanModel
            val onSelect = capture2 as (Any?) -> Unit
            val state = capture3 as PlanScreenState
            val onAction = capture4 as (Any?) -> Unit
            val composer = p2 as Composer
            val flags = p3 as Int
            val changed = (flags and 0x11) != 16
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(changed, flags and 1)) {
                val details = plan as PlanDetails
                // Header, features and actions are emitted in this order into the layout that
                // calls this lambda.
                PlanHeader(details, onSelect, composer, 0)
                PlanFeatures(details, composer, 0)
                PlanActions(null, state.items, details, onAction, composer, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }

        3 -> {
            val state = capture1 as PlanScreenState
            val onLinkClick = capture2 as (Any?) -> Unit
            val onDataClick = capture4 as () -> Unit
            val onMinutesClick = capture3 as () -> Unit
            val composer = p2 as Composer
            val flags = p3 as Int
            val changed = (flags and 0x11) != 16
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(changed, flags and 1)) {
                // The same 24 dp spacer is placed both above and below the banner.
                val spacing = 24f
                emit(composer) { Spacer(Modifier.height(spacing.dp)) }
                val formatter = state.texts.linkFormatter
                // The link handler is remembered: rememberedValue returns the stored wrapper, and
                // a new one is stored only when onLinkClick changed or the slot is still empty.
                // The formatter therefore gets the same handler across recompositions while the
                // callback is unchanged. Remembered reads take slots in call order, so they must
                // run in the same order on every pass.
                val linkChanged = composerImpl.changed(onLinkClick)
                var linkHandler = composerImpl.rememberedValue()
                if (linkChanged || linkHandler === Composer.Empty) {
                    linkHandler = { link: Any? -> onLinkClick(link) }
                    composerImpl.updateRememberedValue(linkHandler)
                }
                // The formatter is called with the remembered handler, and its result must be an
                // AnnotatedString, or the cast throws.
                InfoBanner(
                    null, R.drawable.ic_speed, "UK add-ons.",
                    formatter.invoke(linkHandler as (Any?) -> Unit) as AnnotatedString, null, composer, 48, 17,
                )
                emit(composer) { Spacer(Modifier.height(spacing.dp)) }
                val padded = Modifier.padding(horizontal = 16.dp)
                // A column with 16 dp horizontal padding and 8 dp between its children holds the
                // data row above the minutes row, each wired to its own click callback.
                emit(composer) { Column(padded, Arrangement.spacedBy(8.dp), Alignment.Start) {
                UsageRow(AllowanceType.Data, onDataClick, Modifier, currentComposer, 6)
                val addonTypes = AddonType.values()
                UsageRow(AllowanceType.Minutes, onMinutesClick, Modifier, currentComposer, 6)
                } }
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }

        4 -> {
            // compose-foundation's text-field cursor modifier: its CursorAnimationState, LegacyTextFieldState and draw lambdas are internal
            throw UnsupportedOperationException("compose-foundation internal")
        }

        // Three handlers are remembered in a fixed order (focus, query change, Done), so each read
        // lands on its own slot on every pass.
        5 -> {
            val onFocused = capture4 as () -> Unit
            val searchState = capture1 as SearchState
            val onQueryChange = capture2 as (Any?) -> Unit
            val focusManager = capture3 as FocusManager
            val composer = p2 as Composer
            val flags = p3 as Int
            val changed = (flags and 0x11) != 16
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(changed, flags and 1)) {
                val padded = Modifier.padding(horizontal = 16.dp)
                // changed compares onFocused with the stored value by equality; a new
                // ClickCallbackLambda around onFocused is stored only when they differ or the slot
                // is empty.
                val focusedChanged = composerImpl.changed(onFocused)
                var focusHandler = composerImpl.rememberedValue()
                if (focusedChanged || focusHandler === Composer.Empty) {
                    focusHandler = ClickCallbackLambda(16, onFocused)
                    composerImpl.updateRememberedValue(focusHandler)
                }
                // The field's modifier adds 16 dp horizontal padding and reports every focus
                // change to the remembered handler.
                val fieldModifier = padded.onFocusChanged(focusHandler as (FocusState) -> Unit)
                // The query is read through SearchStateImpl, so any other SearchState
                // implementation throws ClassCastException here.
                val query = (searchState as SearchStateImpl).query
                val queryChanged = composerImpl.changed(onQueryChange)
                var changeHandler = composerImpl.rememberedValue()
                if (queryChanged || changeHandler === Composer.Empty) {
                    changeHandler = { query: Any? -> onQueryChange(query) }
                    composerImpl.updateRememberedValue(changeHandler)
                }
                // The keyboard shows a Done action, and pressing it runs the remembered handler
                // built from focusManager.
                val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
                // changedInstance checks focusManager by identity, so only a different
                // FocusManager object rebuilds the Done handler.
                val managerChanged = composerImpl.changedInstance(focusManager)
                var doneHandler = composerImpl.rememberedValue()
                if (managerChanged || doneHandler === Composer.Empty) {
                    doneHandler = ClearFocusLambda(focusManager, 8)
                    composerImpl.updateRememberedValue(doneHandler)
                }
                TextInputField(
                    fieldModifier, query, changeHandler as (Any?) -> Any?, null, keyboardOptions,
                    KeyboardActions(onDone = doneHandler as KeyboardActionScope.() -> Unit), composer, 24576,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }

        6 -> {
            // Kind 6 uses the primary constructor: the tab list, the current destination, the
            // NavHostController and the tab strings sit in capture1 to capture4, and p1 must be
            // the RowScope that receives the items.
            val tabs = capture1 as List<*>
            val current = capture2 as Destination
            val navController = capture3 as NavHostController
            val strings = capture4 as TabStrings
            val rowScope = p1 as RowScope
            val composer = p2 as Composer
            var flags = p3 as Int
            // This is the same scope check as kind 0, here for the row scope: 4 is added when it
            // changed, 2 otherwise, and only 18 after masking with 0x13 allows skipping.
            if ((flags and 6) == 0) {
                flags = flags or if ((composer as Composer).changed(rowScope)) 4 else 2
            }
            val changed = (flags and 0x13) != 18
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(changed, flags and 1)) {
                // Every element must be a BottomTab; one NavigationBarItem is emitted per tab, in
                // list order.
                for (tab in tabs as Iterable<BottomTab>) {
                    // A tab counts as selected when the current destination equals its route.
                    val selected = current == tab.route
                    // The non-short-circuit or runs all three identity checks every time, so the
                    // composer sees the same calls on each pass. The click handler is rebuilt when
                    // current, tab or navController is a different object.
                    val clickChanged = composerImpl.changedInstance(current) or composerImpl.changedInstance(tab) or composerImpl.changedInstance(navController)
                    var onClick = composerImpl.rememberedValue()
                    if (clickChanged || onClick === Composer.Empty) {
                        onClick = NavigateLambda(current, tab, navController, 15)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    // The icon and label are composable lambdas that capture selected together
                    // with the tab, so each tab's look follows the current destination.
                    val icon = emit(composer) { rememberComposableLambda(-106827527, true, TabIconLambda(selected, tab)) } as @Composable () -> Unit
                    val label = emit(composer) { rememberComposableLambda(15040956, true, TabLabelLambda(tab, strings, selected)) } as @Composable () -> Unit
                    var accent = AppColors.accent
                    val indicator = AppColors.indicator
                    val muted = AppColors.muted
                    val transparent = Color.Transparent
                    // 16L is an unspecified colour; those fall back to the default item colours
                    val defaults = emit(composer) { NavigationBarItemDefaults.colors() }
                    // selectedIconColor is taken before accent can be replaced, so with an
                    // unspecified accent the icon uses the default selected icon colour while the
                    // text uses the default selected text colour.
                    val selectedIconColor = if (accent.isSpecified) accent else defaults.selectedIconColor
                    if (accent.isUnspecified) {
                        accent = defaults.selectedTextColor
                    }
                    val indicatorColor = if (indicator.isSpecified) indicator else defaults.selectedIndicatorColor
                    val unselectedIconColor = if (muted.isSpecified) muted else defaults.unselectedIconColor
                    val unselectedTextColor = if (muted.isSpecified) muted else defaults.unselectedTextColor
                    // Color.Transparent is a specified colour, so both disabled colours stay
                    // transparent and the defaults for them are not used.
                    val disabledIconColor = if (transparent.isSpecified) transparent else defaults.disabledIconColor
                    val disabledTextColor = if (transparent.isSpecified) transparent else defaults.disabledTextColor
                    // alwaysShowLabel = false hides the label on unselected items; the colours are
                    // passed in NavigationBarItemColors' order: selected icon, selected text,
                    // indicator, unselected icon, unselected text, disabled icon, disabled text.
                    emit(composer) { rowScope.NavigationBarItem(
                        selected, onClick as () -> Unit, icon, label = label, alwaysShowLabel = false,
                        colors = NavigationBarItemColors(
                            selectedIconColor, accent, indicatorColor, unselectedIconColor,
                            unselectedTextColor, disabledIconColor, disabledTextColor,
                        ),
                    ) }
                }
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }

        // Kind 7 has no flags check, so the field and its effect are composed on every call.
        7 -> {
            val focusRequester = capture1 as FocusRequester
            val value = capture2 as TextFieldValue
            val label = capture3 as String
            val onValueChange = capture4 as (Any?) -> Unit
            val composer = p2 as Composer
            PrefixedTextField(
                value, Modifier.padding(top = 16.dp, bottom = 8.dp).focusRequester(focusRequester), null, "\u00a3", label,
                null, null, KeyboardOptions(keyboardType = KeyboardType.Number), null, onValueChange, false, composer, 12583296, 0, 1376,
            )
            val composerImpl = composer as Composer
            // The focus request is remembered without keys: it is created only while the slot is
            // empty, so later passes reuse the first FocusRequestLambda even if focusRequester
            // changes.
            var requestFocus = composerImpl.rememberedValue()
            if (requestFocus === Composer.Empty) {
                requestFocus = FocusRequestLambda(focusRequester, null, 1)
                composerImpl.updateRememberedValue(requestFocus)
            }
            // LaunchedEffect keyed on Unit starts the request once when this content enters
            // composition and does not repeat it on recomposition.
            emit(composer) { LaunchedEffect(Unit, requestFocus as suspend CoroutineScope.() -> Unit) }
            Unit
        }

        // Kind 8 shows the countries section, built from countriesState, countries and filter with
        // onSeeAll as its action, then an "All countries" heading with an 8 dp spacer below it.
        8 -> {
            val countriesState = capture1 as CountriesState
            val onSeeAll = capture4 as () -> Unit
            val countries = capture2 as List<*>
            val filter = capture3 as CountryFilter
            val composer = p2 as Composer
            val flags = p3 as Int
            val changed = (flags and 0x11) != 16
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(changed, flags and 1)) {
                showTitledList(
                    null, "Countries included.",
                    emit(composer) { rememberComposableLambda(340543770, true, CountriesContentLambda(countriesState, countries, filter, 15)) },
                    null, onSeeAll, composer, 384, 9,
                )
                // The heading uses the theme's headlineMedium style with the app's secondary text
                // colour and 16 dp horizontal padding.
                val style = emit(composer) { MaterialTheme.typography.headlineMedium }
                val textColor = AppColors.secondaryText
                emit(composer) { Text("All countries", Modifier.padding(horizontal = 16.dp), textColor, style = style) }
                emit(composer) { Spacer(Modifier.height(8.dp)) }
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }

        else -> {
            // Reached for kind 9 and for any other kind not handled above; p1 must be the BoxScope
            // in which the content is aligned.
            val viewModel = capture1 as SplashViewModel
            val splashState = capture2 as SplashState
            val onPrimary = capture4 as () -> Unit
            val onSecondary = capture3 as () -> Unit
            val boxScope = p1 as BoxScope
            val composer = p2 as Composer
            var flags = p3 as Int
            if ((flags and 6) == 0) {
                flags = flags or if ((composer as Composer).changed(boxScope)) 4 else 2
            }
            val changed = (flags and 0x13) != 18
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(changed, flags and 1)) {
                // Visibility is read from the view model on every run, and fadeIn and fadeOut
                // animate the content when the value flips.
                val visible = viewModel.isContentVisible()
                val enter = fadeIn()
                val exit = fadeOut()
                // align is a BoxScope extension, hence with(boxScope); the content is kept clear
                // of the navigation bar inset, pinned to the bottom centre and padded by 16 dp.
                emit(composer) { FadingVisibility(
                    visible, with(boxScope) { Modifier.navigationBarsPadding().align(Alignment.BottomCenter) }.padding(16.dp), enter, exit,
                    content = rememberComposableLambda(2000880327, true, SplashContentLambda(splashState, onPrimary, onSecondary)) as @Composable androidx.compose.animation.AnimatedVisibilityScope.() -> Unit,
                ) }
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
    }
}
