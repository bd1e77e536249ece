/*
 * Holds the bodies of many small functions used by the plans and country lists behind one
 * three-argument function type. The integer given at construction picks which body `invoke` runs,
 * and the three untyped arguments are cast to whatever that body expects. Most bodies are
 * composable content: they take a scope or item, the current Composer and an int of change flags,
 * test the flags to decide between drawing and skipping, then emit spacers, text, loading
 * indicators, slider parts or hand-built layout nodes. Kinds 1 to 3 are measure policies, 13 to 15
 * build modifiers inside replace groups, 16 builds a result object from a subscription, and 25
 * formats a data allowance into styled text. Beyond `kind`, nothing is kept between calls except
 * values the composer remembers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.plans.ui

import app.helpers.ComposeUtils.emit
import app.upgrades.UpgradePriceIncreases as ContextBinder
import app.network.SuccessResult as ComponentInterface
import format.ContentScope as CompositeKeys
import androidx.compose.runtime.Updater
import app.payments3.CombinedResult as PriceIncreaseHandler
import app.helpers.ComposeUtils
import app.cache2.DirectDebit as ContractLoader
import app.settings2.Subscription
import app.theme.AppColors
import androidx.compose.animation.AnimatedVisibilityScope as ContentScope
import app.ui.screens.ColumnsScreen
import app.strings.DataFormatsStrings as ValueFormat
import app.ui5.LoadingIndicator
import app.ui.DrawLambda
import addons.NoAddOnsAvailable
import app.ui5.SurfaceTextFieldContent as TextFieldContent
import account.api.ContractIncreaseType
import com.weltavik.R
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import androidx.compose.ui.unit.sp
import java.text.NumberFormat
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import common.DataSizeFormat

/**
 * Several small composable, layout and formatting lambdas merged into one class; [kind] selects the body.
 */
