/*
 * Packs many small Compose bodies and plain callbacks into one object that can be called with
 * either two or three arguments. Which body runs is chosen by a selector fixed at construction:
 * `id` for the three-argument `invoke`, and `slot` for the two-argument `invoke`. Each constructor
 * stores two captured values in `first` and `second`, and the slot constructors also fill
 * `captured` with the extra callbacks. Composable bodies read the `Composer` from the second
 * argument and the changed flags from the third. They cache callbacks and state in the composer's
 * remembered slots and return Unit or a Modifier. The other bodies navigate or compute a Float or
 * a ScreenState from their arguments.
 */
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
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillTree
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.helpers.ComposeUtils.emit
import app.subscription2.NavigatorAdapter
import app.navigation.EventBus
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.navigation.dependency
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.runtime.Composer
import billing.BillingPlan
import bills.Bill
import app.ui.q4_2
import catalog.OfferType
import catalog.durationMillis
import com.weltavik.R
import app.injection.SaveState
import components.LinkedText
import components.PrimaryButton
import components.ScreenHeader
import components.StatusBanner
import components.TextLink
import app.navigation.destinations.EditSubscriptionOtpScreenDestination as VerificationDestination
import app.plan.EditSubscriptionEmailViewModel as EmailViewModel
import androidx.compose.runtime.State as s2_2
import graphs.NavGraphs
import java.text.DateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import app.addons.HelpLinkOpener as ContactLinkLambda
import notices.Notice
import offers.ActiveOffer
import offers.InactiveOffer
import app.pin.EditPinViewModel as PinViewModel
import plans.IdDocument
import plans.PlanOffer
import purchases.PendingPurchase
import purchases.PurchaseState
import screens.EmptyScreenState
import screens.LoadedScreenState
import screens.ScreenState
import sections.SectionItem
import sectionviews.SectionItemRow
import subscriptions.ActiveSubscription
import subscriptions.EndedSubscription
import subscriptions.SubscriptionResult
import subscription2.UrlOpener as HelpLinkLambda
import app.theme.AppColors
import app.payments.effects.Usage as VerificationMethod

// Several three-argument lambdas share this class; the id selects the body to run.
@OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
class ScreenContentLambda : (Any?, Any?, Any?) -> Any?, (Any?, Any?) -> Any?, kotlin.jvm.internal.FunctionBase<Any?> {
    /**
     * Kotlin's function-type casts (ComposableLambdaImpl's among them) read a class's arity from this: without it, a
     * class that is both a Function2 and a Function3 counts as a Function2 and its three-argument forms are refused.
     */
    override val arity: Int get() = if (slot == 0) 3 else 2
    /**
     * Selects the branch in the three-argument `invoke`. The slot constructors copy their `kind`
     * here, and the upgrade-card constructor sets it to -1.
     */
    @JvmField
    val id: Int

    /**
     * First captured value. Each branch casts it to the type that branch needs, so a value of the
     * wrong type fails with ClassCastException only when that branch runs.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(id: Int, first: Any?, second: Any?) {
        // This constructor leaves `slot` at 0, so `arity` reports 3 and the two-argument `invoke`
        // throws for objects built here.
        this.id = id
        this.first = first
        this.second = second
    }

    // Same as the primary form, with the two captured values given in reverse order.
    constructor(id: Int, second: Any?, first: Any?, reversed: Boolean) {
        // The Boolean only gives this constructor a signature distinct from the primary one; its
        // value is never read, and the assignments match the primary constructor.
        this.id = id
        this.second = second
        this.first = first
    }

    /**
     * The two-argument composable forms (`app.payg.ComposeHelpers`' slots, invoked with a composer
     * and changed flags): 1 the PayG home's themed content (kind 15), 2 the date dialog's second
     * slot (kind 9), 3 the upgrade card; 0 for the three-argument forms.
     */
    private var slot = 0
    /**
     * Extra callbacks for the slot forms, laid out per constructor. Slot 3 reads indices 0 to 3 in
     * order as the four UpgradeContent callbacks.
     */
    private var captured: Array<Any?> = emptyArray()

    /**
     * Kind 15 (`ComposeHelpers.ViewModelScreen`): the home content on the view model's collected
     * state: a loaded state's content (`ComposeHelpers.ContentForState`), nothing before it loads
     * (guess: no first-commit body of this shape).
     */
    constructor(viewModel: Any?, onAction: () -> Unit, navigator: NavigatorAdapter, context: Context, state: androidx.compose.runtime.State<*>, kind: Int) {
        // Slot 1: `second` keeps the State whose value is read on every two-argument call. `first`
        // holds the view model, and `captured` holds the action, navigator and context in that
        // order.
        this.id = kind
        this.first = viewModel
        this.second = state
        slot = 1
        captured = arrayOf(onAction, navigator, context)
    }

