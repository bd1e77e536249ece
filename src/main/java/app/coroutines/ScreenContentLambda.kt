package app.coroutines

import account.AuthErrorContent
import account.DateLabel
import account.HelpSection
import account.IdCardLabels
import account.NoticeContent
import account.PreviousBillsContent
import account.PurchaseHistoryContent
import alerts.Alert
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.runtime.Composer
import billing.BillingPlan
import bills.Bill
import app.ui.e7_2
import app.ui.f3_2
import app.ui.f7_2
import app.ui.q4_2
import app.ui.t6_2
import catalog.OfferType
import catalog.durationMillis
import com.weltavik.R
import app.injection.SaveState
import components.LinkedText
import components.PrimaryButton
import components.ScreenHeader
import components.StatusBanner
import components.TextLink
import components.primaryButtonColors
import destinations.VerificationDestination
import email.EmailViewModel
import g1.s2_2
import graphs.NavGraphs
import java.text.DateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferedChannel
import links.ContactLinkLambda
import notices.Notice
import offers.ActiveOffer
import offers.InactiveOffer
import pin.PinViewModel
import plans.IdDocument
import plans.PlanOffer
import purchases.PendingPurchase
import purchases.PurchaseState
import retry.RetryClickLambda
import screens.EmptyScreenState
import screens.LoadedScreenState
import screens.ScreenState
import sections.SectionItem
import sectionviews.SectionItemRow
import subscriptions.ActiveSubscription
import subscriptions.EndedSubscription
import subscriptions.SubscriptionResult
import support.HelpLinkLambda
import app.theme.AppColors
import verification.VerificationMethod

// Several three-argument lambdas share this class; the id selects the body to run.
class ScreenContentLambda : (Any?, Any?, Any?) -> Any? {
    @JvmField
    val id: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(id: Int, first: Any?, second: Any?) {
        this.id = id
        this.first = first
        this.second = second
    }

    // Same as the primary form, with the two captured values given in reverse order.
    constructor(id: Int, second: Any?, first: Any?, reversed: Boolean) {
        this.id = id
        this.second = second
        this.first = first
    }

    /**
     * This fixes the id at 22, whose body reads onRetry from first and onReset from second.
     */
    constructor(content: AuthErrorContent, onRetry: () -> Unit, onReset: () -> Unit) {
        this.id = 22
        this.first = onRetry
        this.second = onReset
    }

    /**
     * Body for id 23. first must be a List and second a one-argument callback, and both go into a
     * new x1.l_2 built on each call.
     */
    private fun autofillModifier(parameter1: Any?, parameter2: Any?, parameter3: Any?): Any? {
        val types = first as List<*>
        val onFill = second as (Any?) -> Unit
        val modifier = parameter1 as w1.p_2
        val composer = parameter2 as Composer
        composer.startReplaceGroup(-2054783720)
        val autofill = composer.consume(w2.e1_2.b) as x1.i_2
        val node = x1.l_2(types, onFill)
        (composer.consume(w2.e1_2.c) as x1.m).a.put(node.d, node)
        val nodeChanged = composer.changedInstance(node)
        var positionCallback = composer.rememberedValue()
        val emptyValue = Composer.Empty
        // The callback is rebuilt when composer.changedInstance(node) returns true or when the slot still reads
        // emptyValue; otherwise the stored one is reused.
        if (nodeChanged || positionCallback === emptyValue) {
            positionCallback = u1.p_2(8, node)
            composer.updateRememberedValue(positionCallback)
        }
        val positioned = t2.z_2.m(modifier, positionCallback as (Any?) -> Unit)
        // This uses or rather than ||, so composer.i is called for both node and autofill on every
        // pass and neither call is skipped.
        val focusChanged = composer.changedInstance(node) or composer.changedInstance(autofill)
        var focusCallback = composer.rememberedValue()
        if (focusChanged || focusCallback === emptyValue) {
            focusCallback = p0.s_2(14, node, autofill)
            composer.updateRememberedValue(focusCallback)
        }
        val result = b2.d_2.s(positioned, focusCallback as (Any?) -> Unit)
        composer.endReplaceGroup()
        return result
    }