class PlansScreenLambdas(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The second argument is discarded, so an instance built here behaves exactly like one built
     * with the same kind through the primary constructor.
     */
    constructor(kind: Int, ignored: Any?) : this(kind)

    /**
     * Each `as` cast throws ClassCastException when a caller passes arguments of the wrong type
     * for the chosen kind. Any kind above 27 or below 0 falls through to the last branch, which
     * treats p1 as a BoxScope.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val item = p1 as ColorItem
                val composer = p2 as Composer
                var __dirty = p3 as Int
                // Bits 2 and 4 hold what is known about whether `item` changed. When both are
                // clear, the composer's stored value is compared with `item`: 4 is added if it
                // differs, 2 if it is the same.
                if ((__dirty and 6) == 0) {
                    __dirty = __dirty or if ((composer as ComposerImpl).changed(item)) 4 else 2
                }
                // The result is false only when bits 16 and 2 are set and bit 1 is clear. For
                // example, 18 gives false, while 20 (item differs) and 19 (bit 1 set) both give
                // true.
                val changed = (__dirty and 19) != 18
                val composerImpl = composer as ComposerImpl
                // The composer receives both the computed change and bit 1 of the flags, and
                // decides whether the body runs. When it does not run, skipToGroupEnd moves past
                // the content emitted last time, so the composer's record of emitted content stays
                // aligned with the UI tree.
                if (composerImpl.shouldExecute(changed, __dirty and 1)) {
                    // Draws a bar the full available width, with height and vertical padding from
                    // PlanDimens, filled edge to edge with the item's color.
                    emit(composer) { Box(
                        Modifier.padding(vertical = PlanDimens.barVerticalPadding)
                            .fillMaxWidth(1f)
                            .height(PlanDimens.barHeight)
                            .background(item.color, RectangleShape)
                    ) }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val measureScope = p1 as MeasureScope
                // The child is measured with the incoming constraints unchanged.
                val placeable = (p2 as Measurable).measure(p3 as Constraints)
                val width = placeable.width
                val height = placeable.height
                // Reports exactly the child's size, with no alignment lines and an empty rulers
                // block, and places the child at the origin, so this policy adds no spacing of its
                // own.
                return measureScope.layout(width, height, emptyMap(), rulers = { }) {
                    placeable.place(0, 0)
                }
            }
            2 -> {
                val measureScope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // roundToPx converts the dp spacing with the density of this measure scope. For
                // example, 8dp at density 2 gives 16 px, so extraWidth is 32.
                val spacingPx = with(measureScope) { ColumnsScreen.horizontalSpacing.roundToPx() }
                val extraWidth = spacingPx * 2
                // Measured wider than allowed, then reported narrower so the content overflows both sides.
                val placeable = measurable.measure(constraints.offset(horizontal = extraWidth))
                val height = placeable.height
                // Tracing 16 px spacing with a 360 px maximum width: the child may now be up to
                // 392 px wide. If it takes 392, the layout reports 360, and placing the child at
                // -16 lets 16 px spill past each side.
                return measureScope.layout(placeable.width - extraWidth, height, emptyMap()) {
                    placeable.place(-spacingPx, 0)
                }
            }
            3 -> {
                val measureScope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // Vertical twin of kind 2. The spacing comes from the vertical constant, and the
                // extra room is added to the height constraints instead of the width.
                val spacingPx = with(measureScope) { ColumnsScreen.verticalSpacing.roundToPx() }
                val extraHeight = spacingPx * 2
                // Measured taller than allowed, then reported shorter so the content overflows top and bottom.
                val placeable = measurable.measure(constraints.offset(vertical = extraHeight))
                // For example, 12 px spacing gives extraHeight 24. A 224 px child is reported as
                // 200 px tall and placed 12 px above the top, so 12 px overflows at top and
                // bottom.
                val height = placeable.height - extraHeight
                return measureScope.layout(placeable.width, height, emptyMap()) {
                    placeable.place(0, -spacingPx)
                }
            }
            4 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val __dirty = p3 as Int
                // Only bits 16 and 1 are tested, because the LazyItemScope receiver never takes
                // part in the change check. A value of 16 therefore means the body may be skipped.
                val changed = (__dirty and 17) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed, __dirty and 1)) {
                    // The style is read from the LocalTypography in effect at this point of the
                    // composition, so a surrounding theme override changes the heading.
                    val style = composerImpl.consume(LocalTypography).headlineLarge
                    emit(composer) { Text(
                        "Available plans.", Modifier.padding(horizontal = 16.dp), style = style
                    ) }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val __dirty = p3 as Int
                val changed = (__dirty and 17) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed, __dirty and 1)) {
                    // This is the same loading indicator as kinds 11, 22 and 27, but without the 24dp
                    // spacer above it.
                    emit(composer) { LoadingIndicator() }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                // The slider state is only cast, never read. The thumb is the same drawable
                // whatever the slider's value.
                p1 as SliderState
                val composer = p2 as Composer
                val __dirty = p3 as Int
                val changed = (__dirty and 17) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed, __dirty and 1)) {
                    // The thumb modifier is built by ComposeUtils.getThumb from an empty Modifier,
                    // and the image has no content description.
                    val thumbModifier = ComposeUtils.getThumb(Modifier)
                    emit(composer) { Image(
                        painterResource(R.drawable.ic_slider_thumb), null, thumbModifier
                    ) }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val sliderState = p1 as SliderState
                val composer = p2 as Composer
                var __dirty = p3 as Int
                if ((__dirty and 6) == 0) {
                    // If bit 8 is clear, the state is compared with changed(). If bit 8 is set, it
                    // is compared by identity with changedInstance(). Either way the outcome is
                    // recorded as 4 or 2, as in kind 0.
                    val stateChanged = if ((__dirty and 8) == 0) {
                        (composer as ComposerImpl).changed(sliderState)
                    } else {
                        (composer as ComposerImpl).changedInstance(sliderState)
                    }
                    __dirty = __dirty or if (stateChanged) 4 else 2
                }
                val changed = (__dirty and 19) != 18
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed, __dirty and 1)) {
                    val sliderDefaults = SliderDefaults
                    val inactiveTrackColor = AppColors.primary
                    val transparent = Color.Transparent
                    // Holds the theme's default slider colors. They are used only for slots whose
                    // chosen color is Color.Unspecified.
                    val defaults = with(SliderDefaults) { composerImpl.consume(LocalColorScheme).defaultSliderColors }
                    // Unspecified colors fall back to the theme's slider colors.
                    val colors = SliderColors(
                        if (transparent != Color.Unspecified) transparent else defaults.thumbColor,
                        if (transparent != Color.Unspecified) transparent else defaults.activeTrackColor,
                        if (transparent != Color.Unspecified) transparent else defaults.activeTickColor,
                        if (inactiveTrackColor == Color.Unspecified) defaults.inactiveTrackColor else inactiveTrackColor,
                        if (transparent != Color.Unspecified) transparent else defaults.inactiveTickColor,
                        if (transparent != Color.Unspecified) transparent else defaults.disabledThumbColor,
                        if (transparent != Color.Unspecified) transparent else defaults.disabledActiveTrackColor,
                        if (transparent != Color.Unspecified) transparent else defaults.disabledActiveTickColor,
                        if (transparent != Color.Unspecified) transparent else defaults.disabledInactiveTrackColor,
                        if (transparent == Color.Unspecified) defaults.disabledInactiveTickColor else transparent
                    )
                    // The stop-indicator lambda is created only the first time this slot is
                    // composed, when rememberedValue returns Composer.Empty. Later recompositions
                    // get the same DrawLambda instance back, so Track sees an unchanged argument.
                    var drawStopIndicator = composerImpl.rememberedValue()
                    if (drawStopIndicator == Composer.Empty) {
                        drawStopIndicator = DrawLambda(0)
                        composerImpl.updateRememberedValue(drawStopIndicator)
                    }
                    // Draws the track with no gap left around the thumb. The thumb itself comes
                    // from kind 6.
                    emit(composer) { sliderDefaults.Track(
                        sliderState, colors = colors, drawStopIndicator = drawStopIndicator as DrawScope.(Offset) -> Unit,
                        thumbTrackGapSize = 0.dp
                    ) }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val innerTextField = p1 as Function2<Composer, Int, Unit>
                val composer = p2 as Composer
                var __dirty = p3 as Int
                if ((__dirty and 6) == 0) {
                    // The inner text field is a lambda, so it is compared by identity rather than
                    // equality. Bit 4 marks a new instance, bit 2 the same one.
                    __dirty = __dirty or if ((composer as ComposerImpl).changedInstance(innerTextField)) 4 else 2
                }
                val changed = (__dirty and 19) != 18
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed, __dirty and 1)) {
                    val background = AppColors.primary
                    // Decorates a text field: an 8dp rounded surface in AppColors.primary with a
                    // 1dp AppColors.info border, with the inner field rendered inside through
                    // TextFieldContent.
                    emit(composer) { Surface(
                        shape = RoundedCornerShape(8.dp), color = background, border = BorderStroke(1.dp, AppColors.info),
                        content = rememberComposableLambda(-1822190550, true, TextFieldContent(0, innerTextField)) as @Composable () -> Unit
                    ) }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val __dirty = p3 as Int
                val changed = (__dirty and 17) != 16
                val composerImpl = composer as ComposerImpl
                val applier = composerImpl.applier
                if (composerImpl.shouldExecute(changed, __dirty and 1)) {
                    // Box node
                    val boxMeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val boxKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val boxLocals = composerImpl.currentCompositionLocalMap
                    val boxModifier = composer.materializeModifier(Modifier)
                    val factory = ComposeUiNode.Constructor
                    // Opens a reusable node. During first composition (inserting) a new UI node is
                    // created from the constructor factory; on recomposition the existing node is
                    // reused. Each startReusableNode must be matched by an endNode.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The measure policy, composition locals, key hash and modifier are written
                    // through Updater setters in this order. Each setter only touches the node
                    // when the value differs from what it holds.
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(boxMeasurePolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    Updater<ComposeUiNode>(composer).set(boxKeyHash, setKeyHash)
                    val applyDeferred = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    // reconcile runs the deactivated-node assertion against the node just created
                    // or reused, before its modifier is set.
                    Updater<ComposeUiNode>(composer).reconcile(applyDeferred)
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(boxModifier, setModifier)
                    // Row node inside the box
                    val rowMeasurePolicy = emit(composer) { rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically) }
                    val rowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowModifier = composer.materializeModifier(Modifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowMeasurePolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                    // The row's key hash is applied through CompositeKeys.setCompositeKeyHash.
                    // That call is also given the composer and the assertion updater, in place of
                    // the separate set and reconcile calls used for the box.
                    CompositeKeys.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyDeferred)
                    Updater<ComposeUiNode>(composer).set(rowModifier, setModifier)
                    // The row's children are the switch icon, a 12dp gap and a semi-bold label,
                    // emitted in that order left to right.
                    emit(composer) { Icon(painterResource(R.drawable.ic_switch), null) }
                    emit(composer) { Spacer(Modifier.width(12.dp)) }
                    val fontWeight = FontWeight.SemiBold
                    val localTypography = LocalTypography
                    emit(composer) { Text(
                        "View your plans", fontWeight = fontWeight,
                        style = (composer as ComposerImpl).consume(localTypography).labelLarge
                    ) }
                    // The first endNode closes the Row, the second closes the Box, matching the
                    // two startReusableNode calls in reverse order.
                    composerImpl.endNode()
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val __dirty = p3 as Int
                val changed = (__dirty and 17) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed, __dirty and 1)) {
                    emit(composer) { Spacer(Modifier.height(24.dp)) }
                    emit(composer) { NoAddOnsAvailable() }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val __dirty = p3 as Int
                val changed = (__dirty and 17) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed, __dirty and 1)) {
                    emit(composer) { Spacer(Modifier.height(24.dp)) }
                    emit(composer) { LoadingIndicator() }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val __dirty = p3 as Int
                val changed = (__dirty and 17) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed, __dirty and 1)) {
                    emit(composer) { Spacer(Modifier.height(32.dp)) }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val modifier = p1 as Modifier
                val composerImpl = p2 as ComposerImpl
                p3 as Int
                // Modifier factories 13 to 15 wrap their work in a replace group with a fixed key.
                // Every startReplaceGroup must be paired with endReplaceGroup before returning, or
                // the composer's group structure is left unbalanced.
                composerImpl.startReplaceGroup(1287044288)
                val shape = composerImpl.consume(LocalShapes).small
                val shadowColor = AppColors.shadow
                // Adds a 4dp shadow clipped to the theme's small shape. The shadow color is used
                // at half opacity for both the ambient and spot parts.
                val shadowed = modifier.shadow(
                    elevation = 4.dp,
                    shape = shape,
                    ambientColor = shadowColor.copy(alpha = 0.5f),
                    spotColor = shadowColor.copy(alpha = 0.5f)
                )
                composerImpl.endReplaceGroup()
                return shadowed
            }
            14 -> {
                val modifier = p1 as Modifier
                val composerImpl = p2 as ComposerImpl
                p3 as Int
                composerImpl.startReplaceGroup(-360952377)
                val shadowColor = AppColors.shadow
                // A heavier 16dp shadow at 0.8 alpha. No shape is passed, so the shadow uses the
                // default shape of `shadow`, a rectangle.
                val shadowed = modifier.shadow(
                    elevation = 16.dp,
                    ambientColor = shadowColor.copy(alpha = 0.8f),
                    spotColor = shadowColor.copy(alpha = 0.8f)
                )
                composerImpl.endReplaceGroup()
                return shadowed
            }
            15 -> {
                val modifier = p1 as Modifier
                val composerImpl = p2 as ComposerImpl
                p3 as Int
                composerImpl.startReplaceGroup(-1698194712)
                // Pads for the keyboard while it is shown, otherwise for the navigation bar.
                val insetsPadding: Modifier
                // WindowInsetsHolder.current() is looked up again inside the branch to get the ime
                // insets it pads by.
                if (emit(composerImpl) { WindowInsetsHolder.current() }.ime.isVisible) {
                    composerImpl.startReplaceGroup(-498833123)
                    insetsPadding = modifier.windowInsetsPadding(emit(composerImpl) { WindowInsetsHolder.current() }.ime)
                    composerImpl.endReplaceGroup()
                } else {
                    // The empty replace group keeps the branch structure symmetric, so switching
                    // between keyboard and navigation-bar padding replaces one group with another
                    // under distinct keys.
                    composerImpl.startReplaceGroup(-498767093)
                    composerImpl.endReplaceGroup()
                    insetsPadding = modifier.navigationBarsPadding()
                }
                // The padding modifier is appended to the incoming modifier and returned, after
                // the outer group is closed.
                val resolved = modifier.then(insetsPadding)
                composerImpl.endReplaceGroup()
                return resolved
            }
            16 -> {
                val subscription = p1 as Subscription
                val loader = p2 as ContractLoader
                val binder = p3 as ContextBinder
                // When the subscription has a contract, its increase type and a time computed from
                // its start date are used; otherwise a fixed fallback is used.
                val increase = subscription.contract
                val component: ComponentInterface<*>
                if (increase != null) {
                    // binder.priceOn turns the contract's start date into the millisecond value
                    // handed to the handler.
                    val millis = binder.priceOn(increase.startDate)
                    component = ComponentInterface(PriceIncreaseHandler(loader, increase.contractIncreaseType, millis))
                } else {
                    // With no contract, the handler gets ContractIncreaseType.None and the
                    // constant 150L. Both branches wrap the handler in a ComponentInterface, so
                    // callers always receive a success-typed result.
                    component = ComponentInterface(PriceIncreaseHandler(loader, ContractIncreaseType.None, 150L))
                }
                return component
            }
            17 -> {
                val content = p1 as Function2<Composer, Int, Unit>
                val composer = p2 as Composer
                var __dirty = p3 as Int
                if ((__dirty and 6) == 0) {
                    __dirty = __dirty or if ((composer as ComposerImpl).changedInstance(content)) 4 else 2
                }
                val changed = (__dirty and 19) != 18
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed, __dirty and 1)) {
                    // Passes the content lambda through unchanged. Masking with 14 forwards only
                    // bits 2 to 8, the first parameter's change state; for example, flags of 21
                    // forward 4.
                    content.invoke(composer, __dirty and 14)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val content = p1 as Function2<Composer, Int, Unit>
                val composer = p2 as Composer
                var __dirty = p3 as Int
                if ((__dirty and 6) == 0) {
                    __dirty = __dirty or if ((composer as ComposerImpl).changedInstance(content)) 4 else 2
                }
                val changed = (__dirty and 19) != 18
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed, __dirty and 1)) {
                    // Same pass-through as kind 17. It forwards the content's change bits and
                    // otherwise adds nothing.
                    content.invoke(composer, __dirty and 14)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val __dirty = p3 as Int
                val changed = (__dirty and 17) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed, __dirty and 1)) {
                    // Empty-search state: a 16dp gap, then a hand-built Column whose children are
                    // centred horizontally and stacked from the top.
                    emit(composer) { Spacer(Modifier.height(16.dp)) }
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val columnMeasurePolicy = emit(composer) { columnMeasurePolicy(Arrangement.Top, horizontalAlignment) }
                    val columnKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnModifier = composer.materializeModifier(Modifier)
                    val factory = ComposeUiNode.Constructor
                    // Same create-or-reuse sequence as the box in kind 9, here with the Column
                    // measure policy. It is closed by the single endNode after the two texts.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(columnModifier, ComposeUiNode.SetModifier)
                    val localTypography = LocalTypography
                    val typographyComposer = composer as ComposerImpl
                    // Both texts use AppColors.textSecondary and centred alignment. Only the style
                    // differs: headlineLarge for the title, bodyMedium for the hint below it.
                    val titleStyle = typographyComposer.consume(localTypography).headlineLarge
                    val textColor = AppColors.textSecondary
                    emit(composer) { Text(
                        "Sorry, we couldn\u2019t find a country with that name.", color = textColor,
                        textAlign = TextAlign.Center, style = titleStyle
                    ) }
                    emit(composer) { Spacer(Modifier.height(8.dp)) }
                    val bodyStyle = typographyComposer.consume(localTypography).bodyMedium
                    emit(composer) { Text(
                        "Please check the spelling or try another name.", color = textColor,
                        textAlign = TextAlign.Center, style = bodyStyle
                    ) }
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val __dirty = p3 as Int
                val changed = (__dirty and 17) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed, __dirty and 1)) {
                    // The same 16dp value is used for the gap above and for the heading's
                    // horizontal padding, so the heading lines up with 16dp-padded rows.
                    val spacing = 16.dp
                    emit(composer) { Spacer(Modifier.height(spacing)) }
                    val modifier = Modifier.padding(horizontal = spacing)
                    val style = (composer as ComposerImpl).consume(LocalTypography).headlineMedium
                    emit(composer) { Text(
                        "Frequently called countries", modifier, AppColors.textSecondary,
                        style = style
                    ) }
                    emit(composer) { Spacer(Modifier.height(8.dp)) }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val __dirty = p3 as Int
                val changed = (__dirty and 17) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed, __dirty and 1)) {
                    val spacing = 16.dp
                    emit(composer) { Spacer(Modifier.height(spacing)) }
                    val modifier = Modifier.padding(horizontal = spacing)
                    val style = (composer as ComposerImpl).consume(LocalTypography).headlineMedium
                    // Same layout as kind 20, a 16dp gap, padded headlineMedium heading and 8dp
                    // gap, with a different heading text.
                    emit(composer) { Text(
                        "All countries", modifier, AppColors.textSecondary,
                        style = style
                    ) }
                    emit(composer) { Spacer(Modifier.height(8.dp)) }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val __dirty = p3 as Int
                val changed = (__dirty and 17) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed, __dirty and 1)) {
                    // Same content as kinds 11 and 27: a 24dp gap followed by the loading
                    // indicator.
                    emit(composer) { Spacer(Modifier.height(24.dp)) }
                    emit(composer) { LoadingIndicator() }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val __dirty = p3 as Int
                val changed = (__dirty and 17) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed, __dirty and 1)) {
                    // Only reserves 62dp of vertical space in the list.
                    emit(composer) { Spacer(Modifier.height(62.dp)) }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                p1 as BoxScope
                val composer = p2 as Composer
                val __dirty = p3 as Int
                val changed = (__dirty and 17) != 16
                val composerImpl = composer as ComposerImpl
                // Kind 24 emits nothing. It only tells the composer to skip the group when
                // shouldExecute returns false.
                if (!composerImpl.shouldExecute(changed, __dirty and 1)) {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                val used = p1 as Double
                val total = p2 as Double
                p3 as ValueFormat
                // `used` and `total` are amounts in megabytes. The ValueFormat argument is cast
                // but not used.
                val builder = AnnotatedString.Builder()
                // -1 for either amount means the allowance is unlimited.
                if (used == -1.0 || total == -1.0) {
                    val fontWeight = FontWeight.SemiBold
                    val fontSize = 32.sp
                    val index = builder.pushStyle(SpanStyle(fontSize = fontSize, fontWeight = fontWeight))
                    // pushStyle and pop are paired in try/finally so the builder's style stack is
                    // balanced even if append throws.
                    try {
                        builder.append("Unlimited.")
                    } finally {
                        builder.pop(index)
                    }
                } else {
                    val fontWeight = FontWeight.SemiBold
                    val valueStyle = SpanStyle(fontSize = 32.sp, fontWeight = fontWeight)
                    val unitStyle = SpanStyle(fontSize = 20.sp, fontWeight = fontWeight)
                    // The amount is formatted with DataSizeFormat.countFormat, so digits and
                    // grouping follow that NumberFormat.
                    val numberFormat: NumberFormat = DataSizeFormat.countFormat
                    val amount: AnnotatedString
                    // Values of 1024 MB and above are shown in gigabytes, for example 2048.0
                    // becomes 2.0 formatted as the number and then "GB", and exactly 1024.0
                    // becomes 1 GB. Smaller values stay in megabytes, for example 512.0 becomes
                    // "512" plus "MB". The number is set in 32sp and the unit in 20sp, both
                    // semi-bold.
                    if (used >= 1024.0) {
                        val gigabytes = used / 1024.0
                        val amountBuilder = AnnotatedString.Builder()
                        val valueIndex = amountBuilder.pushStyle(valueStyle)
                        try {
                            amountBuilder.append(numberFormat.format(gigabytes))
                        } finally {
                            amountBuilder.pop(valueIndex)
                        }
                        val unitIndex = amountBuilder.pushStyle(unitStyle)
                        try {
                            amountBuilder.append("GB")
                        } finally {
                            amountBuilder.pop(unitIndex)
                        }
                        amount = amountBuilder.toAnnotatedString()
                    } else {
                        val amountBuilder = AnnotatedString.Builder()
                        val valueIndex = amountBuilder.pushStyle(valueStyle)
                        try {
                            amountBuilder.append(numberFormat.format(used))
                        } finally {
                            amountBuilder.pop(valueIndex)
                        }
                        val unitIndex = amountBuilder.pushStyle(unitStyle)
                        try {
                            amountBuilder.append("MB")
                        } finally {
                            amountBuilder.pop(unitIndex)
                        }
                        amount = amountBuilder.toAnnotatedString()
                    }
                    // The used amount comes first, then the total in muted 20sp normal weight
                    // text. For example, used 2048 and total 5120 give the styled amount for 2 GB
                    // followed by " / " and whatever formatMegabytesOrGigabytes returns for 5120.
                    builder.append(amount)
                    val totalWeight = FontWeight.Normal
                    val totalSize = 20.sp
                    val totalColor = AppColors.textMuted
                    val totalIndex = builder.pushStyle(
                        SpanStyle(color = totalColor, fontSize = totalSize, fontWeight = totalWeight)
                    )
                    try {
                        builder.append(" / " + DataSizeFormat.formatMegabytesOrGigabytes(total))
                    } finally {
                        builder.pop(totalIndex)
                    }
                }
                return builder.toAnnotatedString()
            }
            26 -> {
                p1 as ContentScope
                val composer = p2 as Composer
                val __dirty = p3 as Int
                // Kind 26 emits nothing. It skips only when the flags read 16 in bits 16 and 1 and
                // the composer is currently skipping; otherwise it returns without touching the
                // composer.
                if ((__dirty and 17) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return Unit
            }
            27 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val __dirty = p3 as Int
                val changed = (__dirty and 17) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed, __dirty and 1)) {
                    emit(composer) { Spacer(Modifier.height(24.dp)) }
                    emit(composer) { LoadingIndicator() }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // The fallback body matches kind 24: it expects a BoxScope, emits nothing, and
                // skips the group when shouldExecute returns false.
                p1 as BoxScope
                val composer = p2 as Composer
                val __dirty = p3 as Int
                val changed = (__dirty and 17) != 16
                val composerImpl = composer as ComposerImpl
                if (!composerImpl.shouldExecute(changed, __dirty and 1)) {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
