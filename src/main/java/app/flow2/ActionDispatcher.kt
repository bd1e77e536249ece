/*
 * Packs many unrelated one-argument callbacks into a single class: the constructor stores an
 * integer kind plus two captured values, and invoke casts target, extra and the call argument to
 * the types that kind expects, then runs that branch. The branches cover drawing and placing
 * layout content, link styling and clipping, navigation and external links with analytics logging,
 * payment and bill handling, autofill focus events, navigation options, and effect setup that
 * hands back a disposal handle. Each kind must be paired with target and extra values of the
 * matching types, because a mismatch only fails, as a ClassCastException, when invoke runs. Most
 * branches return Unit, while some return a result object or a disposer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow2

import app.addons.ReceiverAdapter
import app.billing5.ActiveNordaFenAddon
import app.billing5.AvailableAddon
import app.billing5.AvailableNordaFenAddon
import app.addons4.Loaded as AddonsLoaded
import app.addons4.AddonsViewModel
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.LegacyTextFieldState as EditorViewModel
import androidx.compose.foundation.text.LinkStateInteractionSourceObserver as ReplacementCardsState
import androidx.compose.foundation.text.TextLinkScope as ItemSource
import androidx.compose.foundation.text.TextAnnotatorScope as TextFieldKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.autofill.AndroidAutofill
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.LifecycleOwner
import androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState as LoopingAnimation
import androidx.compose.animation.core.InfiniteTransition as LoopingTransition
import androidx.compose.animation.core.Transition as TransitionHost
import app.billing6.PreviousBill
import nordafen.NordaFenViewModel
import app.paymentselection.SelectedState as CardInfo
import app.core2.ExistingCard
import app.core2.ActiveCard as ExistingCardCard
import androidx.compose.runtime.internal.composableLambdaInstance
import app.injection.BaseViewModel
import app.injection.SaveState as PaymentSaveState
import app.upgrades.AddonCountry
import app.screens.list.NordaFenViewModel as CallAbroadListViewModel
import app.navigation.destinations.AddonsDetailScreenDestination
import app.navigation.destinations.NordaFenSeeAllCountriesDestination
import app.ui3.DisposeHandle
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionTracker
import java.text.DateFormat
import java.time.LocalDate
import java.time.ZoneId
import app.plans.state.RoamingJob
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import links.LinkOpener
import plans.ItemLookup
import plans.ClickActionWrapper as RowContentLambda
import androidx.navigation.compose.ComposeNavigator as NavEntryState
import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.NavDestination as NavDestinationBase
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph as NavDestinationMarker
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController as NavigationController
import androidx.navigation.NavOptionsBuilder as NavigationOptionsBuilder
import notifications.permission.PushDisabled as NotificationsState
import notifications.permission.NotificationsViewModel
import app.network.SuccessResult
import app.collect.LoadedPayments
import app.permission.DisposeAction
import app.permission.Granted
import app.permission.PermissionHandle
import nav.result.ResultSender
import androidx.compose.ui.layout.MeasurePolicy as InlineMeasureState
import app.saving.PlanViewModel
import androidx.datastore.preferences.core.MutablePreferences as PreferenceEditor
import app.account4.ProfileInput
import app.account4.ProfileViewModel
import ui.signin.ReminderViewModel
import app.navigation.EventBus as Navigator
import androidx.compose.runtime.State as StateHolder
import androidx.compose.runtime.MutableState as StateTracker
import app.coroutines.SuspendBlock
import app.consent.SharedHelpers
import com.google.firebase.heartbeatinfo.HeartBeatInfoStorage as ResumableTaskHolder
import app.strings.EnableNotificationsStrings
import app.settings2.Subscription
import app.coroutines3.ResumableTask
import addons.Loaded as LoadedPaymentState
import addons.TopUpViewModel

/**
 * kind selects the branch in invoke, and target and extra are the captured values that branch
 * casts, so their runtime types must fit the chosen kind.
 */
