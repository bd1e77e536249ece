/*
 * A function object with two modes picked by an int kind: kind 0 draws a bordered square and a
 * partly traced check mark into a DrawScope, and any other kind fills a LazyListScope with items
 * for a list screen's state. Each public constructor stores its arguments in the same nine untyped
 * slots in a fixed order, and invoke casts them back by position. For that reason the field names
 * fit neither mode's values, and a slot that holds the wrong type fails only when invoke runs its
 * cast.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.ui.lazyItemContent as composableLambdaInstance
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.util.lerp
import common.HeaderLambdas
import components.ItemLambdas
import components.SectionHeaderLambda
import app.strings.NordaFenCountrySelectorStrings as ScreenLabels
import listing.ContentTypeLambdas
import app.screens.list.ListStateError as ErrorState
import app.screens.list.ListItemsBuilder as ListItemLambda
import app.screens.list.Loaded as LoadedState
import app.screens.list.ListStateLoading as LoadingState
import screen.ScreenItems
import app.screens.list.CountriesState as ScreenState
import androidx.compose.ui.unit.Density as SectionController
import shared.StatusLambdas
import kotlin.math.max

/**
 * The slots keep the order set by the constructors below; invoke reads them by the same positions,
 * so the two must change together.
 */
class StyledContentLambda private constructor(
    private val kind: Int,
    private val windowSize: Any?,
    private val lastCarrier: Any?,
    private val modifier: Any?,
    private val spinnerVisibilityState: Any?,
    private val selectedCarrier: Any?,
    private val footerColor: Any?,
    private val headerModifier: Any?,
    private val pathHolder: Any?
) : (Any?) -> Unit {

    // Rysowanie pola wyboru z animowanym znacznikiem
    constructor(
        windowSize: State<Color>,
        lastCarrier: State<Color>,
        modifier: Stroke,
        spinnerVisibilityState: State<Color>,
        selectedCarrier: State<Float>,
        footerColor: State<Float>,
        headerModifier: Stroke,
        pathHolder: PathMeasureHolder
    ) : this(
        0, windowSize, lastCarrier, modifier, spinnerVisibilityState,
        selectedCarrier, footerColor, headerModifier, pathHolder
    )

    // Zawartość listy zależna od stanu ekranu
    constructor(
        state: ScreenState,
        labels: ScreenLabels,
        onHeaderAction: Function0<*>,
        onErrorAction: Function0<*>,
        onSectionAction: Function0<*>,
        onSectionChange: Function1<*, *>,
        controller: SectionController,
        onItemSelected: Function1<*, *>
    ) : this(
        1, state, labels, onSectionChange, onHeaderAction,
        onErrorAction, onSectionAction, controller, onItemSelected
    )

    /**
     * The argument must be a DrawScope for kind 0 and a LazyListScope for any other kind; the
     * casts are not checked beforehand.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                val scope = argument as DrawScope

                // Kolory tła i obramowania
                val bg = (windowSize as State<Color>).value
                // Background and border colours; when they match, the border is not drawn
                // separately.
                val secondary = (lastCarrier as State<Color>).value
                val m: Float = throw UnsupportedOperationException("material3 internal")
                val stroke = modifier as Stroke
                val strokePx = stroke.width
                // Strokes are centred on their path, so the border is inset by half the stroke
                // width to keep its outer edge on the canvas edge.
                val radius = strokePx / 2.0f
                // Width is used for both sides, so the box is drawn as a square even on a
                // non-square canvas.
                val canvasWidth = scope.size.width

                // Przy jednakowych kolorach wystarcza samo wypełnienie
                if (bg == secondary) {
                    scope.drawRoundRect(
                        color = bg,
                        size = Size(canvasWidth, canvasWidth),
                        cornerRadius = CornerRadius(m, m),
                        style = Fill
                    )
                } else {
                    // The fill is inset by a full stroke width on each side: a 20px canvas with a
                    // 2px stroke gives a 16px fill at offset 2. Its corner radius is clamped at
                    // zero so it cannot go negative.
                    val innerSize = canvasWidth - 2 * strokePx
                    val innerRadius = max(0.0f, m - strokePx)
                    scope.drawRoundRect(
                        color = bg,
                        topLeft = Offset(strokePx, strokePx),
                        size = Size(innerSize, innerSize),
                        cornerRadius = CornerRadius(innerRadius, innerRadius),
                        style = Fill
                    )
                    // The border path sits half a stroke in: on the same 20px canvas it is 18px at
                    // offset 1, so the 2px stroke spans exactly 0 to 20.
                    val borderSize = canvasWidth - strokePx
                    val borderRadius = m - radius
                    scope.drawRoundRect(
                        color = secondary,
                        topLeft = Offset(radius, radius),
                        size = Size(borderSize, borderSize),
                        cornerRadius = CornerRadius(borderRadius, borderRadius),
                        style = stroke
                    )
                }

                // Kolor znacznika i postęp animacji
                val checkColor = (spinnerVisibilityState as State<Color>).value
                // checkFraction is the share of the mark's length to draw; crossCenterGravitation
                // blends the mark's shape.
                val checkFraction = (selectedCarrier as State<Float>).value
                val crossCenterGravitation = (footerColor as State<Float>).value
                val checkWidth = scope.size.width

                // At 0 the points are (0.2, 0.5), (0.4, 0.7), (0.8, 0.3), which form a check; at 1
                // they are all at y 0.5, a flat line. At 0.5 the middle point is (0.45, 0.6) and
                // the right end's y is 0.4. Every coordinate is later scaled by the width.
                val checkCrossX = lerp(0.4f, 0.5f, crossCenterGravitation)
                val checkCrossY = lerp(0.7f, 0.5f, crossCenterGravitation)
                val leftY = lerp(0.5f, 0.5f, crossCenterGravitation)
                val rightY = lerp(0.3f, 0.5f, crossCenterGravitation)

                // Czyścimy i budujemy ścieżkę znacznika
                val cache = pathHolder as PathMeasureHolder
                // The holder's paths are reused between draws, so they must be reset, or the new
                // segments would be added to the old ones.
                cache.checkPath.reset()
                cache.checkPath.moveTo(0.2f * checkWidth, leftY * checkWidth)
                cache.checkPath.lineTo(checkCrossX * checkWidth, checkCrossY * checkWidth)
                cache.checkPath.lineTo(0.8f * checkWidth, checkWidth * rightY)

                // Rysujemy tylko część ścieżki odpowiadającą postępowi
                cache.pathMeasure.setPath(cache.checkPath, false)
                cache.pathToDraw.reset()
                cache.pathMeasure.getSegment(0.0f, cache.pathMeasure.length * checkFraction, cache.pathToDraw)

                scope.drawPath(cache.pathToDraw, checkColor, style = headerModifier as Stroke)
            }

            else -> {
                // Slot mapping for this mode, matching the second constructor's order: state,
                // labels, section-change callback, header, error and section actions, controller,
                // item callback.
                val state = windowSize as ScreenState
                val labels = lastCarrier as ScreenLabels
                val onHeaderAction = spinnerVisibilityState as Function0<*>
                val onErrorAction = selectedCarrier as Function0<*>
                val onSectionAction = footerColor as Function0<*>
                val onSectionChange = modifier as Function1<*, *>
                val controller = headerModifier as SectionController
                val onItemSelected = pathHolder as Function1<*, *>
                val listScope = argument as LazyListScope

                // The header item is added first for every state.
                listScope.item(
                    content = composableLambdaInstance(
                        -173076022, true, HeaderLambdas(13, labels, onHeaderAction, false)
                    ) as @Composable LazyItemScope.() -> Unit
                )

                // At most one state branch applies; a state of any other type gets only the
                // header.
                if (state is LoadingState) {
                    listScope.item(content = ScreenItems.loading)
                } else if (state is ErrorState) {
                    listScope.item(
                        content = composableLambdaInstance(
                            806316041, true, StatusLambdas(4, onErrorAction)
                        ) as @Composable LazyItemScope.() -> Unit
                    )
                } else if (state is LoadedState) {
                    // In the loaded state a section header comes first, followed by the results
                    // and then the footer.
                    listScope.item(
                        content = composableLambdaInstance(
                            -1233147446, true, SectionHeaderLambda(onSectionAction, state, onSectionChange, controller)
                        ) as @Composable LazyItemScope.() -> Unit
                    )
                    // No matching entries: a single placeholder item is shown between the section
                    // header and the footer.
                    if (state.filteredCountries().isEmpty()) {
                        listScope.item(
                            content = composableLambdaInstance(
                                1337836431, true, ItemLambdas(19, labels)
                            ) as @Composable LazyItemScope.() -> Unit
                        )
                    } else {
                        // Sekcja przypiętych elementów tylko przy pustym zapytaniu
                        if (state.searchValue.text.isBlank()) {
                            listScope.item(
                                content = composableLambdaInstance(
                                    386933099, true, ItemLambdas(20, labels)
                                ) as @Composable LazyItemScope.() -> Unit
                            )
                            val pinned = state.frequentlyCalledCountries
                            val pinnedCount = pinned.size
                            // Key is null, so rows are identified by position; the pinned list and
                            // the full list share one row builder and differ only in the list
                            // passed and its final argument.
                            listScope.items(
                                pinnedCount,
                                null,
                                ContentTypeLambdas(3, pinned),
                                composableLambdaInstance(
                                    2039820996, true, ListItemLambda(pinned, state, onItemSelected, 0)
                                ) as @Composable LazyItemScope.(Int) -> Unit
                            )
                        }
                        listScope.item(
                            content = composableLambdaInstance(
                                -732848986, true, ItemLambdas(21, labels)
                            ) as @Composable LazyItemScope.() -> Unit
                        )
                        // The full filtered list always follows the pinned section, so an entry
                        // can appear in both.
                        val items = state.filteredCountries()
                        val itemCount = items.size
                        listScope.items(
                            itemCount,
                            null,
                            ContentTypeLambdas(4, items),
                            composableLambdaInstance(
                                2039820996, true, ListItemLambda(items, state, onItemSelected, 1)
                            ) as @Composable LazyItemScope.(Int) -> Unit
                        )
                    }
                    // The footer is added only in the loaded state, whether or not any entries
                    // matched.
                    listScope.item(content = ScreenItems.footer)
                }
            }
        }
    }
}