    /**
     * Kind 9 (`ComposeHelpers.DateLabel`'s dialog, second slot): the date in [format]; no first-commit
     * text labels the reset, so only the date shows (guess).
     */
    constructor(strings: Any?, format: DateFormat, date: java.util.Date, activity: android.app.Activity, onReset: () -> Unit, kind: Int) {
        // Slot 2: the format and date go into `first` and `second`, so the text is re-formatted on
        // each two-argument call, not once here.
        this.id = kind
        this.first = format
        this.second = date
        slot = 2
        captured = arrayOf(strings, activity, onReset)
    }

    /**
     * The upgrade card (`ComposeHelpers`' CanUpgrade section): `UpgradeContent`, whose five
     * parameters have this shape and order (guess).
     */
    constructor(card: popup.CanUpgrade, onAction: () -> Unit, onComplete: () -> Unit, onOptionSelected: (Any?) -> Unit, onDismiss: () -> Unit) {
        // `second` is null, and the card plus four callbacks are all that the slot-3 body reads.
        this.id = -1
        this.first = card
        this.second = null
        slot = 3
        captured = arrayOf(onAction, onComplete, onOptionSelected, onDismiss)
    }

    /**
     * Dispatches on `slot`, with the composer as the first argument; the changed flags are not
     * consulted, so no slot body skips. A primary-constructed object (slot 0) throws
     * IllegalStateException naming its id. Every handled slot returns Unit.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composer as Composer
        when (slot) {
            1 -> {
                // The state is read during the call, so each recomposition sees its current value.
                // A null value or any non-`account.Loaded` value emits nothing.
                val loaded = (second as androidx.compose.runtime.State<*>).value as? account.Loaded
                if (loaded != null) app.payg.ComposeHelpers.ContentForState(loaded, composer, 0)
            }
            2 -> {
                val text = (first as DateFormat).format(second as java.util.Date)
                emit(composer) { Text(text) }
            }
            3 -> emit(composer) {
                // The third callback is cast from `(Any?) -> Unit` to `(String) -> Unit`; generic
                // erasure makes this cast unchecked, so it only fails if the callback itself
                // rejects a String.
                app.payg.actions.UpgradeContent(
                    first as popup.CanUpgrade, captured[0] as () -> Unit, captured[1] as () -> Unit,
                    captured[2] as (String) -> Unit, captured[3] as () -> Unit
                )
            }
            else -> throw IllegalStateException("ScreenContentLambda $id takes three arguments")
        }
        return Unit
    }

    /**
     * The retry and reset callbacks become `first` and `second` under id 22, where one click calls
     * retry and then reset.
     */
    constructor(content: AuthErrorContent, onRetry: () -> Unit, onReset: () -> Unit) {
        this.id = 22
        this.first = onRetry
        this.second = onReset
    }

    /**
     * Body for id 23. first must be a List and second a one-argument callback, and both go into a
     * remembered AutofillNode, rebuilt only when either of them changes.
     */
    private fun autofillModifier(parameter1: Any?, parameter2: Any?, parameter3: Any?): Any? {
        val types = first as List<*>
        val onFill = second as (Any?) -> Unit
        val modifier = parameter1 as Modifier
        val composer = parameter2 as Composer
        // This replace group encloses the three remembered slots, so they keep fixed positions; it
        // must stay balanced with the `endReplaceGroup` before the return.
        composer.startReplaceGroup(-2054783720)
        val autofill = composer.consume(LocalAutofill)
        val tree = composer.consume(LocalAutofillTree) as AutofillTree
        val inputsChanged = composer.changed(types) or composer.changedInstance(onFill)
        var nodeValue = composer.rememberedValue()
        // On a change, the previous node is removed from the AutofillTree before the new one is
        // put in, so the tree keeps one node per call site instead of accumulating them.
        if (inputsChanged || nodeValue === Composer.Empty) {
            (nodeValue as? AutofillNode)?.let { tree.children.remove(it.id) }
            nodeValue = AutofillNode(types as List<androidx.compose.ui.autofill.AutofillType>, null, onFill as (String) -> Unit)
            tree.children.put(nodeValue.id, nodeValue)
            composer.updateRememberedValue(nodeValue)
        }
        val node = nodeValue as AutofillNode
        // `changedInstance(node)` is true only when the node object differs from the previous
        // call, which happens only after the rebuild above.
        val nodeChanged = composer.changedInstance(node)
        var positionCallback = composer.rememberedValue()
        val emptyValue = Composer.Empty
        // The callback is rebuilt when composer.changedInstance(node) returns true or when the slot still reads
        // emptyValue; otherwise the stored one is reused.
        if (nodeChanged || positionCallback === emptyValue) {
            // Each time the field is placed, the node's bounding box is updated in window
            // coordinates; the node reads this box for the autofill request.
            positionCallback = { coordinates: LayoutCoordinates -> node.boundingBox = coordinates.boundsInWindow() }
            composer.updateRememberedValue(positionCallback)
        }
        val positioned = modifier.onGloballyPositioned(positionCallback as (LayoutCoordinates) -> Unit)
        val focusChanged = composer.changedInstance(node) or composer.changedInstance(autofill)
        var focusCallback = composer.rememberedValue()
        if (focusChanged || focusCallback === emptyValue) {
            // Gaining focus requests autofill for this node, and losing it cancels that request.
            // With no Autofill in the composition, the safe calls do nothing.
            focusCallback = { focusState: FocusState -> if (focusState.isFocused) autofill?.requestAutofillForNode(node) else autofill?.cancelAutofillForNode(node) }
            composer.updateRememberedValue(focusCallback)
        }
        // The result is the caller's modifier with the position callback first and the focus
        // callback after it.
        val result = positioned.onFocusChanged(focusCallback as (FocusState) -> Unit)
        composer.endReplaceGroup()
        return result
    }