public class ActionDispatcher public constructor(
    public val kind: Int,
    public val target: Any?,
    public val extra: Any?,
) : Function1<Any?, Any?> {
    /**
     * Maps the notification-permission callback onto kind 28, which falls through to the else
     * branch; only context and viewModel are stored, as target and extra.
     */
    internal constructor(context: Context, strings: EnableNotificationsStrings, viewModel: NotificationsViewModel) : this(28, context, viewModel)

    /**
     * Maps link-style arguments onto kind 3, storing the annotation range as target and the
     * interaction state as extra; source itself is not stored.
     */
    internal constructor(source: ItemSource, range: AnnotatedString.Range<*>, state: ReplacementCardsState) : this(3, range, state)

    override fun invoke(arg: Any?): Any? {
        // index is the loop counter for the lambda-positioned list in kinds 1 and 5, while handle
        // and borderColor below are filled only by kinds 4 and 3.
        var index = 0
        var handle: BlurColumn? = null
        var borderColor: SpanStyle? = null
        val unit = Unit
        when (kind) {
            // Kind 0 draws the field's own content and, while autofill is highlighted or has just
            // filled the field, covers it with a rectangle painted with the captured brush.
            0 -> {
                val viewModel = target as EditorViewModel
                val rectPath = extra as Brush
                val layoutResult = arg as ContentDrawScope
                // Content is drawn first so the highlight rectangle lands on top of it.
                layoutResult.drawContent()
                if (viewModel.autofillHighlightOn || viewModel.justAutofilled) {
                    layoutResult.drawRect(rectPath)
                }
                return unit
            }
            1 -> {
                val holders = target as List<*>
                val holder = extra as InlineMeasureState
                val mapper = arg as Placeable.PlacementScope
                val placements: List<*>? = throw UnsupportedOperationException("foundation internal")
                if (placements != null) {
                    val size = placements.size
                    // Each pair holds a Placeable and an optional position lambda; a null lambda
                    // places the child at IntOffset.Zero.
                    while (index < size) {
                        val pair = placements[index] as Pair<*, *>
                        val placeable = pair.first as Placeable
                        val position = pair.second as (() -> Any?)?
                        with(mapper) {
                            placeable.place(if (position != null) position() as IntOffset else IntOffset.Zero)
                        }
                        index++
                    }
                }
                return unit
            }
            2 -> {
                val alive = target as StateTracker<*>
                return DisposeAction(8, alive, extra as InteractionTracker)
            }
            3 -> {
                // Kind 3 layers the link's styles in a fixed order, base then focused, hovered and
                // pressed, each merged over the previous one so later states win on conflicting
                // attributes. For example, if both the focused and pressed styles set a colour and
                // the link is focused and pressed, the pressed colour is the one applied.
                val groupedVertices = target as AnnotatedString.Range<*>
                val iterator = extra as ReplacementCardsState
                val factory = arg as TextFieldKt
                val factoryType = groupedVertices.item as LinkAnnotation
                val styles = factoryType.styles
                val spanStyle = if (styles != null) styles.style else null
                // The focused style counts only while the link is focused; merging a style with
                // null leaves it unchanged, so absent states add nothing.
                var baseStyle = if (iterator.isFocused) factoryType.styles?.focusedStyle else null
                if (spanStyle != null) {
                    baseStyle = spanStyle.merge(baseStyle)
                }
                var groupedStyle = if (iterator.isHovered) factoryType.styles?.hoveredStyle else null
                if (baseStyle != null) {
                    groupedStyle = baseStyle.merge(groupedStyle)
                }
                if (iterator.isPressed) {
                    val style = factoryType.styles
                    if (style != null) {
                        borderColor = style.pressedStyle
                    }
                }
                // With no base, focused or hovered style, the pressed style alone is used, or null
                // when the link is not pressed.
                val mergedStyle = if (groupedStyle != null) {
                    groupedStyle.merge(borderColor)
                } else {
                    borderColor
                }
                val handler = Ref.ObjectRef<Any?>()
                // The merged style replaces the style on exactly this link's range in the
                // annotated text.
                factory.replaceStyle(groupedVertices as AnnotatedString.Range<LinkAnnotation>, mergedStyle)
                return unit
            }
            4 -> {
                // Kind 4 turns the link's text outline into a clipping shape for the graphics
                // layer; without a usable outline no shape or clip is set.
                val source = target as ItemSource
                val bounds = extra as AnnotatedString.Range<*>
                val builder = arg as GraphicsLayerScope
                val factoryType = source.text
                val textState = source.textLayoutResult
                val contentPadding = textState?.layoutInput?.text
                var path: Path? = null
                // The outline is built only when the stored layout was produced from the current
                // text, so offsets in the range cannot point into stale layout.
                if (factoryType == contentPadding) {
                    val decoration = source.textLayoutResult
                    if (decoration != null) {
                        val factory = decoration.multiParagraph
                        val key: androidx.compose.ui.text.TextRange? = throw UnsupportedOperationException("foundation internal")
                        if (key != null) {
                            val end = key.end
                            val start = key.start
                            path = decoration.getPathForRange(start, end)
                            val startBox = decoration.getBoundingBox(start)
                            // The range end is exclusive, so the last character sits at end - 1.
                            val last = end - 1
                            val endBox = decoration.getBoundingBox(last)
                            // A link on one line takes the smaller left edge of its first and last
                            // character boxes; a link spanning lines starts at 0, the line start.
                            // For a one-line link over offsets 10 to 15, the boxes compared are
                            // those of characters 10 and 14.
                            val left = if (factory.getLineForOffset(start) == factory.getLineForOffset(last)) {
                                minOf(endBox.left, startBox.left)
                            } else {
                                0.0f
                            }
                            val top = startBox.top
                            // Move the link's outline so that its top-left corner is the origin
                            path.translate(-Offset(left, top))
                        }
                    }
                }
                if (path != null) {
                    handle = BlurColumn(path)
                }
                // The path becomes the layer shape and clip is enabled, so drawing is confined to
                // the link's outline.
                if (handle != null) {
                    builder.shape = handle
                    builder.clip = true
                }
                return unit
            }
            5 -> {
                // Kind 5 places children from two optional lists: first those with fixed IntOffset
                // positions, then those whose position comes from a lambda, defaulting to the
                // origin. A null list is skipped.
                val flatAreas = target as List<*>?
                val pathList = extra as List<*>?
                val mapper = arg as Placeable.PlacementScope
                if (flatAreas != null) {
                    val size = flatAreas.size
                    var position = 0
                    while (position < size) {
                        val pair = flatAreas[position] as Pair<*, *>
                        with(mapper) {
                            (pair.first as Placeable).place(pair.second as IntOffset)
                        }
                        position++
                    }
                }
                if (pathList != null) {
                    val size = pathList.size
                    while (index < size) {
                        val pair = pathList[index] as Pair<*, *>
                        val placeable = pair.first as Placeable
                        val offset = pair.second as (() -> Any?)?
                        with(mapper) {
                            placeable.place(if (offset != null) offset() as IntOffset else IntOffset.Zero)
                        }
                        index++
                    }
                }
                return unit
            }
            6 -> {
                // Kind 6 logs the add-on name, then navigates to the all-countries screen; the
                // same name feeds both the event bundle and the route alongside the add-on id.
                val effectScope: BaseViewModel = target as PlanViewModel
                val refreshAction = extra as Navigator
                val detail = arg as AvailableNordaFenAddon
                val transform = detail.name
                val args = Bundle().apply { putString("addon_name", transform) }
                effectScope.logEvent("call_abroad_confirm_see_all", args)
                refreshAction.navigate(NordaFenSeeAllCountriesDestination.route(detail.id, transform))
                return unit
            }
            7 -> {
                // Kind 7 logs the picked country's name, then sends the whole country object back
                // as the navigation result.
                val effectScope: BaseViewModel = target as CallAbroadListViewModel
                val refreshAction = extra as ResultSender
                val country = arg as AddonCountry
                val args = country.countryName
                val bundle = Bundle().apply { putString("country_name", args) }
                effectScope.logEvent("click_pick_a_country", bundle)
                refreshAction.setResult(country)
                return unit
            }
            8 -> {
                // Kind 8 reports the click through the string callback before opening the external
                // page; any exception from building or opening the link is ignored.
                val messageStateIndex = target as (String) -> Any?
                val launchAction = extra as Context
                messageStateIndex("manage_esim_what_is_an_eSIM_click")
                try {
                    val path = LinkOpener(6, false).build()
                    path.open(launchAction, Uri.parse("https://www.carrier.example/esim?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=What+is+an+eSIM&utm_content=Plan_Request_a_replacement_SIM_or_eSIM&affiliate=App"))
                } catch (e: Exception) {
                }
                return unit
            }
            9 -> {
                // Kind 9 stores the captured string in the preferences being edited, under the
                // "last-used-date" key.
                val blurColumn = target as ResumableTaskHolder
                val args = extra as String
                val bridge = arg as PreferenceEditor
                bridge[androidx.datastore.preferences.core.stringPreferencesKey("last-used-date")] = args
                throw UnsupportedOperationException("firebase-common internal")
                return null
            }
            10 -> {
                // Kind 10 builds the loaded payment state: an ExistingCardCard selects the card
                // flow and any other card the new-card option, with saving off and the final flag
                // false, wrapped in a SuccessResult.
                val scope = target as TopUpViewModel
                val key = extra as Subscription
                val scrollHandler = arg as ExistingCard
                val cardState = if (scrollHandler is ExistingCardCard) CardInfo.CardFlow else CardInfo.NewCard
                val loadedState = LoadedPaymentState(key, cardState, scrollHandler, PaymentSaveState.NotSaving, false)
                return SuccessResult(loadedState)
            }
            11 -> {
                // Kind 11 mirrors kind 6 for an already active add-on, differing only in the
                // logged event name.
                val effectScope: BaseViewModel = target as NordaFenViewModel
                val refreshAction = extra as Navigator
                val detail = arg as ActiveNordaFenAddon
                val transform = detail.name
                val args = Bundle().apply { putString("addon_name", transform) }
                effectScope.logEvent("call_abroad_manage_click_see_all", args)
                refreshAction.navigate(NordaFenSeeAllCountriesDestination.route(detail.id, transform))
                return unit
            }
            12 -> {
                // Kind 12 registers one lazy item per payment, with keys from ItemLookup over the
                // same list and each row built from the payments, their state and the date format.
                // The count is read once, at registration.
                val refreshKey = target as LoadedPayments
                val element = extra as DateFormat
                val dataMap = arg as LazyListScope
                val factory = refreshKey.payments
                val count = factory.size
                val factoryKeys = ItemLookup(5, factory)
                val content = RowContentLambda(factory, refreshKey, element, 2)
                dataMap.items(count, null, factoryKeys, composableLambdaInstance(2039820996, true, content) as @Composable LazyItemScope.(Int) -> Unit)
                return unit
            }
            13 -> {
                // Kind 13 first makes sure the permission is granted; a tap without it only
                // requests permission and downloads nothing. With permission, the download runs
                // only when the profile state is a ProfileInput whose status is not eligible.
                val key = target as PermissionHandle
                val states = extra as ProfileViewModel
                val bill = arg as PreviousBill
                if (key.permissionState != Granted.GRANTED) {
                    key.requestPermission()
                } else {
                    val profile = states.state.value as? ProfileInput
                    if (profile != null && !profile.status.isEligible()) {
                        val billDate = bill.invoiceDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
                        // Whole months between bill and today, ignoring days: a bill from month 11
                        // viewed in month 2 of the next year gives 1 * 12 + (2 - 11) = 3, logged
                        // as "3 months ago".
                        val months = (LocalDate.now().year - billDate.year) * 12 + (LocalDate.now().monthValue - billDate.monthValue)
                        val path = Bundle().apply { putString("element_detail", "$months months ago") }
                        states.logEvent("bill_download", path)
                        states.scope.launch(block = ResumableTask(states, bill, profile, null, 13) as suspend CoroutineScope.() -> Unit)
                    }
                }
                return unit
            }
            14 -> {
                // Kind 14 forwards focus changes to the platform autofill manager, but only once
                // the node has a bounding box and an autofill service is present; focus gained
                // reports entry with the node's bounds, focus lost reports exit.
                val event = target as AutofillNode
                val textEvent = extra as Autofill?
                val hardwareBuffer = arg as FocusState
                val view = event.boundingBox
                val x = event.id
                if (view != null && textEvent != null) {
                    if (hardwareBuffer.isFocused) {
                        val node = textEvent as AndroidAutofill
                        val autoFill = event.boundingBox ?: error("requestAutofill called before onChildPositioned()")
                        // The platform call takes an integer Rect, so each float edge is rounded
                        // to the nearest pixel.
                        val args = Rect(Math.round(autoFill.left), Math.round(autoFill.top), Math.round(autoFill.right), Math.round(autoFill.bottom))
                        node.autofillManager.notifyViewEntered(node.view, x, args)
                    } else {
                        val node = textEvent as AndroidAutofill
                        node.autofillManager.notifyViewExited(node.view, x)
                    }
                }
                return unit
            }
            15 -> {
                // Kind 15 tracks the live-chat click, then opens one of two live-chat links chosen
                // by the argument; they differ only in their campaign content tag, and opening
                // failures are ignored.
                val booleanValue = target as ReminderViewModel
                val launchAction = extra as Context
                val buffer = arg as Boolean
                BaseViewModel.trackEvent(booleanValue, "leave_id_contact_live_chat_click")
                if (buffer) {
                    try {
                        val path = LinkOpener(6, false).build()
                        path.open(launchAction, Uri.parse("https://www.carrier.example/live-chat?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=LIVE+Chat&utm_content=Plan_leave_over_90_days&affiliate=App"))
                    } catch (e: Exception) {
                    }
                } else {
                    try {
                        val path = LinkOpener(6, false).build()
                        path.open(launchAction, Uri.parse("https://www.carrier.example/live-chat?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=LIVE+Chat&utm_content=Plan_leave_31_90_days&affiliate=App"))
                    } catch (e: Exception) {
                    }
                }
                return unit
            }
            16 -> {
                // Kind 16 returns an empty string for each regex match while recording positions:
                // current keeps the first match's start, with -1 meaning none seen yet, and index2
                // keeps the end, exclusive, of the latest match. Matches over 2..4 and then 8..9
                // leave current = 2 and index2 = 10.
                val current = target as Ref.IntRef
                val index2 = extra as Ref.IntRef
                val lookup = arg as MatchResult
                if (current.element == -1) {
                    current.element = lookup.range.first
                }
                index2.element = lookup.range.last + 1
                return ""
            }
            17 -> {
                // Kind 17 configures navigation: enter and exit animations are always switched
                // off, and popping applies only when the destination is a graph.
                val destination = target as NavDestinationBase
                val builder = extra as NavigationController
                val navOptionsBuilder = arg as NavigationOptionsBuilder
                navOptionsBuilder.anim { enter = 0; exit = 0 }
                if (destination is NavDestinationMarker) {
                    // The hierarchy yields the destination itself and then each enclosing graph;
                    // meeting the parent of the controller's current destination stops the walk
                    // with no pop-up configured.
                    val parentSequence = destination.hierarchy.iterator()
                    while (true) {
                        if (!parentSequence.hasNext()) {
                            // None of the ancestors is the current destination's parent: pop up to the start destination
                            val navGraphDestination = builder.graph
                            val safeDestinationId = navGraphDestination.findStartDestination()
                            // State is saved when popping.
                            navOptionsBuilder.popUpTo(safeDestinationId.id) { saveState = true }
                            return unit
                        }
                        val node = parentSequence.next() as NavDestinationBase
                        val parent = builder.currentDestination
                        if (node == parent?.parent) {
                            break
                        }
                    }
                }
                return unit
            }
            18 -> {
                // Kind 18 tracks the click with the add-on's position in the loaded list (-1 if it
                // is absent), routing the event to the view model's onEvent. Tracking needs the
                // loaded state, but navigation to the detail screen happens either way.
                val viewModel = target as AddonsViewModel
                val refreshAction = extra as Navigator
                val new = arg as AvailableAddon
                val loadedState = viewModel.addonsState.value as? AddonsLoaded
                if (loadedState != null) {
                    val items = loadedState.addons
                    val index2 = items.indexOf(new)
                    SharedHelpers.trackItemClick("Plan - add-ons UK data", new, index2, ReceiverAdapter(
                        2,
                        viewModel,
                        AddonsViewModel::class.java,
                        "onEvent",
                        "onEvent(Ljava/lang/String;Landroid/os/Bundle;)Lkotlin/Unit;",
                        8,
                        9
                    ))
                }
                refreshAction.navigate(AddonsDetailScreenDestination.buildRoute(new.id, null))
                return unit
            }
            19 -> {
                // Kind 19 registers the animation with the infinite transition and returns a
                // DisposeAction holding the same pair for the effect's dispose step.
                val targetKey = target as LoopingTransition
                val transform = extra as LoopingAnimation<*, *>
                targetKey.addAnimation(transform)
                return DisposeAction(10, targetKey, transform)
            }
            20 -> {
                val alive = target as CoroutineScope
                val transform = extra as TransitionHost<*>
                throw UnsupportedOperationException("animation-core internal")
                return DisposableEffectScope().onDispose { }
            }
            21 -> {
                val value = target as Any
                val alive = extra as CoroutineScope
                val thread = Thread.currentThread()
                // A copy of compose-ui's private node change-observer registration (its observer runs kind 24).
                throw UnsupportedOperationException("compose-ui internal")
                return DisposeHandle(13, value)
            }
            22 -> {
                // Kind 22 attaches src as a child transition of value and returns a DisposeAction
                // over the same pair.
                val value = target as TransitionHost<*>
                val src = extra as TransitionHost<*>
                value.addTransition(src)
                return DisposeAction(11, value, src)
            }
            23 -> {
                // Kind 23 registers nothing and only returns a DisposeAction over the transition
                // and its deferred animation.
                val value = target as TransitionHost<*>
                val deferred = extra as TransitionHost<*>.DeferredAnimation<*, *>
                return DisposeAction(12, value, deferred)
            }
            24 -> {
                // Kind 24 compares target against the current thread: on the same thread the block
                // runs at once, inline; from any other thread it is launched as a coroutine in the
                // scope and runs later.
                val alive = extra as CoroutineScope
                val block = arg as () -> Any?
                // Run directly on the thread that registered the observer, otherwise hop onto the scope
                if (target === Thread.currentThread()) {
                    block.invoke()
                } else {
                    alive.launch(block = RoamingJob(block, null, 2) as suspend CoroutineScope.() -> Unit)
                }
                return unit
            }
            25 -> {
                // Kind 25 adds the animation state to the transition and returns a DisposeAction
                // over the same pair.
                val value = target as TransitionHost<Any?>
                val transform = extra as TransitionHost<Any?>.TransitionAnimationState<*, *>
                value.addAnimation(transform)
                return DisposeAction(13, value, transform)
            }
            26 -> {
                // Kind 26 only builds a DisposeAction from the state and the navigator, with no
                // setup step.
                val holder = target as StateHolder<*>
                val path = extra as NavEntryState
                return DisposeAction(15, holder, path)
            }
            27 -> {
                // Kind 27 binds the controller to the lifecycle owner; its dispose handler does
                // nothing.
                val viewModel = target as NavigationController
                val owner = extra as LifecycleOwner
                viewModel.setLifecycleOwner(owner)
                return DisposableEffectScope().onDispose { }
            }
            else -> {
                // Kind 28 handles the notification-permission result. A refusal shows a long
                // toast, tracks the event, starts repository work on GlobalScope so it is not tied
                // to any screen, and marks notifications as disabled, while a grant defers to
                // onPermissionGranted.
                val context = target as Context
                val callback = extra as NotificationsViewModel
                val isEnabled = arg as Boolean
                if (!isEnabled) {
                    Toast.makeText(context, "Could not enable notifications - check your settings", 1).show()
                    BaseViewModel.trackEvent(callback, "edit_login_disable_push_notifications")
                    val value = callback.notificationsUseCase.notificationsRepo
                    GlobalScope.launch(block = SuspendBlock(value, null, 25))
                    callback.notificationsState.value = NotificationsState
                } else {
                    callback.onPermissionGranted()
                }
                return unit
            }
        }
    }
}
