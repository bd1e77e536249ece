package app.plans.ui

import androidx.compose.foundation.r0_2
import app.addons.AddonType
import app.allowance.AllowanceType
import app.banners.InfoBanner
import app.components.PrefixedTextField
import app.components.TextInputField
import app.components.showTitledList
import app.countries.CountryFilter
import app.design.FadingVisibility
import app.effects.CountriesContentLambda
import app.effects.FocusRequestLambda
import app.errors.BranchError
import app.focus.ClearFocusLambda
import app.labels.TabLabelLambda
import app.navigation.Destination
import app.plancard.PlanActions
import app.plancard.PlanDetails
import app.plancard.PlanFeatures
import app.plancard.PlanHeader
import app.plancard.PlanModel
import app.plans.PlanSelectionMode
import app.routing.NavigateLambda
import app.search.SearchState
import app.search.SearchStateImpl
import app.session.SessionState
import app.splash.SplashViewModel
import app.state.AmountInputState
import app.screens.list.CountriesState
import app.state.PlanScreenState
import app.state.SplashState
import app.state.TabStrings
import app.tabs.BottomTab
import app.tabs.TabIconLambda
import app.theme.AppColors
import app.ui.lambdas.ClickCallbackLambda
import app.ui.lambdas.SplashContentLambda
import app.usage.UsageRow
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
     * Captures go in the order that branch 7 reads them: focusRequester, value, label,
     * onValueChange.
     */
    constructor(
        focusRequester: b2.w_2,
        inputState: AmountInputState,
        value: l3.w_2,
        label: String,
        onValueChange: (Any?) -> Unit,
    ) : this(focusRequester, value, label, onValueChange, 7)

    /**
     * Branch 5 reads searchState, onQueryChange and focusManager from the first three slots and
     * onFocused from capture4.
     */
    constructor(
        onFocused: () -> Unit,
        searchState: SearchState,
        onQueryChange: (Any?) -> Unit,
        focusManager: b2.l_2,
    ) : this(searchState, onQueryChange, focusManager, onFocused, 5)

    constructor(
        labelProvider: (g1.n, Int) -> String,
        builder: ItemBuilder,
        content: (Any?, Any?, Any?) -> Any?,
        onClick: () -> Unit,
    ) : this(labelProvider, builder, content, onClick, 0)

    constructor(
        countriesState: CountriesState,
        onSeeAll: () -> Unit,
        countries: List<*>,
        filter: CountryFilter,
    ) : this(countriesState, countries, filter, onSeeAll, 8)

    /**
     * Branch 3 reads onMinutesClick from capture3 and onDataClick from capture4, so these two must
     * not be swapped here.
     */
    constructor(
        state: PlanScreenState,
        onLinkClick: (Any?) -> Unit,
        onDataClick: () -> Unit,
        onOtherClick: () -> Unit,
        onMinutesClick: () -> Unit,
    ) : this(state, onLinkClick, onMinutesClick, onDataClick, 3)

    /**
     * Kind 9 has no branch of its own and is handled by the else branch, which reads onSecondary
     * from capture3 and onPrimary from capture4.
     */
    constructor(
        viewModel: SplashViewModel,
        splashState: SplashState,
        onPrimary: () -> Unit,
        onSecondary: () -> Unit,
    ) : this(viewModel, splashState, onSecondary, onPrimary, 9)

    /**
     * Each branch casts its captures and parameters to fixed types, so a kind built with the wrong
     * capture types fails with ClassCastException on the first call.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {

        0 -> {
            val labelProvider = capture1 as (g1.n, Int) -> String
            val content = capture3 as (Any?, Any?, Any?) -> Any?
            val onClick = capture4 as () -> Unit
            val scope = p1 as ItemScope
            val composer = p2 as g1.n
            var flags = p3 as Int
            // When bits 1–2 of flags are clear, they are filled from the check on scope: 4 if
            // g(scope) is true, otherwise 2.
            if ((flags and 6) == 0) {
                flags = flags or if ((composer as g1.l0_2).g(scope)) 4 else 2
            }
            // This is false only when bits 0x13 equal exactly 0x12 (bit 1 and bit 4 set, bit 0
            // clear); any other combination counts as changed.
            val changed = (flags and 0x13) != 18
            val composerImpl = composer as g1.l0_2
            // When P returns false, nothing is emitted and S is called instead.
            if (composerImpl.P(flags and 1, changed)) {
                val label = labelProvider(composer, 0)
                // The label is checked before Content is called, so a blank label is reported
                // through f0.a_2.c first.
                if (label.isBlank()) {
                    f0.a_2.c("Label must not be blank")
                }
                // Shifts flag bits 1–3 to bits 10–12; for example, flags 6 gives 6 shl 9 = 0xC00,
                // which the 0x1c00 mask keeps unchanged.
                LabeledItem.Content(label, true, scope, content, onClick, composer, (flags shl 9) and 0x1c00)
            } else {
                composerImpl.S()
            }
            Unit
        }

        1 -> {
            val mode = capture1 as PlanSelectionMode
            val session = capture3 as SessionState
            val onAction = capture4 as () -> Unit
            val composer = p2 as g1.n
            val flags = p3 as Int
            // Branches with no scope parameter test only bit 0 and bit 4: 0x11 must equal 0x10 for
            // this to be false.
            val changed = (flags and 0x11) != 16
            val composerImpl = composer as g1.l0_2
            if (composerImpl.P(flags and 1, changed)) {
                // Only the first two ordinals have a title; any other mode throws BranchError(8).
                val title = when (mode.ordinal) {
                    0 -> "Change your plan."
                    1 -> "Choose a plan."
                    else -> throw BranchError(8)
                }
                // While the session is loading, the action is passed as null instead of onAction.
                showTitledList(null, title, null, null, if (session.isLoading()) null else onAction, composer, 0, 13)
            } else {
                composerImpl.S()
            }
            Unit
        }

        2 -> {
            val plan = capture1 as PlanModel
            val onSelect = capture2 as (Any?) -> Unit
            val state = capture3 as PlanScreenState
            val onAction = capture4 as (Any?) -> Unit
            val composer = p2 as g1.n
            val flags = p3 as Int
            val changed = (flags and 0x11) != 16
            val composerImpl = composer as g1.l0_2
            if (composerImpl.P(flags and 1, changed)) {
                // Throws ClassCastException if the captured plan is not a PlanDetails.
                val details = plan as PlanDetails
                PlanHeader(details, onSelect, composer, 0)
                PlanFeatures(details, composer, 0)
                PlanActions(null, state.items, details, onAction, composer, 0)
            } else {
                composerImpl.S()
            }
            Unit
        }

        3 -> {
            val state = capture1 as PlanScreenState
            val onLinkClick = capture2 as (Any?) -> Unit
            val onDataClick = capture4 as () -> Unit
            val onMinutesClick = capture3 as () -> Unit
            val composer = p2 as g1.n
            val flags = p3 as Int
            val changed = (flags and 0x11) != 16
            val composerImpl = composer as g1.l0_2
            if (composerImpl.P(flags and 1, changed)) {
                // The same 24f spacer is placed above and below the banner.
                val spacing = 24f
                g0.d_2.g(composer, g0.g2_2.d(w1.n.e, spacing))
                val formatter = state.texts.linkFormatter
                val linkChanged = composerImpl.g(onLinkClick)
                var linkHandler = composerImpl.M()
                // The value from M is reused unless onLinkClick changed or the value is g1.m.a;
                // only then is a new r0_2 built and passed to i0.
                if (linkChanged || linkHandler === g1.m.a) {
                    linkHandler = r0_2(12, onLinkClick)
                    composerImpl.i0(linkHandler)
                }
                InfoBanner(
                    null, R.drawable.ic_speed, "UK add-ons.",
                    formatter.invoke(linkHandler as (Any?) -> Unit) as g3.g_2, null, composer, 48, 17,
                )
                g0.d_2.g(composer, g0.g2_2.d(w1.n.e, spacing))
                val padded = g0.d_2.A(w1.n.e, 16f, 0f, 2)
                val measurePolicy = g0.v_2.a(g0.j_2.g(8f), w1.b_2.H, composer, 6)
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = w1.a_2.c(composer, padded)
                val nodeFactory = v2.g_2.b
                composerImpl.b0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                g1.t_2.v(v2.g_2.f, composer, measurePolicy)
                g1.t_2.v(v2.g_2.e, composer, localMap)
                g1.t_2.v(v2.g_2.g, composer, compositeKeyHash)
                g1.t_2.r(composer, v2.g_2.h)
                g1.t_2.v(v2.g_2.d, composer, materialized)
                // The Data row is emitted before the Minutes row.
                UsageRow(AllowanceType.Data, onDataClick, null, composer, 6)
                val addonTypes = AddonType.values()
                composerImpl.X(1893311657)
                composerImpl.q(false)
                UsageRow(AllowanceType.Minutes, onMinutesClick, null, composer, 6)
                composerImpl.q(true)
            } else {
                composerImpl.S()
            }
            Unit
        }

        4 -> {
            val brush = capture1 as d2.p_2
            val fieldState = capture2 as p0.q0_2
            val value = capture3 as l3.w_2
            val offsetMapping = capture4 as l3.q_2
            val receiver = p1 as w1.p_2
            val composer = p2 as g1.n
            // Stays w1.n.e unless every condition below holds, and this value is what the branch
            // returns.
            var modifier: w1.p_2 = w1.n.e
            val composerImpl = composer as g1.l0_2
            // Every X call in this branch is matched by a q(false), and both paths of the if close
            // their own group, so changing one path must keep the pairing.
            composerImpl.X(-84507373)
            val flag = composerImpl.k(w2.e1_2.x) as Boolean
            val flagChanged = composerImpl.h(flag)
            var cursorState = composerImpl.M()
            // cursorState is rebuilt only when flag changed or the value read from M is g1.m.a.
            if (flagChanged || cursorState === g1.m.a) {
                cursorState = y0.g_2(flag)
                composerImpl.i0(cursorState)
            }
            cursorState as y0.g_2
            // An unspecified solid colour (16L) means there is nothing to draw
            val brushDrawable = !(brush is d2.n0_2 && brush.a == 16L)
            // All four must hold before the drawing modifier is attached: the value read via
            // w2.e1_2.u, fieldState.b(), the check on the selection, and a drawable brush.
            if ((composerImpl.k(w2.e1_2.u) as w2.r1_2).a.value as Boolean &&
                fieldState.b() && g3.l0_2.c(value.b) && brushDrawable
            ) {
                composerImpl.X(-707487962)
                val text = value.a
                val selection = value.b
                val range = g3.l0_2(selection)
                val stateChanged = composerImpl.i(cursorState)
                var effect = composerImpl.M()
                if (stateChanged || effect === g1.m.a) {
                    effect = md.v_2(cursorState, null, 9)
                    composerImpl.i0(effect)
                }
                g1.f0_2.e(text, range, effect as (Any?, Any?) -> Any?, composerImpl)
                // The drawer is rebuilt when any of these five inputs changes, so a new brush or
                // value never reuses a stale drawer.
                val changed = composerImpl.i(cursorState) or composerImpl.i(offsetMapping) or
                    composerImpl.g(value) or composerImpl.i(fieldState) or composerImpl.g(brush)
                var drawer = composerImpl.M()
                if (changed || drawer === g1.m.a) {
                    val created = b6.h_2(cursorState, offsetMapping, value, fieldState, brush, 6)
                    composerImpl.i0(created)
                    drawer = created
                }
                modifier = a2.i_2.f(receiver, drawer as (Any?) -> Any?)
                composerImpl.q(false)
            } else {
                composerImpl.X(-705473241)
                composerImpl.q(false)
            }
            composerImpl.q(false)
            modifier
        }

        5 -> {
            val onFocused = capture4 as () -> Unit
            val searchState = capture1 as SearchState
            val onQueryChange = capture2 as (Any?) -> Unit
            val focusManager = capture3 as b2.l_2
            val composer = p2 as g1.n
            val flags = p3 as Int
            val changed = (flags and 0x11) != 16
            val composerImpl = composer as g1.l0_2
            if (composerImpl.P(flags and 1, changed)) {
                val padded = g0.d_2.A(w1.n.e, 16f, 0f, 2)
                val focusedChanged = composerImpl.g(onFocused)
                var focusHandler = composerImpl.M()
                if (focusedChanged || focusHandler === g1.m.a) {
                    // The focus handler is rebuilt only when onFocused changed or the value read
                    // from M is g1.m.a.
                    focusHandler = ClickCallbackLambda(16, onFocused)
                    composerImpl.i0(focusHandler)
                }
                val fieldModifier = b2.d_2.s(padded, focusHandler as (Any?) -> Any?)
                val query = (searchState as SearchStateImpl).query
                val queryChanged = composerImpl.g(onQueryChange)
                var changeHandler = composerImpl.M()
                if (queryChanged || changeHandler === g1.m.a) {
                    changeHandler = r0_2(19, onQueryChange)
                    composerImpl.i0(changeHandler)
                }
                val keyboardOptions = p0.p0_2(0, 0, 7, 119)
                val managerChanged = composerImpl.i(focusManager)
                var doneHandler = composerImpl.M()
                // doneHandler depends only on focusManager, so a new manager replaces it.
                if (managerChanged || doneHandler === g1.m.a) {
                    doneHandler = ClearFocusLambda(focusManager, 8)
                    composerImpl.i0(doneHandler)
                }
                TextInputField(
                    fieldModifier, query, changeHandler as (Any?) -> Any?, null, keyboardOptions,
                    p0.o0_2(doneHandler as (Any?) -> Any?, null, 62), composer, 24576,
                )
            } else {
                composerImpl.S()
            }
            Unit
        }

        6 -> {
            val tabs = capture1 as List<*>
            val current = capture2 as Destination
            val navController = capture3 as y5.w_2
            val strings = capture4 as TabStrings
            val rowScope = p1 as g0.d2_2
            val composer = p2 as g1.n
            var flags = p3 as Int
            if ((flags and 6) == 0) {
                flags = flags or if ((composer as g1.l0_2).g(rowScope)) 4 else 2
            }
            val changed = (flags and 0x13) != 18
            val composerImpl = composer as g1.l0_2
            if (composerImpl.P(flags and 1, changed)) {
                // The cast is unchecked; an element that is not a BottomTab fails at
                // tab.destination. An empty list emits no items.
                for (tab in tabs as Iterable<BottomTab>) {
                    val selected = current == tab.destination
                    // Each tab gets its own click handler, rebuilt when current, the tab or
                    // navController changes.
                    val clickChanged = composerImpl.i(current) or composerImpl.i(tab) or composerImpl.i(navController)
                    var onClick = composerImpl.M()
                    if (clickChanged || onClick === g1.m.a) {
                        onClick = NavigateLambda(current, tab, navController, 15)
                        composerImpl.i0(onClick)
                    }
                    val icon = q1.h_2.d(-106827527, TabIconLambda(selected, tab), composer)
                    val label = q1.h_2.d(15040956, TabLabelLambda(8, tab, strings, selected), composer)
                    var accent = AppColors.accent
                    val indicator = AppColors.indicator
                    val muted = AppColors.muted
                    val transparent = d2.t_2.g
                    // 16L is an unspecified colour; those fall back to the default item colours
                    val defaults = c1.f_2.o(composerImpl.k(c1.f0_2.a) as c1.e0_2)
                    // selectedIconColor has to be read before accent is replaced, because a 16L
                    // accent gives defaults.a for the icon but defaults.b for the second colour.
                    val selectedIconColor = if (accent != 16L) accent else defaults.a
                    if (accent == 16L) {
                        accent = defaults.b
                    }
                    val indicatorColor = if (indicator != 16L) indicator else defaults.c
                    val unselectedIconColor = if (muted != 16L) muted else defaults.d
                    val unselectedTextColor = if (muted != 16L) muted else defaults.e
                    val disabledIconColor = if (transparent != 16L) transparent else defaults.f
                    val disabledTextColor = if (transparent != 16L) transparent else defaults.g
                    // The flags argument keeps bits 1–3 of flags and ORs in the fixed bits; for
                    // example, flags 6 gives 0x180c06.
                    c1.a4_2.b(
                        rowScope, selected, onClick as () -> Unit, icon, null, false, label, false,
                        c1.q3_2(
                            selectedIconColor, accent, indicatorColor, unselectedIconColor,
                            unselectedTextColor, disabledIconColor, disabledTextColor,
                        ),
                        composer, (flags and 0xe) or 0x180c00,
                    )
                }
            } else {
                composerImpl.S()
            }
            Unit
        }

        7 -> {
            val focusRequester = capture1 as b2.w_2
            val value = capture2 as l3.w_2
            val label = capture3 as String
            val onValueChange = capture4 as (Any?) -> Unit
            val composer = p2 as g1.n
            // This branch has no P/S check, so the field is emitted on every call.
            PrefixedTextField(
                value, b2.d_2.j(g0.d_2.C(w1.n.e, 0f, 16f, 0f, 8f, 5), focusRequester), null, "\u00a3", label,
                null, null, p0.p0_2(0, 3, 0, 123), null, onValueChange, false, composer, 12583296, 0, 1376,
            )
            val composerImpl = composer as g1.l0_2
            var requestFocus = composerImpl.M()
            // Only the g1.m.a check guards this, so one FocusRequestLambda is created and then
            // kept; a new focusRequester does not replace it.
            if (requestFocus === g1.m.a) {
                requestFocus = FocusRequestLambda(focusRequester, null, 1)
                composerImpl.i0(requestFocus)
            }
            g1.f0_2.d(requestFocus as (Any?, Any?) -> Any?, composer, Unit)
            Unit
        }

        8 -> {
            val countriesState = capture1 as CountriesState
            val onSeeAll = capture4 as () -> Unit
            val countries = capture2 as List<*>
            val filter = capture3 as CountryFilter
            val composer = p2 as g1.n
            val flags = p3 as Int
            val changed = (flags and 0x11) != 16
            val composerImpl = composer as g1.l0_2
            if (composerImpl.P(flags and 1, changed)) {
                showTitledList(
                    null, "Countries included.",
                    q1.h_2.d(340543770, CountriesContentLambda(countriesState, countries, filter, 15), composer),
                    null, onSeeAll, composer, 384, 9,
                )
                val style = (composerImpl.k(c1.f7_2.a) as c1.e7_2).e
                val textColor = AppColors.secondaryText
                // The "All countries" text comes after the titled list and before the 8f spacer.
                c1.t6_2.b(
                    "All countries", g0.d_2.A(w1.n.e, 16f, 0f, 2), textColor, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, style, composer, 432, 0, 131064,
                )
                g0.d_2.g(composer, g0.g2_2.d(w1.n.e, 8f))
            } else {
                composerImpl.S()
            }
            Unit
        }

        else -> {
            // The else branch also takes any kind outside 0–8, so a kind built for a different
            // branch fails on these casts.
            val viewModel = capture1 as SplashViewModel
            val splashState = capture2 as SplashState
            val onPrimary = capture4 as () -> Unit
            val onSecondary = capture3 as () -> Unit
            val boxScope = p1 as g0.u_2
            val composer = p2 as g1.n
            var flags = p3 as Int
            if ((flags and 6) == 0) {
                flags = flags or if ((composer as g1.l0_2).g(boxScope)) 4 else 2
            }
            val changed = (flags and 0x13) != 18
            val composerImpl = composer as g1.l0_2
            if (composerImpl.P(flags and 1, changed)) {
                // Visibility is read from viewModel on every call that is not skipped.
                val visible = viewModel.isContentVisible()
                val enter = y.i0_2.c(null, 3)
                val exit = y.i0_2.d(null, 3)
                FadingVisibility(
                    visible, g0.d_2.y(boxScope.a(g0.d_2.u(w1.n.e), w1.b_2.C), 16f), enter, exit, null,
                    q1.h_2.d(2000880327, SplashContentLambda(splashState, onPrimary, onSecondary), composer),
                    composer, 200064, 16,
                )
            } else {
                composerImpl.S()
            }
            Unit
        }
    }
}
