/*
 * Builds a bar of selectable items, each with an icon, an optional label and an indicator
 * background whose alpha follows the selection. Indicator places a Surface and a Row inside
 * whatever wrapper LocalIndicatorContainer supplies. IndicatorContent, called in that Row, turns
 * the selected flag into two animated progress values and passes them, with the styled slots, to
 * IndicatorContentLayout, whose measure policy positions the slots. Touch feedback is split: the
 * item's selectable area records interactions without drawing anything, and an offset copy of the
 * same interaction source drives a ripple on the indicator only.
 */
package app.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import components.ItemLambdas
import shared.MappedInteractionSource
import tokens.BarDimens
import tokens.MotionKeys
import tokens.ThemeDimens

object IndicatorComponents {

    // Stałe
    val MinimumTouchTargetSize: Dp = BarDimens.ContainerHeight
    val SmallSpacing: Dp = 8.dp
    val IndicatorHeight: Dp = 4.dp

    // Odstępy wokół ikony wewnątrz wskaźnika
    val HorizontalPadding: Dp = (ThemeDimens.ActiveIndicatorWidth - ThemeDimens.IconSize) / 2f
    val VerticalPadding: Dp = (ThemeDimens.ActiveIndicatorHeight - ThemeDimens.IconSize) / 2f

    // Pionowe przesunięcie efektu dotyku wskaźnika
    val IndicatorWidth: Dp = 12.dp
    val LargeSize: Dp = 44.dp

    // Kontener, w którym rysowany jest pasek
    val LocalIndicatorContainer = staticCompositionLocalOf<IndicatorContainer> {
        // The default container calls the bar content in place with no wrapping; a caller can
        // provide its own container to wrap the whole bar.
        IndicatorContainer { content -> content() }
    }

