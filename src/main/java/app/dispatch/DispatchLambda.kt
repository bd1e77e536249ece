/*
 * Bundles many unrelated one-argument callbacks into one class: the id given at construction picks
 * a branch of invoke, and capture0 holds the object that branch works on. Each branch casts param
 * and capture0 to the types it expects, so pairing an id with the wrong capture fails with a
 * ClassCastException only when the callback runs. Branches that only cause effects return Unit,
 * and the others return a value built from param and the capture. Several branches write state
 * back into their capture between calls, such as the scroll rounding remainder, the watched
 * objects and the border drawing cache.
 */
package app.dispatch

import android.util.Log
import androidx.compose.foundation.f2_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.q_2
import androidx.compose.foundation.u_2
import app.banner2.ScrollAnimator
import collections.ComposeHolder
import consent.ConsentDecision
import app.consent2.PreferencesResult
import core.ValuePair
import app.scope.DataStoreCorruption
import descriptors.ListDescriptorBuilder
import app.navigation.destinations.AutoRenewScreenDestination
import app.navigation.destinations.AvailablePlansScreenDestination
import drawing.DrawCacheScope
import drawscope.CanvasScope
import drawscope.DrawSurface
import drawscope.DrawTransform
import drawscope.FillStyle
import drawscope.StrokeStyle
import app.pin.EditPinViewModel
import app.lambda.EditPlanDetailsViewModel
import app.ui3.DisposeHandle
import errors.BranchError
import functions.OneArgFunction
import geometry.PackedOffset
import geometry.RoundedBounds
import geometry.SizeMath
import app.callbacks.BitmapCache
import graphics.BitmapConfig
import graphics.BlendFilter
import app.callbacks.ColorUtils
import graphics.DisconnectedPayment
import app.callbacks.PainterResult
import graphics.PathFactory
import graphics.ShapePath
import app.callbacks.VectorPainter
import app.util2.CommonUtils
import inspection.InspectionInfo
import kinds.KindValues
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import layout.PaddingSpec
import lazylayout.LazyItemMeasurer
import links.AnnotatedRange
import links.ClickableLink
import app.network.mappers.LinkAnnotationSpan
import app.network.mappers.PlanPrice
import macros.Macro
import material.EffectOwner
import navigation.NavigationBuilder
import navoptions.PopUpOptions
import nodes.Invalidatable
import app.network.SuccessResult
import app.payg.LoadedPaymentState
import pointer.ComponentInterface
import app.consent5.ElneTra
import app.consent5.ElneTraConfig
import app.consent5.ConsentStatus
import app.consent5.ContactChannel
import results.OperationResult
import results.OperationSuccess
import runtime.ChannelHolder
import runtime.ComposeErrors
import runtime.ComposerPhase
import runtime.CompositionDriver
import runtime.FloatState
import runtime.ObservationScope
import app.strings.ManageServicesStrings
import app.autofill.SemanticsKt
import app.autofill.SemanticsScope
import sessions.SessionDefaults
import sessions.SessionRecord
import shapes.RoundRectChecks
import app.payg.actions.SubscriptionViewModel
import app.plan.EditSubscriptionEmailViewModel
import app.coroutines.ActionDispatcher
import app.coroutines.AnimationOptions
import app.coroutines.AnimationSpec
import app.coroutines.ResultMapper
import app.coroutines.SelectionController
import app.coroutines.SnapshotCoroutine
import app.flow2.TextLayoutHolder
import textutils.Strings
import app.injection.BaseViewModel
import app.sim.ui.FontUtils
import uiutils.SizeUtils
import units.DpMath
import units.PackedIntSize
import watch.SetFactory
import watch.WatchSet