    private fun helpSectionItem(parameter1: Any?, parameter2: Any?, parameter3: Any?): Any? {
        val section = first as HelpSection
        val context = second as Context
        val composer = parameter2 as Composer
        val changed = parameter3 as Int
        // This is false only when bit 4 is set and bit 0 is clear. For example, 16 gives false,
        // while 17 and 0 give true. Every body below that calls P uses the same test and passes
        // bit 0 as the first argument.
        val skippable = (changed and 0x11) != 16
        val forced = changed and 1
        // When P returns false nothing is emitted and only S() runs.
        if (composer.shouldExecute(skippable, forced)) {
            val modifier = g0.d_2.A(w1.n.e, 0.0f, 16f, 1)
            val text = section.text
            val contextChanged = composer.changedInstance(context)
            var action = composer.rememberedValue()
            if (contextChanged || action === Composer.Empty) {
                // The link action is rebuilt only when composer.changedInstance(context) returns true, so it
                // keys on the Context it was built with.
                action = HelpLinkLambda(context, 1)
                composer.updateRememberedValue(action)
            }
            components.LinkedText(
                modifier,
                text,
                listOf(TextLink("customer services", action as () -> Unit)),
                (composer.consume(f7_2.a) as e7_2).j,
                composer,
                6,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    override fun invoke(parameter1: Any?, parameter2: Any?, parameter3: Any?): Any? {
        val emptyValue = Composer.Empty
        val baseModifier = w1.n.e
        // Each body casts first, second and the parameters to the types it needs, so an instance
        // whose captures don't fit its id fails with ClassCastException when invoked. Ids outside
        // 0 to 25 run the last body, which expects two Strings.
        return when (id) {
            0 -> {
                val targetCenter = first as () -> Any?
                val applyMagnifier = second as (Any?) -> Any?
                val composer = parameter2 as Composer
                composer.startReplaceGroup(759876635)
                var targetState = composer.rememberedValue()
                // This is built once, when the read returns emptyValue. A targetCenter captured by
                // a later instance does not rebuild it.
                if (targetState === emptyValue) {
                    targetState = g1.t_2.i(targetCenter)
                    composer.updateRememberedValue(targetState)
                }
                val target = targetState as s2_2
                var animatableValue = composer.rememberedValue()
                // This is also built once, seeded from the target's value at that moment with
                // g1_2.b and threshold g1_2.c.
                if (animatableValue === emptyValue) {
                    val initial = (target.getValue() as c2.b_2).a
                    val initialOffset = c2.b_2(initial)
                    val springSpec = g1_2.b
                    val threshold = g1_2.c
                    val thresholdOffset = c2.b_2(threshold)
                    animatableValue = z.c_2(initialOffset, springSpec, thresholdOffset, 8)
                    composer.updateRememberedValue(animatableValue)
                }
                val animatable = animatableValue as z.c_2
                val animatableChanged = composer.changedInstance(animatable)
                var effect = composer.rememberedValue()
                // The effect is rebuilt only when a different animatable is seen, so it stays tied
                // to the animatable it drives.
                if (animatableChanged || effect === emptyValue) {
                    effect = EffectLambda(target, animatable, null, 0)
                    composer.updateRememberedValue(effect)
                }
                g1.f0_2.d(effect as (Any?, Any?) -> Any?, composer, Unit)
                val animatedValue = animatable.c
                val valueChanged = composer.changed(animatedValue)
                var position = composer.rememberedValue()
                // A new position lambda is made whenever the animated value changes, so
                // applyMagnifier always receives one over the current value.
                if (valueChanged || position === emptyValue) {
                    position = ValueLambda(animatedValue, 0)
                    composer.updateRememberedValue(position)
                }
                val modifier = applyMagnifier.invoke(position as () -> Any?) as w1.p_2
                composer.endReplaceGroup()
                modifier
            }

            1 -> {
                val alert = second as Alert?
                val onDismiss = first as () -> Unit
                val composer = parameter2 as Composer
                // A null alert emits nothing, and the body still returns Unit.
                if (alert != null) {
                    StatusBanner(alert, null, onDismiss, composer, 0)
                }
                Unit
            }

            2 -> {
                val content = second as (Any?) -> Unit
                val itemProvider = first as b0.d_2
                val changed = parameter3 as Int
                val skippable = (changed and 0x11) != 16
                val composer = parameter2 as Composer
                if (composer.shouldExecute(skippable, changed and 1)) {
                    var scopeValue = composer.rememberedValue()
                    if (scopeValue === emptyValue) {
                        scopeValue = b0.f_2()
                        composer.updateRememberedValue(scopeValue)
                    }
                    val builder = scopeValue as b0.f_2
                    // The reused builder is emptied first, so only what content adds on this pass
                    // reaches builder.a.
                    builder.a.clear()
                    content.invoke(builder)
                    builder.a(itemProvider, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            3 -> {
                val viewModel = first as EmailViewModel
                val navigator = second as gv.b_2
                val subscriptionId = parameter1 as String
                val phoneNumber = parameter2 as String
                val email = parameter3 as String?
                val state = viewModel.currentState()
                if (state != null) {
                    viewModel.state.value = state.copy(saveState = SaveState.NotSaving)
                }
                // The phone number is passed first and the subscription id second, the reverse of
                // the order this lambda receives them.
                navigator.b(
                    VerificationDestination.invoke(
                        phoneNumber,
                        subscriptionId,
                        VerificationMethod.Email,
                        email,
                        null,
                        false,
                        null,
                        null
                    )
                )
                Unit
            }

            4 -> {
                val viewModel = first as PinViewModel
                val navigator = second as gv.b_2
                val subscriptionId = parameter1 as String
                val phoneNumber = parameter2 as String
                val message = parameter3 as String?
                val state = viewModel.currentState()
                if (state != null) {
                    viewModel.state.value = state.copy(saveState = SaveState.NotSaving)
                }
                navigator.b(
                    VerificationDestination.invoke(
                        phoneNumber,
                        subscriptionId,
                        VerificationMethod.Pin,
                        message,
                        null,
                        false,
                        null,
                        null
                    )
                )
                Unit
            }

            5 -> {
                val document = first as IdDocument
                val labels = second as IdCardLabels
                val changed = parameter3 as Int
                val skippable = (changed and 0x11) != 16
                val composer = parameter2 as Composer
                if (composer.shouldExecute(skippable, changed and 1)) {
                    val rowModifier = g0.d_2.q(g0.d_2.y(baseModifier, 16f), g0.c1_2.Max)
                    val spacing = 8f
                    val rowPolicy = g0.a2_2.a(g0.j_2.g(spacing), w1.b_2.E, composer, 6)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowContentModifier = w1.a_2.c(composer, rowModifier)
                    val createNode = v2.g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = v2.g_2.f
                    g1.t_2.v(setMeasurePolicy, composer, rowPolicy)
                    val setLocals = v2.g_2.e
                    g1.t_2.v(setLocals, composer, rowLocals)
                    val setKeyHash = v2.g_2.g
                    g1.t_2.v(setKeyHash, composer, rowKeyHash)
                    val updateKeyHash = v2.g_2.h
                    g1.t_2.r(composer, updateKeyHash)
                    val setModifier = v2.g_2.d
                    g1.t_2.v(setModifier, composer, rowContentModifier)
                    f3_2.a(
                        at.t1_2.B(R.drawable.ic_id_logo, composer, 6),
                        null,
                        g0.g2_2.k(baseModifier, 30f),
                        AppColors.logoTint,
                        composer,
                        3512,
                        0
                    )
                    if (!(1.0f > 0.0)) {
                        h0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weight = g0.h1_2(1.0f, true)
                    val columnPolicy = g0.v_2.a(g0.j_2.g(spacing), w1.b_2.H, composer, 6)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = w1.a_2.c(composer, weight)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    g1.t_2.v(setMeasurePolicy, composer, columnPolicy)
                    g1.t_2.v(setLocals, composer, columnLocals)
                    n5.n.p(columnKeyHash, composer, setKeyHash, composer, updateKeyHash)
                    g1.t_2.v(setModifier, composer, columnModifier)
                    val title = document.title
                    val typography = f7_2.a
                    t6_2.b(
                        title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(typography) as e7_2).e, composer, 0, 0, 131070
                    )
                    val expiryDate: LocalDate? = document.expiryDate
                    // Each branch opens its group with its own key, and a null expiry date shows
                    // only the title.
                    if (expiryDate == null) {
                        composer.startReplaceGroup(711955009)
                    } else {
                        composer.startReplaceGroup(711955010)
                        val dateLabel: DateLabel = labels.validUntil
                        val locale = Locale.getDefault()
                        // Day and month are zero-padded to two digits and the year has four, with
                        // the day first.
                        val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy", locale)
                        val formattedDate = expiryDate.format(formatter)
                        t6_2.c(
                            dateLabel.invoke(formattedDate) as g3.g_2, null, 0L, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, null, null, (composer.consume(typography) as e7_2).k, composer, 0, 262142
                        )
                    }
                    // q(false) is matched to the X call above, and the two q(true) calls close the
                    // column and the row opened by the two b0 calls, innermost first.
                    composer.endReplaceGroup()
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            6 -> {
                val padding = first as g0.r1_2
                val content = second as q1.c_2
                val changed = parameter3 as Int
                val skippable = (changed and 0x11) != 16
                val composer = parameter2 as Composer
                if (composer.shouldExecute(skippable, changed and 1)) {
                    val boxModifier = g0.d_2.x(baseModifier, padding)
                    val boxPolicy = g0.q_2.d(w1.b_2.e, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val contentModifier = w1.a_2.c(composer, boxModifier)
                    val createNode = v2.g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    g1.t_2.v(v2.g_2.f, composer, boxPolicy)
                    g1.t_2.v(v2.g_2.e, composer, locals)
                    g1.t_2.v(v2.g_2.g, composer, keyHash)
                    g1.t_2.r(composer, v2.g_2.h)
                    g1.t_2.v(v2.g_2.d, composer, contentModifier)
                    content.invoke(composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            7 -> {
                val onDismiss = first as () -> Unit
                val content = second as q1.c_2
                val composer = parameter2 as Composer
                // The overlay color is AppColors.overlay at 0.33 alpha.
                val overlayModifier = g0.d_2.D(
                    androidx.compose.foundation.o_2.e(
                        baseModifier,
                        d2.t_2.b(0.33f, AppColors.overlay),
                        d2.j0_2.a
                    ).j(g0.g2_2.c)
                )
                // The interaction source is created once and reused on later passes.
                var interactionValue = composer.rememberedValue()
                if (interactionValue === emptyValue) {
                    interactionValue = e0.k_2()
                    composer.updateRememberedValue(interactionValue)
                }
                val interactionSource = interactionValue as e0.j_2
                val dismissChanged = composer.changed(onDismiss)
                var onClick = composer.rememberedValue()
                // Tapping the overlay runs onDismiss through q4_2(9, onDismiss), and the handler
                // is rebuilt when onDismiss changes so an older callback is not kept.
                if (dismissChanged || onClick === emptyValue) {
                    onClick = q4_2(9, onDismiss)
                    composer.updateRememberedValue(onClick)
                }
                val horizontalPadding = 16f
                // 16f is passed for the first and third padding values and 40f for the fourth.
                val columnModifier = g0.d_2.C(
                    androidx.compose.foundation.o_2.h(
                        overlayModifier, interactionSource, null, false, null, onClick as () -> Unit, 28
                    ),
                    horizontalPadding, 0.0f, horizontalPadding, 40f, 2
                )
                val columnPolicy = g0.v_2.a(g0.j_2.c, w1.b_2.H, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap
                val contentModifier = w1.a_2.c(composer, columnModifier)
                val createNode = v2.g_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                g1.t_2.v(v2.g_2.f, composer, columnPolicy)
                g1.t_2.v(v2.g_2.e, composer, locals)
                g1.t_2.v(v2.g_2.g, composer, keyHash)
                g1.t_2.r(composer, v2.g_2.h)
                g1.t_2.v(v2.g_2.d, composer, contentModifier)
                if (!(1.0f > 0.0)) {
                    h0.a_2.a("invalid weight; must be greater than zero")
                }
                g0.d_2.g(composer, g0.h1_2(1.0f, true))
                content.invoke(composer, 0)
                composer.endNode()
                Unit
            }

            8 -> {
                val onBack = first as () -> Unit
                val changed = parameter3 as Int
                val skippable = (changed and 0x11) != 16
                val composer = parameter2 as Composer
                if (composer.shouldExecute(skippable, changed and 1)) {
                    ScreenHeader(null, "Add-ons.", null, null, onBack, composer, 0, 13)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // parameter1 must be a Throwable and parameter3 a vw.j_2. second is the handler and
            // first is passed through unchanged.
            9 -> BufferedChannel.c(
                second as (Any?) -> Unit,
                first,
                parameter1 as Throwable,
                parameter2,
                parameter3 as vw.j_2
            )

            10 -> {
                val pagerState = first as l0.c_2
                val layoutDirection = second as s3.m
                val velocity = parameter1 as Float
                val lowerBound = parameter2 as Float
                var result = parameter3 as Float
                // isForward comes from a.a_2.F and is inverted for a pager that is not Vertical
                // when the layout direction is anything other than Ltr, so the same velocity sign
                // picks the opposite bound in that case.
                var isForward = a.a_2.F(pagerState, velocity)
                if (pagerState.f().e != c0.o1_2.Vertical && layoutDirection != s3.m.Ltr) {
                    isForward = !isForward
                }
                val pageSize = pagerState.f().b
                // A zero page size would make the division non-finite, so the fraction is forced
                // to 0 instead. Example: an offset of 150 with a page size of 100 gives 1.5.
                val offsetFraction = if (pageSize == 0) 0.0f else a.a_2.C(pagerState) / pageSize
                // toInt truncates toward zero, so the sign of the fractional part follows
                // offsetFraction: 2.7 gives 0.7 and -1.3 gives -0.3.
                val fractionalPart = offsetFraction - offsetFraction.toInt()
                val density = pagerState.n
                // 0: slow fling, 1: forward fling, 2: backward fling
                val flingDirection = if (Math.abs(velocity) < density.T(d0.l_2.a)) {
                    0
                } else if (velocity > 0.0f) {
                    1
                } else {
                    2
                }
                // A slow fling decides by position. A fast forward fling (1) returns result as it
                // was passed in, and a fast backward fling (2) returns lowerBound.
                if (flingDirection == 0) {
                    // Three rules apply in order. Past the middle of a page, lowerBound is chosen
                    // when not moving forward. Otherwise, once the offset reaches min(threshold,
                    // h()/2) as a share of h(), lowerBound is chosen when moving forward.
                    // Otherwise the bound nearer zero wins. Example: a fractional part of 0.6 with
                    // isForward false picks lowerBound. Exactly 0.5 falls through to the second
                    // rule.
                    val useLowerBound = if (Math.abs(fractionalPart) > 0.5f) {
                        !isForward
                    } else if (Math.abs(offsetFraction) >=
                        Math.abs(Math.min(pagerState.n.T(l0.e0_2.a), pagerState.h() / 2.0f) / pagerState.h())
                    ) {
                        isForward
                    } else {
                        // The test is strict, so ties keep result. A lowerBound of -40 against a
                        // result of 60 picks lowerBound, while 50 against -50 keeps result.
                        Math.abs(lowerBound) < Math.abs(result)
                    }
                    if (useLowerBound) {
                        result = lowerBound
                    }
                } else if (flingDirection != 1) {
                    result = if (flingDirection == 2) lowerBound else 0.0f
                }
                result
            }

            11 -> {
                val tooltipState = first as p0.b1_2
                val interactionSource = second as e0.j_2
                val composer = parameter2 as Composer
                composer.startReplaceGroup(-102778667)
                var scopeValue = composer.rememberedValue()
                if (scopeValue === emptyValue) {
                    scopeValue = g1.f0_2.g(composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as CoroutineScope
                var pressValue = composer.rememberedValue()
                // The press state starts as null and is created once, like the scope above it.
                if (pressValue === emptyValue) {
                    pressValue = g1.t_2.o(null)
                    composer.updateRememberedValue(pressValue)
                }
                val pressState = pressValue as g1.e1_2
                val currentTooltipState = g1.t_2.t(tooltipState, composer)
                val sourceChanged = composer.changed(interactionSource)
                var disposable = composer.rememberedValue()
                // This is rebuilt when interactionSource changes, so it always refers to the
                // current source.
                if (sourceChanged || disposable === emptyValue) {
                    disposable = p0.s_2(2, pressState, interactionSource)
                    composer.updateRememberedValue(disposable)
                }
                g1.f0_2.a(interactionSource, disposable as (Any?) -> Any?, composer)
                // With or, all three checks run on every pass even when the first already returns
                // true.
                val inputChanged =
                    composer.changedInstance(scope) or composer.changed(interactionSource) or composer.changed(currentTooltipState)
                var handler = composer.rememberedValue()
                if (inputChanged || handler === emptyValue) {
                    handler = p0.d1_2(scope, pressState, interactionSource, currentTooltipState)
                    composer.updateRememberedValue(handler)
                }
                val modifier = p2.j0_2.a(baseModifier, interactionSource, handler as PointerInputEventHandler)
                composer.endReplaceGroup()
                modifier
            }

            12 -> {
                val spannable = first as Spannable
                val owner = second as el.r_2
                val spanStyle = parameter1 as g3.e0_2
                val start = parameter2 as Int
                val end = parameter3 as Int
                val fontFamily = spanStyle.f
                // Missing style fields fall back to fixed defaults before the lookup: weight
                // k3.s_2.A, style 0 and synthesis 65535.
                val fontWeight = spanStyle.c ?: k3.s_2.A
                val fontStyle = spanStyle.d?.a ?: 0
                val fontSynthesis = spanStyle.e?.a ?: 65535
                val intrinsics = owner.w as o3.c_2
                val resolved = (intrinsics.z as k3.j_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                val typeface: Typeface
                // Any result other than k3.c_2 is wrapped in a new gr.f_2. That wrapper receives
                // the previous intrinsics.E and replaces it on every such call, and the typeface
                // is then read from the wrapper rather than from resolved.
                if (resolved !is k3.c_2) {
                    val previous = intrinsics.E
                    val tracker = gr.f_2(resolved, previous)
                    intrinsics.E = tracker
                    typeface = tracker.y as Typeface
                } else {
                    typeface = resolved.e as Typeface
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted exactly at
                // start or end does not take this typeface.
                spannable.setSpan(j3.b_2(1, typeface), start, end, 33)
                Unit
            }

            13 -> {
                val onBack = first as () -> Unit
                val changed = parameter3 as Int
                val skippable = (changed and 0x11) != 16
                val composer = parameter2 as Composer
                if (composer.shouldExecute(skippable, changed and 1)) {
                    ScreenHeader(null, "Pick a country.", null, null, onBack, composer, 0, 13)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            14 -> {
                val navController = first as y5.w_2
                val navigator = second as gv.b_2
                val innerPadding = parameter1 as g0.r1_2
                val composer = parameter2 as Composer
                var changed = parameter3 as Int
                // When neither bit 1 nor bit 2 is set, one of them is filled in from
                // composer.changed(innerPadding): 4 when it returns true, 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(innerPadding)) 4 else 2)
                }
                // Mask 0x13 tests bits 0, 1 and 4 together, and only the pattern 18 passes false
                // to P. Example: changed 16 with g false becomes 18, which gives false. With g
                // true it becomes 20, and 20 and 0x13 is 16, which gives true.
                val skippable = (changed and 0x13) != 18
                if (composer.shouldExecute(skippable, changed and 1)) {
                    uu.a_2.a(
                        NavGraphs.root,
                        g0.d_2.m(g0.d_2.x(baseModifier, innerPadding), innerPadding),
                        null,
                        null,
                        null,
                        navController,
                        q1.h_2.d(-1193224414, ComposableContentLambda(11, navigator), composer),
                        null,
                        composer,
                        1572864,
                        156
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            15 -> {
                // This body reads only the second captured value, and all three parameters may be
                // null.
                val offer = second as PlanOffer
                val plan = parameter1 as BillingPlan?
                val subscription = parameter2 as SubscriptionResult?
                val purchase = parameter3 as PurchaseState?
                val name = offer.name
                val state: ScreenState
                if (subscription is ActiveSubscription) {
                    val catalogOffer = subscription.offer
                    // An active subscription whose catalog offer type is None yields an empty
                    // state, so plan and purchase are not used on that path.
                    if (catalogOffer.type == OfferType.None) {
                        state = EmptyScreenState()
                    } else {
                        val startDate = subscription.startDate
                        val gracePeriod = durationMillis(subscription.gracePeriod)
                        // A pending purchase is attached only when its offerId matches this
                        // offer's id. Any other purchase state, or a pending purchase for a
                        // different offer, gives null.
                        val pendingPurchase =
                            if (purchase is PendingPurchase && purchase.offerId == offer.id) purchase else null
                        val activeOffer = ActiveOffer(name, plan, catalogOffer, startDate, gracePeriod, pendingPurchase)
                        state = LoadedScreenState(activeOffer)
                    }
                } else {
                    // A null subscription also lands here, since null is neither
                    // ActiveSubscription nor EndedSubscription, and it raises b3.e_2(8).
                    if (subscription !is EndedSubscription) {
                        throw b3.e_2(8)
                    }
                    val details = offer.details
                    val status = subscription.status
                    val endDate = subscription.endDate
                    val inactiveOffer = InactiveOffer(name, details, status, endDate)
                    state = LoadedScreenState(inactiveOffer)
                }
                state
            }

            16 -> {
                val onBack = first as () -> Unit
                val changed = parameter3 as Int
                val skippable = (changed and 0x11) != 16
                val composer = parameter2 as Composer
                if (composer.shouldExecute(skippable, changed and 1)) {
                    ScreenHeader(null, "Previous bills.", null, null, onBack, composer, 0, 13)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            17 -> {
                val content = first as PreviousBillsContent
                val context = second as Context
                val changed = parameter3 as Int
                val skippable = (changed and 0x11) != 16
                val composer = parameter2 as Composer
                if (composer.shouldExecute(skippable, changed and 1)) {
                    val padding = 16f
                    val modifier = g0.d_2.y(baseModifier, padding)
                    val helpText = content.helpText
                    val contextChanged = composer.changedInstance(context)
                    var action = composer.rememberedValue()
                    if (contextChanged || action === emptyValue) {
                        // The ContactLinkLambda tag here is 24, while the purchase history body
                        // uses 26. Keep them apart when copying this block.
                        action = ContactLinkLambda(context, 24)
                        composer.updateRememberedValue(action)
                    }
                    LinkedText(
                        modifier,
                        helpText,
                        listOf(TextLink("customer services", action as () -> Unit)),
                        null,
                        composer,
                        6,
                        8
                    )
                    g0.d_2.g(composer, g0.g2_2.d(baseModifier, padding))
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            18 -> {
                val notice = first as NoticeContent
                val onAction = second as (Any?) -> Unit
                val composer = parameter2 as Composer
                Notice(notice, onAction, composer, 0)
                Unit
            }

            19 -> {
                val onBack = first as () -> Unit
                val changed = parameter3 as Int
                val skippable = (changed and 0x11) != 16
                val composer = parameter2 as Composer
                if (composer.shouldExecute(skippable, changed and 1)) {
                    ScreenHeader(null, "Purchase history.", null, null, onBack, composer, 0, 13)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            20 -> {
                val dateFormat = first as DateFormat
                val bill = second as Bill
                val changed = parameter3 as Int
                val skippable = (changed and 0x11) != 16
                val composer = parameter2 as Composer
                if (composer.shouldExecute(skippable, changed and 1)) {
                    val modifier = g0.d_2.A(baseModifier, 16f, 0.0f, 2)
                    // The caller's DateFormat decides the style and locale of the bill date.
                    val formattedDate = dateFormat.format(bill.date)
                    t6_2.b(
                        formattedDate, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(f7_2.a) as e7_2).e, composer, 48, 0, 131068
                    )
                    g0.d_2.g(composer, g0.g2_2.d(baseModifier, 24f))
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            21 -> {
                val content = first as PurchaseHistoryContent
                val context = second as Context
                val changed = parameter3 as Int
                val skippable = (changed and 0x11) != 16
                val composer = parameter2 as Composer
                if (composer.shouldExecute(skippable, changed and 1)) {
                    val modifier = g0.d_2.A(baseModifier, 16f, 0.0f, 2)
                    val helpText = content.helpText
                    val contextChanged = composer.changedInstance(context)
                    var action = composer.rememberedValue()
                    if (contextChanged || action === emptyValue) {
                        action = ContactLinkLambda(context, 26)
                        composer.updateRememberedValue(action)
                    }
                    LinkedText(
                        modifier,
                        helpText,
                        listOf(TextLink("customer services", action as () -> Unit)),
                        null,
                        composer,
                        6,
                        8
                    )
                    g0.d_2.g(composer, g0.g2_2.d(baseModifier, 24f))
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            22 -> {
                val onRetry = first as () -> Unit
                val onReset = second as () -> Unit
                val composer = parameter2 as Composer
                val alignment = w1.b_2.I
                val columnPolicy = g0.v_2.a(g0.j_2.c, alignment, composer, 48)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap
                val contentModifier = w1.a_2.c(composer, baseModifier)
                val createNode = v2.g_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                g1.t_2.v(v2.g_2.f, composer, columnPolicy)
                g1.t_2.v(v2.g_2.e, composer, locals)
                g1.t_2.v(v2.g_2.g, composer, keyHash)
                g1.t_2.r(composer, v2.g_2.h)
                g1.t_2.v(v2.g_2.d, composer, contentModifier)
                t6_2.b(
                    "Authentication failed", null, AppColors.error, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 384, 0, 262138
                )
                g0.d_2.g(composer, g0.g2_2.d(baseModifier, 4f))
                val buttonColors = primaryButtonColors(composer)
                val textColor = AppColors.buttonContent
                // Both callbacks are checked on every pass, and the click handler is rebuilt if
                // either one changes.
                val callbacksChanged = composer.changed(onRetry) or composer.changed(onReset)
                var onClick = composer.rememberedValue()
                if (callbacksChanged || onClick === emptyValue) {
                    onClick = RetryClickLambda(onRetry, onReset)
                    composer.updateRememberedValue(onClick)
                }
                PrimaryButton(
                    null, buttonColors, null, false, onClick as () -> Unit, false, null, "Try again", textColor,
                    composer, 100663296, 109
                )
                composer.endNode()
                Unit
            }

            23 -> autofillModifier(parameter1, parameter2, parameter3)

            24 -> {
                val section = first as SectionItem
                val onClick = second as (Any?) -> Unit
                val changed = parameter3 as Int
                val skippable = (changed and 0x11) != 16
                val composer = parameter2 as Composer
                if (composer.shouldExecute(skippable, changed and 1)) {
                    SectionItemRow(section, onClick, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            25 -> helpSectionItem(parameter1, parameter2, parameter3)

            else -> {
                val title = first as String
                val subtitle = second as String
                val changed = parameter3 as Int
                val skippable = (changed and 0x11) != 16
                val forced = changed and 1
                val composer = parameter2 as Composer
                if (composer.shouldExecute(skippable, forced)) {
                    val rowModifier = g0.d_2.q(g0.d_2.y(baseModifier, 16f), g0.c1_2.Max)
                    val spacing = 8f
                    val rowPolicy = g0.a2_2.a(g0.j_2.g(spacing), w1.b_2.E, composer, 6)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowContentModifier = w1.a_2.c(composer, rowModifier)
                    val createNode = v2.g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = v2.g_2.f
                    g1.t_2.v(setMeasurePolicy, composer, rowPolicy)
                    val setLocals = v2.g_2.e
                    g1.t_2.v(setLocals, composer, rowLocals)
                    val setKeyHash = v2.g_2.g
                    g1.t_2.v(setKeyHash, composer, rowKeyHash)
                    val updateKeyHash = v2.g_2.h
                    g1.t_2.r(composer, updateKeyHash)
                    val setModifier = v2.g_2.d
                    g1.t_2.v(setModifier, composer, rowContentModifier)
                    val helpIcon = at.t1_2.B(R.drawable.ic_help_transparent, composer, 0)
                    val iconModifier = g0.g2_2.k(baseModifier, 30f)
                    val contentColor = AppColors.content
                    f3_2.a(helpIcon, null, iconModifier, contentColor, composer, 3512, 0)
                    if (!(1.0f > 0.0)) {
                        h0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weight = g0.h1_2(1.0f, true)
                    val columnPolicy = g0.v_2.a(g0.j_2.g(spacing), w1.b_2.H, composer, 6)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = w1.a_2.c(composer, weight)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    g1.t_2.v(setMeasurePolicy, composer, columnPolicy)
                    g1.t_2.v(setLocals, composer, columnLocals)
                    n5.n.p(columnKeyHash, composer, setKeyHash, composer, updateKeyHash)
                    g1.t_2.v(setModifier, composer, columnModifier)
                    val typography = f7_2.a
                    t6_2.b(
                        title, null, contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(typography) as e7_2).e, composer, 384, 0, 131066
                    )
                    t6_2.b(
                        subtitle, null, contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(typography) as e7_2).k, composer, 384, 0, 131066
                    )
                    // This closes the title column. The box and the row are closed by the two
                    // q(true) calls at the end.
                    composer.endNode()
                    val boxPolicy = g0.q_2.d(w1.b_2.x, false)
                    val boxKeyHash = composer.compoundKeyHash.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = w1.a_2.c(composer, baseModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    g1.t_2.v(setMeasurePolicy, composer, boxPolicy)
                    g1.t_2.v(setLocals, composer, boxLocals)
                    n5.n.p(boxKeyHash, composer, setKeyHash, composer, updateKeyHash)
                    g1.t_2.v(setModifier, composer, boxModifier)
                    f3_2.a(
                        at.t1_2.B(R.drawable.ic_chevron_right, composer, 6),
                        null,
                        g0.g2_2.k(g0.d_2.y(baseModifier, 6f), 12f),
                        contentColor,
                        composer,
                        3512,
                        0
                    )
                    // The last two q(true) calls close the box and then the row, matching the b0
                    // calls in reverse order.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