    /**
     * Pasek z elementami wskaźnika
     *
     * @param modifier Modyfikator paska
     * @param color Kolor tła
     * @param contentColor Kolor zawartości
     * @param tonalElevation Uniesienie tonalne
     * @param windowInsets Wcięcia okna
     * @param content Elementy paska
     */
    @Composable
    fun Indicator(
        modifier: Modifier,
        color: Color,
        contentColor: Color = LocalColorScheme.current.contentColorFor(color),
        tonalElevation: Dp = ThemeSpacing.DefaultElevation,
        windowInsets: WindowInsets = WindowInsets.systemBars.union(WindowInsets.displayCutout)
            .only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom),
        content: @Composable RowScope.() -> Unit,
    ) {
        // The Surface, and so the whole bar, is drawn inside the current container's Content
        // rather than directly.
        LocalIndicatorContainer.current.Content {
            Surface(
                modifier = modifier,
                color = color,
                contentColor = contentColor,
                tonalElevation = tonalElevation,
            ) {
                // The default insets join system bars and display cutout but keep only the
                // horizontal and bottom sides, so the bar is padded clear of them without a top
                // gap; the minimum height keeps the row at least one touch target tall.
                Row(
                    modifier = Modifier
                        .windowInsetsPadding(windowInsets)
                        .defaultMinSize(minHeight = MinimumTouchTargetSize),
                    verticalAlignment = Alignment.CenterVertically,
                    content = content,
                )
            }
        }
    }

    /**
     * Pojedynczy element paska ze wskaźnikiem zaznaczenia
     *
     * @param selected Czy element jest zaznaczony
     * @param onClick Akcja po kliknięciu
     * @param icon Ikona elementu
     * @param modifier Modyfikator elementu
     * @param enabled Czy element jest aktywny
     * @param label Etykieta elementu
     * @param alwaysShowLabel Czy etykieta jest zawsze widoczna
     * @param colors Kolory elementu
     */
    @Composable
    fun RowScope.IndicatorContent(
        selected: Boolean,
        onClick: () -> Unit,
        icon: @Composable () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        label: (@Composable () -> Unit)?,
        alwaysShowLabel: Boolean = true,
        colors: IndicatorColors,
    ) {
        // One source is shared: selectable writes presses into it, and the mapped copy below reads
        // them for the ripple.
        val interactionSource = remember { MutableInteractionSource() }
        val colorSpec = motionSpec<Color>(MotionKeys.DefaultEffects)

        // The icon's semantics are cleared whenever a label exists and will be visible (always
        // shown, or this item selected), so the label's text describes the tab instead.
        val styledIcon: @Composable () -> Unit = {
            val iconColor by animateColorAsState(colors.iconColor(selected, enabled), colorSpec)
            val clearSemantics = label != null && (alwaysShowLabel || selected)
            Box(if (clearSemantics) Modifier.clearAndSetSemantics {} else Modifier) {
                CompositionLocalProvider(LocalContentColor provides iconColor, content = icon)
            }
        }

        // A null label stays null, so IndicatorContentLayout emits no label box at all.
        val styledLabel: (@Composable () -> Unit)? = if (label == null) {
            null
        } else {
            {
                val textColor by animateColorAsState(colors.textColor(selected, enabled), colorSpec)
                CompositionLocalProvider(LocalContentColor provides textColor, content = label)
            }
        }

        // Measured width in pixels, written by onSizeChanged; it is 0 until the first measurement,
        // which makes the first ripple offset negative.
        var itemWidth by remember { mutableIntStateOf(0) }

        // weight(1f) makes items share the Row's width equally; indication is null here because
        // the ripple is drawn by the indicator box instead.
        Box(
            modifier = modifier
                .selectable(
                    selected = selected,
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled,
                    role = Role.Tab,
                    onClick = onClick,
                )
                .defaultMinSize(minHeight = MinimumTouchTargetSize)
                .weight(1f)
                .onSizeChanged { itemWidth = it.width },
            contentAlignment = Alignment.Center,
            propagateMinConstraints = true,
        ) {
            // Both values run from 0 to 1 as the item becomes selected, but with different motion
            // specs: one for the indicator and label fade, one for the icon's position.
            val animationProgress = animateFloatAsState(
                if (selected) 1f else 0f,
                motionSpec(MotionKeys.DefaultEffects),
            )
            val iconPositionProgress = animateFloatAsState(
                if (selected) 1f else 0f,
                motionSpec(MotionKeys.FastSpatial),
            )

            // Efekt dotyku jest przesunięty do położenia wskaźnika
            val density = LocalDensity.current
            val indicatorWidthPx = with(density) { ThemeDimens.ActiveIndicatorWidth.roundToPx() }
            // Horizontal offset centres the ripple on the indicator: a 200px item with a 64px
            // indicator gives (200 - 64) / 2 = 68px; the vertical offset is IndicatorWidth
            // converted to pixels.
            val indicatorOffset = Offset(
                (itemWidth - indicatorWidthPx).toFloat() / 2,
                with(density) { IndicatorWidth.toPx() },
            )
            // Keyed on the offset, so a new mapped source is built whenever the item's width
            // changes.
            val offsetInteractionSource = remember(interactionSource, indicatorOffset) {
                MappedInteractionSource(interactionSource, indicatorOffset)
            }

            // Progress is passed as lambdas and alpha is set inside graphicsLayer blocks, so
            // animation frames are read during layout and drawing rather than forcing this
            // function to recompose.
            IndicatorContentLayout(
                indicatorRipple = {
                    Box(Modifier.layoutId("indicatorRipple").indication(offsetInteractionSource, ripple()))
                },
                indicator = {
                    Box(
                        Modifier
                            .layoutId("indicator")
                            .graphicsLayer { alpha = animationProgress.value }
                            .background(colors.selectedIndicatorColor)
                    )
                },
                icon = styledIcon,
                label = styledLabel,
                alwaysShowLabel = alwaysShowLabel,
                animationProgress = { animationProgress.value },
                iconPositionProgress = { iconPositionProgress.value },
            )
        }
    }

    /**
     * Rozmieszczenie zawartości elementu
     *
     * @param indicatorRipple Efekt dotyku wskaźnika
     * @param indicator Tło wskaźnika
     * @param icon Ikona
     * @param label Etykieta
     * @param alwaysShowLabel Czy etykieta jest zawsze widoczna
     * @param animationProgress Postęp animacji zaznaczenia
     * @param iconPositionProgress Postęp animacji położenia ikony
     */
    @Composable
    fun IndicatorContentLayout(
        indicatorRipple: @Composable () -> Unit,
        indicator: @Composable () -> Unit,
        icon: @Composable () -> Unit,
        label: (@Composable () -> Unit)?,
        alwaysShowLabel: Boolean,
        animationProgress: () -> Float,
        iconPositionProgress: () -> Float,
    ) {
        // Slots are told apart by layoutId: the ripple and indicator carry theirs from the caller,
        // and icon and label get theirs here.
        Layout(
            modifier = Modifier.onGloballyPositioned(ItemLambdas(1)),
            content = {
                indicatorRipple()
                indicator()

                Box(Modifier.layoutId("icon")) { icon() }

                if (label != null) {
                    // With alwaysShowLabel the label stays fully opaque; otherwise its alpha
                    // follows the selection progress, so it fades in when the item is selected.
                    Box(
                        Modifier
                            .layoutId("label")
                            .graphicsLayer { alpha = if (alwaysShowLabel) 1f else animationProgress() }
                    ) { label() }
                }
            },
            measurePolicy = remember(label, iconPositionProgress, alwaysShowLabel) {
                // The policy is rebuilt only when one of these keys changes.
                ItemMeasurePolicy(iconPositionProgress, label, alwaysShowLabel)
            },
        )
    }
}