    /**
     * Body for id 25: `first` is a HelpSection and `second` a Context. It shows the section text
     * as a bodyLarge LinkedText whose "customer services" phrase runs the remembered action.
     */
    private fun helpSectionItem(parameter1: Any?, parameter2: Any?, parameter3: Any?): Any? {
        val section = first as HelpSection
        val context = second as Context
        val composer = parameter2 as Composer
        val changed = parameter3 as Int
        // The body is skipped only when bit 4 of `changed` is set and bit 0 is clear. For example,
        // 16 gives 16 & 0x11 = 16 and skips, while 17 or 0 runs the body.
        val skippable = (changed and 0x11) != 16
        val forced = changed and 1
        if (composer.shouldExecute(skippable, forced)) {
            val modifier = Modifier.padding(vertical = 16.dp)
            val text = section.text
            val contextChanged = composer.changedInstance(context)
            var action = composer.rememberedValue()
            if (contextChanged || action === Composer.Empty) {
                // The link action is rebuilt only when composer.changedInstance(context) returns true, so it
                // keys on the Context it was built with.
                action = HelpLinkLambda(context, 1)
                composer.updateRememberedValue(action)
            }
            emit(composer) { components.LinkedText(
                modifier,
                text,
                listOf(TextLink("customer services", action as () -> Unit)),
                MaterialTheme.typography.bodyLarge,
            ) }
        } else {
            // A skipped call jumps to the end of the current group, leaving what was emitted last
            // time in place.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on `id`. Composable branches expect the Composer in `parameter2` and Int changed
     * flags in `parameter3`. Ids 3, 4, 10, 12 and 15 treat the arguments as data instead. The
     * result is Unit, a Modifier (ids 0, 11, 23), a Float (id 10) or a ScreenState (id 15).
     */
    override fun invoke(parameter1: Any?, parameter2: Any?, parameter3: Any?): Any? {
        val emptyValue = Composer.Empty
        val baseModifier = Modifier
        return when (id) {
            0 -> {
                val targetCenter = first as () -> Any?
                val applyMagnifier = second as (Any?) -> Any?
                val composer = parameter2 as Composer
                // Paired with the `endReplaceGroup` just before the modifier is returned, so the
                // four remembered slots keep stable positions.
                composer.startReplaceGroup(759876635)
                var targetState = composer.rememberedValue()
                if (targetState === emptyValue) {
                    // The derived state is created only while the slot is empty, so it keeps the
                    // `targetCenter` lambda from the first composition at this position.
                    targetState = derivedStateOf(targetCenter)
                    composer.updateRememberedValue(targetState)
                }
                val target = targetState as s2_2<*>
                var animatableValue = composer.rememberedValue()
                if (animatableValue === emptyValue) {
                    val initial = (target.value as Offset)
                    val initialOffset = initial
                    val springSpec: TwoWayConverter<Offset, AnimationVector2D> = throw UnsupportedOperationException("compose-foundation internal")
                    // The visibility threshold uses Spring.DefaultDisplacementThreshold on both
                    // axes, so the animation counts as settled once it is that close in x and in
                    // y.
                    val threshold = Offset(Spring.DefaultDisplacementThreshold, Spring.DefaultDisplacementThreshold)
                    val thresholdOffset = threshold
                    animatableValue = Animatable(initialOffset, springSpec, thresholdOffset)
                    composer.updateRememberedValue(animatableValue)
                }
                val animatable = animatableValue as Animatable<Offset, AnimationVector2D>
                val animatableChanged = composer.changedInstance(animatable)
                var effect = composer.rememberedValue()
                if (animatableChanged || effect === emptyValue) {
                    effect = throw UnsupportedOperationException("compose-foundation internal")
                    composer.updateRememberedValue(effect)
                }
                // Keyed on Unit, the effect starts once when this point enters composition and is
                // not relaunched on recomposition.
                emit(composer) { LaunchedEffect(Unit, effect as suspend kotlinx.coroutines.CoroutineScope.() -> Unit) }
                val animatedValue = animatable.asState()
                val valueChanged = composer.changed(animatedValue)
                var position = composer.rememberedValue()
                if (valueChanged || position === emptyValue) {
                    // The position is handed over as a lambda, so the animated value is read when
                    // the magnifier calls it rather than during this composition.
                    position = { animatedValue.value }
                    composer.updateRememberedValue(position)
                }
                val modifier = applyMagnifier.invoke(position as () -> Any?) as Modifier
                composer.endReplaceGroup()
                modifier
            }

            1 -> {
                val alert = second as Alert?
                val onDismiss = first as () -> Unit
                val composer = parameter2 as Composer
                // There is no skip check here: the banner is emitted on every call with a non-null
                // alert, and a null alert emits nothing.
                if (alert != null) {
                    emit(composer) { StatusBanner(alert, Modifier, onDismiss) }
                }
                Unit
            }

            2 -> {
                val content = second as (Any?) -> Unit
                val itemProvider = first
                val changed = parameter3 as Int
                val skippable = (changed and 0x11) != 16
                val composer = parameter2 as Composer
                if (composer.shouldExecute(skippable, changed and 1)) {
                    var scopeValue = composer.rememberedValue()
                    if (scopeValue === emptyValue) {
                        scopeValue = throw UnsupportedOperationException("compose-foundation internal")
                        composer.updateRememberedValue(scopeValue)
                    }
                    val builder = scopeValue
                    throw UnsupportedOperationException("compose-foundation internal")
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            3 -> {
                // Id 3 is an action callback rather than composable content: its three arguments
                // are the subscription id, the phone number and an optional email.
                val viewModel = first as EmailViewModel
                val navigator = second as EventBus
                val subscriptionId = parameter1 as String
                val phoneNumber = parameter2 as String
                val email = parameter3 as String?
                val state = viewModel.loadedState()
                if (state != null) {
                    viewModel.state.value = state.copy(saveState = SaveState.NotSaving)
                }
                // The route takes the phone number before the subscription id, the reverse of the
                // argument order. It uses the EditSubscription method, passes the email through,
                // and uses null or false for the rest.
                navigator.navigate(
                    VerificationDestination.route(
                        phoneNumber,
                        subscriptionId,
                        VerificationMethod.EditSubscription,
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
                // Same flow as id 3 for the PIN view model: `loadedState` is read as a property
                // here, and the third argument fills the route's email position.
                val viewModel = first as PinViewModel
                val navigator = second as EventBus
                val subscriptionId = parameter1 as String
                val phoneNumber = parameter2 as String
                val message = parameter3 as String?
                val state = viewModel.loadedState
                if (state != null) {
                    viewModel.state.value = state.copy(saveState = SaveState.NotSaving)
                }
                navigator.navigate(
                    VerificationDestination.route(
                        phoneNumber,
                        subscriptionId,
                        VerificationMethod.EditSubscription,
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
                    // IntrinsicSize.Max makes the row as tall as its tallest child, so the icon
                    // and the text column share one height.
                    val rowModifier = baseModifier.padding(16.dp).height(IntrinsicSize.Max)
                    val spacing = 8f
                    emit(composer) { Row(rowModifier, Arrangement.spacedBy(spacing.dp), Alignment.Top) {
                    Icon(
                        painterResource(R.drawable.ic_id_logo),
                        null,
                        baseModifier.size(30.dp),
                        AppColors.logoTint,
                    )
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    val weight = Modifier.weight(1.0f, true)
                    Column(weight, Arrangement.spacedBy(spacing.dp), Alignment.Start) {
                    val title = document.title
                    Text(
                        title, style = MaterialTheme.typography.headlineMedium
                    )
                    // Without an expiry date only the title shows. With one, the "valid until"
                    // label receives the date as two-digit day, two-digit month and four-digit
                    // year, separated by slashes and formatted in the default locale.
                    val expiryDate: LocalDate? = document.expiryDate
                    if (expiryDate == null) {
                        // The two branches open groups with different keys, so switching between
                        // "no date" and "date" is seen as a structural change. The single
                        // `endReplaceGroup` below closes whichever one was opened.
                        composer.startReplaceGroup(711955009)
                    } else {
                        composer.startReplaceGroup(711955010)
                        val dateLabel: DateLabel = labels.validUntil
                        val locale = Locale.getDefault()
                        val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy", locale)
                        val formattedDate = expiryDate.format(formatter)
                        Text(
                            dateLabel.invoke(formattedDate), style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    // q(false) is matched to the X call above; the column and the row close after it.
                    composer.endReplaceGroup()
                    }
                    } }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            6 -> {
                val padding = first as PaddingValues
                val content = second as ComposableLambda
                val changed = parameter3 as Int
                val skippable = (changed and 0x11) != 16
                val composer = parameter2 as Composer
                if (composer.shouldExecute(skippable, changed and 1)) {
                    // The padding is applied to the wrapping Box, so the content is laid out
                    // inside the insets passed in as `first`.
                    val boxModifier = baseModifier.padding(padding)
                    emit(composer) { Box(boxModifier, Alignment.TopStart, false) {
                    // The content lambda is called with changed flags 0, so it makes its own skip
                    // decision from its own inputs.
                    content.invoke(composer, 0)
                    } }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            7 -> {
                val onDismiss = first as () -> Unit
                val content = second as ComposableLambda
                val composer = parameter2 as Composer
                // The background comes before `fillMaxSize` and `systemBarsPadding`, so the
                // 33%-alpha scrim covers the whole area, system bars included, while the children
                // are inset from the bars.
                val overlayModifier = (
                    (
                        baseModifier
                        .background(AppColors.overlay.copy(alpha = 0.33f),
                        RectangleShape)
                    ).then(Modifier.fillMaxSize())
                ).systemBarsPadding()
                var interactionValue = composer.rememberedValue()
                if (interactionValue === emptyValue) {
                    // The remembered interaction source is passed to `clickable` with a null
                    // indication, so tapping the scrim shows no ripple.
                    interactionValue = MutableInteractionSource()
                    composer.updateRememberedValue(interactionValue)
                }
                val interactionSource = interactionValue as MutableInteractionSource
                val dismissChanged = composer.changed(onDismiss)
                var onClick = composer.rememberedValue()
                if (dismissChanged || onClick === emptyValue) {
                    // The click handler is rebuilt only when `composer.changed(onDismiss)` is
                    // true; otherwise the stored one is reused.
                    onClick = q4_2(9, onDismiss)
                    composer.updateRememberedValue(onClick)
                }
                val horizontalPadding = 16f
                val columnModifier = (
                    overlayModifier.clickable(
                        interactionSource, null, onClick = onClick as () -> Unit
                    )
                    ).padding(start = horizontalPadding.dp, end = horizontalPadding.dp, bottom = 40f.dp)
                emit(composer) { Column(columnModifier, Arrangement.Top, Alignment.Start) {
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                // The weighted Spacer takes all free height, pushing the content to the bottom of
                // the column above the 40dp bottom padding.
                Spacer(Modifier.weight(1.0f, true))
                content.invoke(composer, 0)
                } }
                Unit
            }

            8 -> {
                val onBack = first as () -> Unit
                val changed = parameter3 as Int
                val skippable = (changed and 0x11) != 16
                val composer = parameter2 as Composer
                if (composer.shouldExecute(skippable, changed and 1)) {
                    // Id 8 shows the "Add-ons." header, whose back action is `first`. Ids 13, 16
                    // and 19 follow the same pattern with their own titles.
                    emit(composer) { ScreenHeader(title = "Add-ons.", onBack = onBack) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            9 -> throw UnsupportedOperationException("kotlinx-coroutines internal")

            10 -> {
                val pagerState = first as PagerState
                // Ids 10 and later take data arguments: `parameter1` is the fling velocity,
                // `parameter2` the lower snap offset, and `parameter3` the upper one, which is
                // also the default result.
                val layoutDirection = second as LayoutDirection
                val velocity = parameter1 as Float
                val lowerBound = parameter2 as Float
                var result = parameter3 as Float
                var isForward: Boolean = throw UnsupportedOperationException("compose-foundation internal")
                // For a horizontal pager in a right-to-left layout, the forward direction is
                // inverted so that "forward" matches the visual reading order.
                if (pagerState.layoutInfo.orientation != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
                    isForward = !isForward
                }
                val pageSize = pagerState.layoutInfo.pageSize
                val offsetFraction = if (pageSize == 0) 0.0f else throw UnsupportedOperationException("compose-foundation internal")
                val fractionalPart = offsetFraction - offsetFraction.toInt()
                val density: androidx.compose.ui.unit.Density = throw UnsupportedOperationException("compose-foundation internal")
                // 0: slow fling, 1: forward fling, 2: backward fling
                val flingDirection = if (Math.abs(velocity) < run<Float> { throw UnsupportedOperationException("compose-foundation internal") }) {
                    0
                } else if (velocity > 0.0f) {
                    1
                } else {
                    2
                }
                // A slow fling picks between the two bounds from the current page offset. A
                // forward fling (1) keeps `result`, and a backward fling takes `lowerBound`.
                if (flingDirection == 0) {
                    val useLowerBound = if (Math.abs(fractionalPart) > 0.5f) {
                        !isForward
                    } else if (Math.abs(offsetFraction) >=
                        run<Float> { throw UnsupportedOperationException("compose-foundation internal") }
                    ) {
                        isForward
                    } else {
                        // When neither offset rule decides, the bound closer to zero wins. For
                        // example, lowerBound -10 and result 30 give 10 < 30, so the result
                        // becomes -10.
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
                val tooltipState = first as TooltipState
                val interactionSource = second as MutableInteractionSource
                val composer = parameter2 as Composer
                // Paired with the `endReplaceGroup` before the modifier is returned; the group
                // holds the scope, press state, effect and handler slots.
                composer.startReplaceGroup(-102778667)
                var scopeValue = composer.rememberedValue()
                if (scopeValue === emptyValue) {
                    scopeValue = throw UnsupportedOperationException("compose-runtime internal")
                    composer.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as CoroutineScope
                var pressValue = composer.rememberedValue()
                if (pressValue === emptyValue) {
                    // The press state starts as null and lives for as long as this call site stays
                    // in composition.
                    pressValue = mutableStateOf<Any?>(null)
                    composer.updateRememberedValue(pressValue)
                }
                val pressState = pressValue as MutableState<Any?>
                // `rememberUpdatedState` lets longer-lived callbacks always see the latest
                // TooltipState without being rebuilt when it changes.
                val currentTooltipState = emit(composer) { rememberUpdatedState(tooltipState) }
                val sourceChanged = composer.changed(interactionSource)
                var disposable = composer.rememberedValue()
                if (sourceChanged || disposable === emptyValue) {
                    disposable = throw UnsupportedOperationException("compose-material3 internal")
                    composer.updateRememberedValue(disposable)
                }
                // Keyed on the interaction source, the effect is disposed and restarted whenever a
                // different source is passed in.
                emit(composer) { DisposableEffect(interactionSource, disposable as DisposableEffectScope.() -> DisposableEffectResult) }
                val inputChanged =
                    composer.changedInstance(scope) or composer.changed(interactionSource) or composer.changed(currentTooltipState)
                var handler = composer.rememberedValue()
                if (inputChanged || handler === emptyValue) {
                    handler = throw UnsupportedOperationException("compose-material3 internal")
                    composer.updateRememberedValue(handler)
                }
                // `pointerInput` is keyed on the interaction source, so its gesture handling
                // restarts when the source changes.
                val modifier = baseModifier.pointerInput(interactionSource, handler as PointerInputEventHandler)
                composer.endReplaceGroup()
                modifier
            }

            12 -> {
                val spannable = first as Spannable
                val owner = second
                val spanStyle = parameter1 as SpanStyle
                val start = parameter2 as Int
                val end = parameter3 as Int
                val fontFamily = spanStyle.fontFamily
                // A span style with no weight resolves as FontWeight.Normal, and one with no font
                // style resolves as 0.
                val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
                val fontStyle = spanStyle.fontStyle?.value ?: 0
                val fontSynthesis = spanStyle.fontSynthesis?.value ?: 65535
                // The owner's font resolver and typeface tracker and the typeface span are compose-ui-text internals.
                throw UnsupportedOperationException("compose-ui-text internal")
                Unit
            }

            13 -> {
                val onBack = first as () -> Unit
                val changed = parameter3 as Int
                val skippable = (changed and 0x11) != 16
                val composer = parameter2 as Composer
                if (composer.shouldExecute(skippable, changed and 1)) {
                    emit(composer) { ScreenHeader(title = "Pick a country.", onBack = onBack) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            14 -> {
                val navController = first as NavHostController
                val navigator = second as EventBus
                val innerPadding = parameter1 as PaddingValues
                val composer = parameter2 as Composer
                var changed = parameter3 as Int
                // When neither bit 1 nor bit 2 is set, one of them is filled in from
                // composer.changed(innerPadding): 4 when it returns true, 2 otherwise.
                if ((changed and 6) == 0) {
                    // Example: with changed 0 and the padding unchanged, the flags become 2. With
                    // the padding changed, they become 4.
                    changed = changed or (if (composer.changed(innerPadding)) 4 else 2)
                }
                // The body skips only when the flags & 0x13 equal 18, that is, bit 4 set, bit 0
                // clear and the padding reported as unchanged. For example, 16 with unchanged
                // padding becomes 18 and skips, while 16 with changed padding becomes 20, and 20 &
                // 0x13 = 16, so the body runs.
                val skippable = (changed and 0x13) != 18
                if (composer.shouldExecute(skippable, changed and 1)) {
                    // Both the EventBus and a NavigatorAdapter wrapping it are registered as
                    // dependencies, so destinations in the root graph can receive either type.
                    emit(composer) { DestinationsNavHost(
                        NavGraphs.root,
                        baseModifier.padding(innerPadding).consumeWindowInsets(innerPadding),
                        navController = navController,
                        dependenciesContainerBuilder = { dependency(navigator); dependency(NavigatorAdapter(navigator)) },
                    ) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            15 -> {
                // Id 15 maps the billing plan, subscription result and purchase state for the
                // offer in `second` to a screen state. `first` is not read.
                val offer = second as PlanOffer
                val plan = parameter1 as BillingPlan?
                val subscription = parameter2 as SubscriptionResult?
                val purchase = parameter3 as PurchaseState?
                val name = offer.name
                val state: ScreenState
                if (subscription is ActiveSubscription) {
                    val catalogOffer = subscription.offer
                    // An active subscription whose catalogue offer type is None yields the empty
                    // state; every other active subscription yields a loaded ActiveOffer.
                    if (catalogOffer.type == OfferType.None) {
                        state = EmptyScreenState()
                    } else {
                        val startDate = subscription.startDate
                        val gracePeriod = durationMillis(subscription.gracePeriod)
                        val pendingPurchase =
                            if (purchase is PendingPurchase && purchase.offerId == offer.id) purchase else null
                        val activeOffer = ActiveOffer(name, plan, catalogOffer, startDate, gracePeriod, pendingPurchase)
                        state = LoadedScreenState(activeOffer)
                    }
                } else {
                    // Only active and ended subscriptions are handled: any other result, including
                    // a null subscription, throws NoWhenBranchMatchedException.
                    if (subscription !is EndedSubscription) {
                        throw NoWhenBranchMatchedException()
                    }
                    val details = offer.details
                    val status = subscription.status
                    val endDate = subscription.endDate
                    // Ended subscriptions show the offer's details together with the
                    // subscription's status and end date as an InactiveOffer.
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
                    emit(composer) { ScreenHeader(title = "Previous bills.", onBack = onBack) }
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
                    val modifier = baseModifier.padding(padding.dp)
                    val helpText = content.helpText
                    val contextChanged = composer.changedInstance(context)
                    var action = composer.rememberedValue()
                    // The link action is rebuilt only when the Context instance changes, so the
                    // stored action keeps pointing at the Context it was built with.
                    if (contextChanged || action === emptyValue) {
                        action = ContactLinkLambda(context, 24)
                        composer.updateRememberedValue(action)
                    }
                    emit(composer) { LinkedText(
                        modifier,
                        helpText,
                        listOf(TextLink("customer services", action as () -> Unit)),
                    ) }
                    // The spacer reuses the same 16dp value as the text padding, so the gap below
                    // matches the padding around the text.
                    emit(composer) { Spacer(baseModifier.height(padding.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            18 -> {
                val notice = first as NoticeContent
                val onAction = second as (Any?) -> Unit
                val composer = parameter2 as Composer
                // The notice is emitted on every call: this body has no changed-flags skip check.
                emit(composer) { Notice(notice, onAction) }
                Unit
            }

            19 -> {
                val onBack = first as () -> Unit
                val changed = parameter3 as Int
                val skippable = (changed and 0x11) != 16
                val composer = parameter2 as Composer
                if (composer.shouldExecute(skippable, changed and 1)) {
                    emit(composer) { ScreenHeader(title = "Purchase history.", onBack = onBack) }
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
                    val modifier = baseModifier.padding(horizontal = 16.dp)
                    // The bill date is formatted with the DateFormat in `first`, so locale and
                    // style come from whoever built this object.
                    val formattedDate = dateFormat.format(bill.date)
                    emit(composer) { Text(
                        formattedDate, modifier, style = MaterialTheme.typography.headlineMedium
                    ) }
                    emit(composer) { Spacer(baseModifier.height(24.dp)) }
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
                    val modifier = baseModifier.padding(horizontal = 16.dp)
                    val helpText = content.helpText
                    val contextChanged = composer.changedInstance(context)
                    var action = composer.rememberedValue()
                    if (contextChanged || action === emptyValue) {
                        // Same context-keyed link action as id 17, but with horizontal padding
                        // only and a 24dp spacer below.
                        action = ContactLinkLambda(context, 26)
                        composer.updateRememberedValue(action)
                    }
                    emit(composer) { LinkedText(
                        modifier,
                        helpText,
                        listOf(TextLink("customer services", action as () -> Unit)),
                    ) }
                    emit(composer) { Spacer(baseModifier.height(24.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            22 -> {
                val onRetry = first as () -> Unit
                val onReset = second as () -> Unit
                val composer = parameter2 as Composer
                val alignment = Alignment.CenterHorizontally
                emit(composer) { Column(baseModifier, Arrangement.Top, alignment) {
                Text(
                    "Authentication failed", color = AppColors.error
                )
                Spacer(baseModifier.height(4.dp))
                // PrimaryButton draws its text in AppColors.white on AppColors.primary, the button colours this body passed.
                val textColor = AppColors.buttonContent
                // The click handler is rebuilt when either callback changes and runs retry first,
                // then reset.
                val callbacksChanged = composer.changed(onRetry) or composer.changed(onReset)
                var onClick = composer.rememberedValue()
                if (callbacksChanged || onClick === emptyValue) {
                    onClick = { onRetry(); onReset() }
                    composer.updateRememberedValue(onClick)
                }
                PrimaryButton(
                    onClick as () -> Unit, "Try again"
                )
                } }
                Unit
            }

            // Id 23 returns a Modifier; see `autofillModifier`.
            23 -> autofillModifier(parameter1, parameter2, parameter3)

            24 -> {
                val section = first as SectionItem
                val onClick = second as (Any?) -> Unit
                val changed = parameter3 as Int
                val skippable = (changed and 0x11) != 16
                val composer = parameter2 as Composer
                if (composer.shouldExecute(skippable, changed and 1)) {
                    // The row is emitted only when the changed-flags check lets the body run;
                    // otherwise the last emission stays.
                    emit(composer) { SectionItemRow(section, onClick) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Id 25 returns Unit; see `helpSectionItem`.
            25 -> helpSectionItem(parameter1, parameter2, parameter3)

            else -> {
                // Any id not listed above, including -1, ends up here, and `first` and `second`
                // must then both be Strings.
                val title = first as String
                val subtitle = second as String
                val changed = parameter3 as Int
                val skippable = (changed and 0x11) != 16
                val forced = changed and 1
                val composer = parameter2 as Composer
                if (composer.shouldExecute(skippable, forced)) {
                    val rowModifier = baseModifier.padding(16.dp).height(IntrinsicSize.Max)
                    val spacing = 8f
                    // Layout: a 30dp help icon, a weighted column with the title and subtitle, and
                    // a top-end chevron, all spaced 8dp apart in a row padded 16dp.
                    emit(composer) { Row(rowModifier, Arrangement.spacedBy(spacing.dp), Alignment.Top) {
                    val helpIcon = painterResource(R.drawable.ic_help_transparent)
                    val iconModifier = baseModifier.size(30.dp)
                    val contentColor = AppColors.content
                    Icon(helpIcon, null, iconModifier, contentColor)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    val weight = Modifier.weight(1.0f, true)
                    Column(weight, Arrangement.spacedBy(spacing.dp), Alignment.Start) {
                    Text(
                        title, color = contentColor,
                        style = MaterialTheme.typography.headlineMedium
                    )
                    Text(
                        subtitle, color = contentColor,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // This closes the title column; the box and then the row close after the chevron.
                    }
                    // The chevron's Box takes no weight, so it gets only the width left after the
                    // weighted title column.
                    Box(baseModifier, Alignment.TopEnd, false) {
                    Icon(
                        painterResource(R.drawable.ic_chevron_right),
                        null,
                        baseModifier.padding(6.dp).size(12.dp),
                        contentColor,
                    )
                    }
                    } }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