/**
 * Single-argument callback whose behaviour is selected by [id]; each branch
 * works on the value captured in [capture0].
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
    val id: Int,
    val capture0: Any?
) : OneArgFunction {
    /**
     * The when is evaluated on every call, so one instance always runs the same branch. Branches
     * 4, 12 and 15 never read param, and the else branch handles every id above 28 as well as
     * negative ids.
     */
    override fun invoke(param: Any?): Any? = when (id) {
        0 -> {
            // Joins the element name at index with the serial name of the descriptor at the same
            // index, giving "name: serialName"; an index outside either list throws.
            val index = param as Int
            val pair = capture0 as ConnectionService
            pair.elementNames[index] + ": " + pair.elementDescriptors[index].serialName()
        }

        1 -> {
            val component = param as ComponentInterface
            val pair = capture0 as SelectionController
            // The component's position is used as the selection offset passed to updateSelection
            // below.
            val focusIndex = component.position
            val state = pair.state as AnimationOptions
            val candidate = state.layoutState
            // All four checks must hold: the field is focused, its text is non-empty, a layout
            // state exists and that state has a layout result. If any fails, the event is left
            // unconsumed for other handlers.
            val valid = state.isFocused() &&
                    state.textValue().annotatedString.text.length != 0 &&
                    candidate != null &&
                    candidate.layoutResult() != null
            if (valid) {
                // Consuming the component only after the selection update keeps the event
                // available to other handlers whenever no selection change happened.
                pair.updateSelection(state.textValue(), focusIndex, false, AnimationSpec.defaultSpec)
                component.consume()
            }
            Unit
        }

        // Border drawing: picks a draw strategy from the outline of the shape.
        2 -> {
            val drawScope = param as DrawCacheScope
            val store = capture0 as u_2
            val raw = store.y
            // Bails out when the scaled width is negative or the target has a zero-sized side, so
            // none of the stroke geometry below is computed for an empty area.
            if (!(drawScope.getDensity() * raw >= 0.0f &&
                        SizeMath.minDimension(drawScope.target.size()) > 0.0f)
            ) {
                return drawScope.drawWith(ResultMapper(13))
            }
            // A width equal to zero becomes a one-pixel stroke; any other width is converted to
            // pixels and rounded up, e.g. 3 at density 2 gives ceil(6) = 6.
            val barThickness =
                if (DpMath.areEqual(store.y, 0.0f)) 1.0f else ceil(drawScope.getDensity() * store.y)
            // Caps the stroke at half the smaller side, rounded up: for a 100 x 40 target that is
            // ceil(20) = 20, so a 6 px stroke stays 6.
            val strokeWidth =
                minOf(barThickness, ceil(SizeMath.minDimension(drawScope.target.size()) / 2))
            val cornerRadius = strokeWidth / 2
            // Packs the half stroke width into both 32-bit halves, giving an offset with equal x
            // and y; with a 6 px stroke this is (3, 3).
            val offset = (cornerRadius.toRawBits().toLong() shl 32) or
                    (cornerRadius.toRawBits().toLong() and 4294967295L)
            // Packs width minus stroke into the high half and height minus stroke into the low
            // half; 100 x 40 with a 6 px stroke gives 94 x 34, the size of a rectangle whose
            // centred stroke just reaches the outer edges.
            val strokeSize = (
                    (Float.fromBits((drawScope.target.size() shr 32).toInt()) - strokeWidth)
                        .toRawBits()
                        .toLong() shl
                            32
                    ) or
                    ((
                            Float.fromBits((drawScope.target.size() and 4294967295L).toInt()) -
                                    strokeWidth
                            )
                        .toRawBits()
                        .toLong() and
                            4294967295L)
            val doubledStroke = strokeWidth * 2
            // True when two strokes cannot fit across the shorter side, e.g. 6 * 2 = 12 against 40
            // is false, while 25 * 2 = 50 against 40 is true; the branches below then fill instead
            // of outlining.
            val isSharpRect = doubledStroke >
                    SizeMath.minDimension(drawScope.target.size())
            // The outline is rebuilt on each call from the current size, layout direction and
            // density, and the type of the result chooses one of three drawing paths.
            val resource = store.A.createOutline(
                drawScope.target.size(),
                drawScope.target.getLayoutDirection(),
                drawScope
            )
            if (resource is PainterResult) {
                val colorFilter = store.z
                val painter = resource.path
                // When the stroke would cover the whole shape, the outline is handed on directly
                // and no offscreen bitmap is prepared.
                if (isSharpRect) {
                    return drawScope.drawWith(
                        androidx.compose.foundation.b_2(
                            2,
                            resource,
                            colorFilter
                        )
                    )
                }
                val useTint = colorFilter != null
                // With a non-null value, a filter is built from its colour at full alpha; this
                // filter is passed to the final draw instead of the original.
                val colorFilter2 =
                    if (useTint) {
                        BlendFilter(
                            5, ColorUtils.copyWithAlpha(
                                1.0f,
                                colorFilter.color
                            )
                        )
                    } else {
                        null
                    }
                // The bitmap config requested below depends only on whether tinting is in use: 1
                // with a tint, 0 without.
                val bitmapConfig = if (useTint) 1 else 0
                val outlineBounds = painter.bounds()
                val top = outlineBounds.top
                val left = outlineBounds.left
                // The holder is created lazily on first use and then kept on the captured store,
                // so later frames reuse its cached objects.
                if (store.x == null) {
                    store.x = q_2()
                }
                val roundRectHolder = store.x!!
                val tempOutline = roundRectHolder.d
                    ?: PathFactory.create().also {
                        roundRectHolder.d = it
                    }
                // The cached path is reset before reuse so no geometry from an earlier frame is
                // left in it.
                tempOutline.reset()
                ShapePath.addBounds(tempOutline, outlineBounds)
                // Starts from the rectangle of the path's bounds and combines the painter path
                // into it with operation 0; the result is drawn in the second, scaled pass below.
                tempOutline.combine(tempOutline, painter, 0)
                val imageBitmap = Ref.ObjectRef<Any?>()
                // Packs the rounded-up width and height of the path bounds as integers, e.g.
                // bounds 10.2 to 60.7 across give ceil(50.5) = 51; this is the bitmap and draw
                // size.
                val refLong =
                    (
                            ceil(outlineBounds.right - left)
                                .toInt()
                                .toLong() shl
                                    32
                            ) or
                            (ceil(outlineBounds.bottom - top).toInt().toLong() and
                                    4294967295L)
                val roundRectHolder2 = store.x!!
                var bmpHolder = roundRectHolder2.a
                var canvasHolder = roundRectHolder2.b
                val intAreaSizeChanged: BitmapConfig? = if (bmpHolder ==
                    null
                ) {
                    null
                } else {
                    BitmapConfig(bmpHolder.config())
                }
                // true when the cached bitmap's config can be reused
                val sizeCheck2 =
                    if (intAreaSizeChanged == null || intAreaSizeChanged.value != 0
                    ) {
                        val intAreaSizeChanged2: BitmapConfig? =
                            if (bmpHolder == null) null else BitmapConfig(bmpHolder.config())
                        !(intAreaSizeChanged2 == null || bitmapConfig != intAreaSizeChanged2.value)
                    } else {
                        true
                    }
                // A new bitmap and canvas are made when either is missing, when the target is
                // wider or taller than the cached bitmap, or when the config check fails; both are
                // written back to the holder for later frames.
                if (bmpHolder == null || canvasHolder == null ||
                    Float.fromBits((drawScope.target.size() shr 32).toInt()) >
                    bmpHolder.bitmap.width ||
                    Float.fromBits((drawScope.target.size() and 4294967295L).toInt()) >
                    bmpHolder.bitmap.height ||
                    !sizeCheck2
                ) {
                    bmpHolder = BitmapCache.createBitmap(
                        (refLong shr 32).toInt(),
                        (refLong and 4294967295L).toInt(),
                        bitmapConfig
                    )
                    roundRectHolder2.a = bmpHolder
                    canvasHolder = BitmapCache.createCanvas(bmpHolder)
                    roundRectHolder2.b = canvasHolder
                }
                if (roundRectHolder2.c == null) {
                    roundRectHolder2.c = CanvasScope()
                }
                val drawScope2 = roundRectHolder2.c!!
                val canvasDrawScope = drawScope2.context
                val drawParams = drawScope2.params
                val size = SizeUtils.toSize(refLong)
                val layoutDirection = drawScope.target.getLayoutDirection()
                // The shared draw parameters are saved here and restored after drawing, so the
                // cached canvas scope is left as it was found even though it is retargeted at the
                // offscreen canvas.
                val previousDensity = drawParams.density
                val previousDirection = drawParams.layoutDirection
                val previousCanvas = drawParams.canvas
                val previousSize = drawParams.size
                drawParams.density = drawScope
                drawParams.layoutDirection = layoutDirection
                drawParams.canvas = canvasHolder
                drawParams.size = size
                canvasHolder!!.save()
                // Fills the whole bitmap area with ColorUtils.baseColor first, so pixels left by
                // an earlier, larger shape are covered.
                DrawSurface.drawRectDefault(
                    drawScope2,
                    ColorUtils.baseColor,
                    0L,
                    size,
                    58
                )
                // Shifting by the negative top-left corner of the bounds places the path at the
                // bitmap origin, matching the bitmap sized from the bounds.
                val translateX = -left
                val translateY = -top
                (canvasDrawScope.transform as DrawTransform).translate(translateX, translateY)
                try {
                    // The stroke is drawn at twice the width because a stroke is centred on the
                    // path, so each side of the outline gets strokeWidth of paint.
                    DrawSurface.drawPathDefault(
                        drawScope2,
                        resource.path,
                        colorFilter,
                        0.0f,
                        StrokeStyle(
                            doubledStroke,
                            0.0f,
                            0,
                            0,
                            30
                        ),
                        52
                    )
                    // Scale factors that grow the drawing by one pixel in each direction about its
                    // centre, e.g. a 50 px wide area scales by 51 / 50 = 1.02.
                    val rightScale =
                        (
                                Float.fromBits(
                                    (
                                            drawScope2.size() shr
                                                    32
                                            )
                                        .toInt()
                                ) + 1
                                ) /
                                Float.fromBits(
                                    (drawScope2.size() shr 32).toInt()
                                )
                    val bottomScale =
                        (
                                Float.fromBits(
                                    (drawScope2.size() and 4294967295L)
                                        .toInt()
                                ) + 1
                                ) /
                                Float.fromBits(
                                    (drawScope2.size() and 4294967295L)
                                        .toInt()
                                )
                    val center = drawScope2.center()
                    val corner = canvasDrawScope.size()
                    canvasDrawScope.canvas().save()
                    try {
                        (
                                canvasDrawScope.transform as DrawTransform
                                ).scale(
                            rightScale,
                            bottomScale,
                            center
                        )
                        DrawSurface.drawPathDefault(
                            drawScope2,
                            tempOutline,
                            colorFilter,
                            0.0f,
                            null,
                            28
                        )
                    } finally {
                        // Restoring the canvas and size in finally keeps the scaled state from
                        // leaking into later draws if drawing the path throws.
                        canvasDrawScope.canvas().restore()
                        canvasDrawScope.setSize(corner)
                    }
                } finally {
                    (
                            canvasDrawScope.transform as DrawTransform
                            ).translate(-translateX, -translateY)
                }
                // Undoes the save made before drawing, then puts back the saved density,
                // direction, canvas and size.
                canvasHolder.restore()
                drawParams.density = previousDensity
                drawParams.layoutDirection = previousDirection
                drawParams.canvas = previousCanvas
                drawParams.size = previousSize
                // The finished bitmap is placed in the Ref so the draw block built next can read
                // it when it runs.
                bmpHolder.bitmap.prepareToDraw()
                imageBitmap.element = bmpHolder
                drawScope.drawWith(
                    androidx.compose.foundation.t_2(
                        outlineBounds,
                        imageBitmap,
                        refLong,
                        colorFilter2
                    )
                )
            } else if (resource is VectorPainter) {
                val colorFilter2 = store.z
                val vp = resource.roundRect
                // Simple rounded rectangles are handed on with the precomputed offset, inset size
                // and stroke style, with no path built.
                if (RoundRectChecks.isSimple(vp)) {
                    return drawScope.drawWith(
                        androidx.compose.foundation.s_2(
                            isSharpRect,
                            colorFilter2,
                            vp.topLeftRadius,
                            cornerRadius,
                            strokeWidth,
                            offset,
                            strokeSize,
                            StrokeStyle(
                                strokeWidth,
                                0.0f,
                                0,
                                0,
                                30
                            )
                        )
                    )
                }
                if (store.x == null) {
                    store.x = q_2()
                }
                val roundRectHolder3 = store.x!!
                val roundRectHolder4 = roundRectHolder3.d
                    ?: PathFactory.create().also {
                        roundRectHolder3.d = it
                    }
                roundRectHolder4.reset()
                ShapePath.addRoundedBounds(roundRectHolder4, vp)
                // An inner rounded rectangle inset by the stroke on every side is combined with
                // the outer one only when two strokes fit; otherwise the outer path alone is
                // drawn.
                if (!isSharpRect) {
                    val newPath = PathFactory.create()
                    // For a 100 x 40 shape with a 6 px stroke, the inner rectangle runs from (6,
                    // 6) to (94, 34).
                    val endX = vp.width() - strokeWidth
                    val arrAreaSize = vp.height() - strokeWidth
                    val endYradiusX = androidx.compose.foundation.o_2.q(strokeWidth, vp.topLeftRadius)
                    val endYradiusY = androidx.compose.foundation.o_2.q(strokeWidth, vp.topRightRadius)
                    val startYradiusX = androidx.compose.foundation.o_2.q(strokeWidth, vp.bottomLeftRadius)
                    val startYradiusY = androidx.compose.foundation.o_2.q(strokeWidth, vp.bottomRightRadius)
                    ShapePath.addRoundedBounds(
                        newPath,
                        RoundedBounds(
                            strokeWidth,
                            strokeWidth,
                            endX,
                            arrAreaSize,
                            endYradiusX,
                            endYradiusY,
                            startYradiusY,
                            startYradiusX
                        )
                    )
                    roundRectHolder4.combine(roundRectHolder4, newPath, 0)
                }
                drawScope.drawWith(
                    androidx.compose.foundation.b_2(
                        1, roundRectHolder4,
                        colorFilter2
                    )
                )
            } else {
                // The outline is expected to be one of three types, and any other type ends in a
                // BranchError.
                if (resource !is DisconnectedPayment) {
                    throw BranchError(8)
                }
                val colorFilter2 = store.z
                // For a 100 x 40 target with a 6 px stroke, the stroke is drawn at (3, 3) with
                // size 94 x 34; when the stroke fills the shape, a fill covers the whole target
                // from the origin.
                val drawOffset = if (isSharpRect) {
                    0L
                } else {
                    offset
                }
                val sz = if (isSharpRect) drawScope.target.size() else strokeSize
                val dcs =
                    if (isSharpRect) FillStyle.instance else StrokeStyle(
                        strokeWidth,
                        0.0f,
                        0,
                        0,
                        30
                    )
                drawScope.drawWith(
                    androidx.compose.foundation.r_2(
                        colorFilter2,
                        drawOffset,
                        sz,
                        dcs
                    )
                )
            }
        }

        // Scroll delta: keeps the fractional remainder and reports only the consumed part when clamped.
        3 -> {
            val delta = (param as Float)
            val callbacks = capture0 as f2_2
            val scrollState = callbacks.a
            // Adds the remainder from the previous call, e.g. value 10, delta 2.7 and remainder
            // 0.2 give 12.9, which rounds to a consumed 3, leaving -0.1 for the next call.
            val newValueUnaligned = scrollState.value() + delta + callbacks.f
            val newValue = CommonUtils.clamp(newValueUnaligned, 0f, callbacks.e.value().toFloat())
            // True only when clamping changed the value, e.g. value 98 plus 5 against a maximum of
            // 100 clamps to 100, and only 2 is reported back.
            val isConsumed = newValueUnaligned != newValue
            val consumedFloat = newValue - scrollState.value()
            val consume = consumedFloat
                .roundToInt()
            scrollState.update(scrollState.value() + consume)
            // The fraction lost to rounding is written back into the capture so that small deltas
            // still add up over several calls.
            callbacks.f = consumedFloat - consume
            if (isConsumed) consumedFloat else delta
        }

        4 -> {
            val captured = capture0 as TextLayoutHolder
            // The parameter is ignored, and the captured holder is just invoked.
            captured.invoke()
            Unit
        }

        5 -> {
            val position = param as PackedOffset
            val channel = capture0 as ScrollAnimator
            // The offset is mapped with the captured origin and bounds and rewrapped, so the
            // caller gets the mapped position in the same packed form.
            PackedOffset(channel.mapOffset(channel.origin, position.packed, channel.bounds))
        }

        6 -> {
            val builder = (param as DescriptorBuildScope)
            // The builder's kind is overwritten on every call, whatever value it had before.
            builder.kind = KindValues.builderKind
            Unit
        }

        7 -> {
            val index = param as Int
            val descriptor = capture0 as ListDescriptorBuilder
            // Same name and serial name string as branch 0, but it reads the element descriptor
            // through the builder's method.
            descriptor.elementNames[index] + ": " + descriptor.elementDescriptor(index).serialName()
        }

        8 -> {
            val scope = param as SemanticsScope
            val captured = capture0 as ValuePair
            // The pair's first value is cast to String, so a non-string first value throws instead
            // of setting the description.
            SemanticsKt.setDescription(scope, (captured.first as String))
            Unit
        }

        9 -> {
            val size = param as PackedIntSize
            val fs = capture0 as FloatState
            // Only the high 32 bits, the half the draw code above reads as width, are stored; the
            // height is ignored.
            fs.update((size.packed shr 32).toInt())
            Unit
        }

        10 -> {
            val range = param as AnnotatedRange
            val style = capture0 as PlanPrice
            val linkAnnotation = range.item
            // Only links without a style get the captured style; their target and listener are
            // carried over into the copy.
            if (linkAnnotation is ClickableLink &&
                linkAnnotation.style ==
                null
            ) {
                val link = (
                        linkAnnotation.target
                        )
                range.copy(
                    item = ClickableLink(
                        link, style,
                        (linkAnnotation.listener)
                    )
                )
            } else if (linkAnnotation is LinkAnnotationSpan &&
                linkAnnotation.style ==
                null
            ) {
                val link = linkAnnotation.target
                range.copy(
                    item = LinkAnnotationSpan(
                        link, style, linkAnnotation.listener
                    )
                )
            } else {
                // Ranges whose item is some other type, or that already have a style, come back
                // unchanged.
                range
            }
        }

        11 -> {
            val result = param as OperationResult
            val viewModel = capture0 as EditSubscriptionEmailViewModel
            // Failures are ignored. On success, the value is treated as a string and handed to a
            // coroutine.
            if (result is OperationSuccess) {
                var otpType: String = (result.value as String)
                val state = (viewModel.getLoadedState())
                if (state != null) {
                    // The coroutine is launched only when a loaded state exists; otherwise the
                    // successful result is dropped.
                    viewModel.coroutineScope().launch(
                        block = SnapshotCoroutine(viewModel, state, otpType, null, 12)
                                as suspend CoroutineScope.() -> Unit
                    )
                }
            }
            Unit
        }

        12 -> {
            val frameSet = capture0 as EffectOwner
            // Returns a new handle built around the captured owner, with 0 selecting its
            // behaviour.
            DisposeHandle(
                0,
                frameSet
            )
        }

        13 -> {
            val result = param as OperationResult
            val viewModel = capture0 as EditPinViewModel
            // Same flow as branch 11 for a different view model, with 22 selecting the coroutine's
            // behaviour.
            if (result is OperationSuccess) {
                var otpType: String = (result.value as String)
                val state = (viewModel.getLoadedState())
                if (state != null) {
                    viewModel.coroutineScope().launch(
                        block = SnapshotCoroutine(viewModel, state, otpType, null, 22)
                                as suspend CoroutineScope.() -> Unit
                    )
                }
            }
            Unit
        }

        14 -> {
            val s = param as SemanticsScope
            val strings = capture0 as ManageServicesStrings
            // The subtitle value is turned into plain text before it becomes the semantics
            // description.
            SemanticsKt.setDescription(s, FontUtils.toPlainText((strings.subtitle.value)))
            Unit
        }

        15 -> {
            val ch = capture0 as ComposeHolder
            val entries = (ch.items)
            var index = 0
            val size = ch.size
            // Only the first size entries are invalidated, since the loop is bounded by the
            // holder's size and not by the length of the items array.
            while (index < size) {
                val composable = entries[index]
                (composable as Invalidatable).invalidate()
                index++
            }
            Unit
        }

        16 -> {
            val info = (param as InspectionInfo)
            val captured = capture0 as PaddingSpec
            // Fills the inspector entry with the name "padding" and the captured padding under
            // "paddingValues".
            info.name = "padding"
            info.properties.put("paddingValues", captured)
            Unit
        }

        17 -> {
            val scope = (capture0 as ObservationScope)
            val coords = (param)
            // Records param as read in the captured observation scope, whatever its type.
            scope.recordRead(coords)
            Unit
        }

        18 -> {
            val onCancel = (param as Throwable?)
            val composer = (capture0 as CompositionDriver)
            // The cause wraps the throwable that ended the job, which may be null, so shutdown
            // reports why the effect job finished.
            val cause = CancellationException("Recomposer effect job completed", onCancel)
            // All phase and job changes happen under the composer lock so that they are seen
            // together by other threads.
            synchronized(composer.lock) {
                val effectJob = composer.effectJob
                // With a live effect job, the phase moves to ShuttingDown, the job is cancelled
                // and a completion handler is attached. Without one, the cause is stored and the
                // phase goes straight to ShutDown.
                if (effectJob != null) {
                    composer.phase.value = ComposerPhase.ShuttingDown
                    effectJob.cancel(cause)
                    composer.workContinuation = null
                    effectJob.invokeOnCompletion(
                        ActionDispatcher(
                            29,
                            composer, onCancel
                        )
                    )
                } else {
                    composer.closeCause = cause
                    composer.phase.value = ComposerPhase.ShutDown
                }
            }
            Unit
        }

        // Records a watched object: a single object is kept directly, more move into a set.
        19 -> {
            val configuration = capture0 as ChannelHolder
            val paramChannel = configuration.channel!!
            val currentChannel = configuration.channel;
            if (currentChannel != paramChannel) {
                ComposeErrors.reportError("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
            }
            val workingWatchSet = configuration.watchSet
            val workingSoleWatchedObject = configuration.soleWatched

            if (workingWatchSet == null) {
                if (workingSoleWatchedObject == null) {
                    // The first watched object is kept on its own, with no set allocated.
                    configuration.soleWatched = param
                } else {
                    SetFactory.empty
                    // A second object moves both into a new set and clears the single slot, so at
                    // most one of the two fields is ever non-null.
                    val map = WatchSet()
                    map.add(workingSoleWatchedObject)
                    map.add(param)
                    configuration.watchSet = map
                    configuration.soleWatched = null
                }
            } else {
                // Once a set exists, the single slot must stay empty; a leftover value is reported
                // as an error, yet param is still added to the set.
                if (workingSoleWatchedObject != null) {
                    ComposeErrors.reportError("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                }
                workingWatchSet.add(param)
            }
            Unit
        }

        20 -> {
            val result = (param as OperationResult)
            val viewModel = (capture0 as EditPlanDetailsViewModel)
            // Same flow as branch 11 for the plan details view model, with 28 selecting the
            // coroutine's behaviour.
            if (result is OperationSuccess) {
                var otpType: String = (result.value as String)
                val state = (viewModel.getLoadedState())
                if (state != null) {
                    viewModel.coroutineScope().launch(
                        block = SnapshotCoroutine(viewModel, state, otpType, null, 28)
                                as suspend CoroutineScope.() -> Unit
                    )
                }
            }
            Unit
        }

        21 -> {
            val prefs = (param as ElneTra)
            val configuration = capture0 as ElneTraConfig
            // Both the consent type and the consent status are read for the email channel only.
            val type = prefs.consentType(ContactChannel.Email)
            val consent = prefs.consentStatus(ContactChannel.Email)
            // Empty consent always gives ValnoFen, whatever the consent type.
            val bid = if (consent == ConsentStatus.Empty) {
                ConsentDecision.ValnoFen
            } else when (type.ordinal) {
                // For type ordinal 0, only status Out leads anywhere other than ValnoFen: the
                // partner decision when partner consent is enabled, otherwise SKIP.
                0 -> when (consent) {
                    ConsentStatus.Out -> when {
                        configuration.partnerConsentEnabled -> ConsentDecision.CurrysConsent
                        else -> ConsentDecision.SKIP
                    }

                    else -> ConsentDecision.ValnoFen
                }

                // For type ordinal 1, status ordinals 0 and 2 prefer Consent when consent is
                // required, e.g. not required but partner enabled gives the partner decision;
                // other statuses give ValnoFen.
                1 -> when (consent.ordinal) {
                    0, 2 -> when {
                        configuration.requiresConsent -> ConsentDecision.Consent
                        configuration.partnerConsentEnabled -> ConsentDecision.CurrysConsent
                        else -> ConsentDecision.SKIP
                    }

                    else -> ConsentDecision.ValnoFen
                }

                else -> ConsentDecision.ValnoFen
            }
            // The decision is always wrapped as a success together with the configuration it was
            // derived from.
            SuccessResult(PreferencesResult(bid, configuration))
        }

        22 -> {
            val throwable = param as DataStoreCorruption
            val defaults = capture0 as SessionDefaults
            // A corrupted store is logged as a warning and replaced with a new session record
            // instead of being rethrown.
            Log.w("FirebaseSessions", "CorruptionException in session data DataStore", throwable)
            // The new record gets a value from the generator and nulls in its other two fields.
            SessionRecord(
                defaults.generator.create(null), null, null
            )
        }

        23 -> {
            val itemIndex = (param as Int)
            // The index is cast but not used, and the same captured value is returned for every
            // index.
            capture0
        }

        24 -> {
            val sizes = (param as Int)
            val animator = capture0 as LazyItemMeasurer
            // Measures the item at the given index with the measurer's own constraints.
            animator.measureItem(
                sizes,
                animator.constraints
            )
        }

        25 -> {
            val viewModel = param as Float
            // Passes the float and the captured list state to LazyListState.c and returns its
            // result.
            LazyListState.c(capture0 as LazyListState, viewModel)
        }

        26 -> {
            val builder = param
            val state = (capture0 as LoadedPaymentState)
            // Button variants 0 and 2 both go to the available plans screen, variant 1 goes to
            // auto renew, and any other variant throws.
            val destination = when (state.buttonVariant.ordinal) {
                0 -> AvailablePlansScreenDestination.instance
                1 -> AutoRenewScreenDestination.instance
                2 -> AvailablePlansScreenDestination.instance
                else -> throw BranchError(8)
            }
            val composeHolderStrings = builder as NavigationBuilder
            val popUpTo = composeHolderStrings.options
            val destinationRoute = (destination.getRoute())
            // A blank route is rejected before any option is changed, so the builder stays
            // untouched on failure.
            if (Strings.isBlank(destinationRoute)) {
                throw IllegalArgumentException("Cannot pop up to an empty route")
            }
            popUpTo.popUpToRoute = destinationRoute
            popUpTo.popUpToId = -1
            popUpTo.inclusive = false
            // The final inclusive and saveState values come from a fresh PopUpOptions with
            // inclusive set to true, so inclusive ends up true.
            val inline = PopUpOptions()
            inline.inclusive = true
            popUpTo.inclusive = inline.inclusive
            popUpTo.saveState = inline.saveState
            Unit
        }

        27 -> {
            val current = param as Boolean
            val viewModel = capture0 as SubscriptionViewModel
            // Logs one of two analytics events depending on whether the option was switched on or
            // off.
            if (current) {
                BaseViewModel.logEventOnly(viewModel, "upgrade_delivery_returns_info_enabled")
            } else {
                BaseViewModel.logEventOnly(viewModel, "upgrade_delivery_returns_info_disabled")
            }
            Unit
        }

        28 -> {
            val index = (param as Int)
            val macro = capture0 as Macro
            // Returns the macro's item at the given index.
            macro.itemAt(index)
        }

        else -> {
            val viewModel = param as Float
            // Every unlisted id ends here; the float and the captured grid state are passed to
            // LazyGridState.c.
            LazyGridState.c(capture0 as LazyGridState, viewModel)
        }
    }
}
