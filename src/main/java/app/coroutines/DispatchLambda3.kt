/*
 * Packs many unrelated two-argument lambdas into one Function2 that picks its body by caseIndex,
 * casting receiver, p1 and p2 to whatever that case expects, so a caseIndex paired with the wrong
 * receiver type fails with ClassCastException only when invoked. Composable cases take a Composer
 * and either call one view or, when they read the changed flags themselves, draw or skip their
 * group. Snapshot cases take a changed set, scan under a lock and signal channels or continuations
 * after it. Other cases build state objects or offsets, compare rectangles, sort owned objects, or
 * pass along pointer, drag and scroll input. Any caseIndex not listed, including negative ones,
 * reaches the final drag branch.
 */
package app.coroutines

import address.Address
import android.graphics.RectF
import banner.BannerViews
import callbacks.SemanticsAction
import changes.ChangeList
import changes.ScatterSetWrapper
import collection.MutableScatterSet
import com.weltavik.ui.MainActivity
import com.lansano.otpublishers.headless.UI.UIProperty.b_2
import common.ActivityContentLambda
import common.PromptViews
import consent.ConsentViews
import details.DetailsState
import details.DetailsViewModel
import dimension.IntOffset
import dimension.IntSize
import dimension.LayoutDirection
import errors.PlanChangeBlock
import fields.TextFieldViews
import geo.Projection
import geometry.Offset
import graphics.RectConversions
import input.PointerChange
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.y_2
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt
import kotlinx.coroutines.future.FutureKt
import kotlinx.coroutines.launch
import lambdas.ComposableLambdas
import layout.StaticValue
import legal.LegalContent
import legalui.LegalViews
import material.HintTextFieldState
import material.Surfaces
import material.Texts
import material.Typography
import material.TypographyLocals
import mfa.MfaDescription
import mfa.MfaViews
import orders.OrderSaveStatus
import orders.OrderState
import orders.OrderViewModel
import privacy.PrivacySettingsData
import profile.PromptMessage
import profile.SaveStatus
import app.consent.state.Loaded
import resource.Resource
import runtime.Composables
import runtime.Composer
import runtime.ComposerImpl
import runtime.LifecycleNode
import runtime.RecomposeScope
import runtime.Recomposer
import runtime.RecomposerState
import runtime.RectMatcher
import runtime.RememberHolder
import runtime.Slots
import runtime.SnapshotChangeNotifier
import runtime.SnapshotFlowState
import scroll.ScrollByLambda
import scroll.ScrollNode
import semantics.SemanticsModifiers
import sets.SetOps
import sim.MfaCode
import sim.SimBanner
import sim.SimLinkText
import sim.SimRequestPending
import sim.SimState
import snapshot.StateObject
import spacing.Paddings
import statement.MiniStatementData
import statementui.StatementViews
import textfield.DragObserver
import textfield.SelectionUi
import app.theme.AppColors
import ui.Alignment
import ui.HorizontalAlignment
import ui.ModifierCompanion
import ui.VerticalAlignment

/**
 * caseIndex selects the branch of invoke, and receiver is the captured object that branch casts
 * and uses; both are fixed at construction.
 */
class DispatchLambda3(
    @JvmField val caseIndex: Int,
    @JvmField val receiver: Any?
) : Function2<Any?, Any?, Any?> {

    // the leading arity argument is not stored
    constructor(arity: Int, caseIndex: Int, receiver: Any?) : this(caseIndex, receiver)

    /**
     * Always builds the plan-change message case, 16; the SimState argument is dropped and never
     * read.
     */
    constructor(receiver: PlanChangeBlock, simState: SimState) : this(16, receiver)

    /**
     * Returns Unit for drawing and signalling cases and a value for the rest: Loaded state, a
     * Boolean, an IntOffset, the receiver itself, or whatever a forwarded call returns.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        // Like cases 27, 22, 21, 20, 19, 17, 5 and 4, this one ignores p2 and recomputes the
        // changed flags with updateChangedFlags(1) before handing the receiver and composer to one
        // view function.
        28 -> {
            SelectionUi.selectionHandles(
                receiver as SelectionManager,
                p1 as Composer,
                Composables.updateChangedFlags(1)
            )
            Unit
        }
        27 -> {
            LegalViews.legalScreen(
                receiver as LegalContent,
                p1 as Composer,
                Composables.updateChangedFlags(1)
            )
            Unit
        }
        26 -> {
            val orderViewModel = receiver as OrderViewModel
            val targetHit = p1 as Address
            val selectedAddressId = p2 as List<*>
            // Builds the order state from the address label and the view model's reference, passes
            // the p2 list through unchanged as the last argument, and sets a NotSaving status.
            Loaded(
                OrderState(
                    targetHit.label,
                    orderViewModel.reference,
                    null,
                    false,
                    OrderSaveStatus.NotSaving,
                    selectedAddressId
                )
            )
        }
        25 -> {
            // Cases 25, 18, 16, 11 and 6 use p2 as the changed flags instead of recomputing them.
            val errorIntent = receiver as SimRequestPending
            val modifier = p1 as Composer
            val changed = p2 as Int
            modifier as ComposerImpl
            // The body runs only if shouldExecute agrees, given the low bit of changed and whether
            // the low two bits differ from 0b10; changed = 2 passes false as the second argument.
            // Otherwise the group is skipped.
            if (modifier.shouldExecute(changed and 1, (changed and 0b11) != 0b10)) {
                val typographyLocal = TypographyLocals.LocalTypography
                val bodyStyle = (modifier.consume(typographyLocal) as Typography).body
                val accent = AppColors.accent
                Texts.plainText(
                    "It looks like your SIM request is already being processed.",
                    null,
                    accent,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    bodyStyle,
                    modifier,
                    384,
                    0,
                    131066
                )
                // The request's own message follows the fixed notice and has its own padded
                // modifier; the body style is read again from the same typography local, and the
                // accent colour is reused.
                val message = errorIntent.message
                val messageStyle = (modifier.consume(typographyLocal) as Typography).body
                Texts.annotatedText(
                    message,
                    Paddings.padding(ModifierCompanion.INSTANCE, 0.0f, 16.0f, 0.0f, 0.0f, 13),
                    accent,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    messageStyle,
                    modifier,
                    432,
                    262136
                )
            } else modifier.skipToGroupEnd()
            Unit
        }
        // Forwards the deferred, p1 and p2 unchanged and returns whatever that call returns; case
        // 23 does the same with its three arguments.
        24 ->
            FutureKt.c(receiver as CompletableDeferred<Any?>, p1, p2 as Throwable?)
        23 ->
            SafeCollector_commonKt.a(receiver as SafeCollector<*>, p1 as Int, p2 as CoroutineContext.Element)
        22 -> {
            MfaViews.mfaCodeView(
                receiver as MfaCode,
                p1 as Composer,
                Composables.updateChangedFlags(1)
            )
            Unit
        }
        21 -> {
            MfaViews.mfaDescriptionView(
                receiver as MfaDescription,
                p1 as Composer,
                Composables.updateChangedFlags(1)
            )
            Unit
        }
        20 -> {
            TextFieldViews.textFieldWithHint(
                receiver as HintTextFieldState,
                p1 as Composer,
                Composables.updateChangedFlags(1)
            )
            Unit
        }
        19 -> {
            PromptViews.promptMessageView(
                receiver as PromptMessage,
                p1 as Composer,
                Composables.updateChangedFlags(1)
            )
            Unit
        }
        18 -> {
            val activity = receiver as MainActivity
            val composer = p1 as Composer
            val changed = p2 as Int
            composer as ComposerImpl
            if (composer.shouldExecute(changed and 1, (changed and 0b11) != 0b10)) {
                // The UI state is collected here and captured, along with the activity, by the
                // content lambda passed to the surface.
                val uiState = Composables.collectAsState(activity.viewModel().uiState, composer)
                Surfaces.surface(
                    null,
                    null,
                    0L,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    ComposableLambdas.composableLambda(766184376, ActivityContentLambda(7, activity, uiState), composer),
                    composer,
                    12582912,
                    127
                )
            } else composer.skipToGroupEnd()
            Unit
        }
        17 -> {
            StatementViews.miniStatement(
                receiver as MiniStatementData,
                p1 as Composer,
                Composables.updateChangedFlags(1)
            )
            Unit
        }
        16 -> {
            val reason = receiver as PlanChangeBlock
            val composer = p1 as Composer
            val changed = p2 as Int
            composer as ComposerImpl
            if (composer.shouldExecute(changed and 1, (changed and 0b11) != 0b10)) {
                // Ordinals 1 to 5 each select one message; any other ordinal, such as 0, shows an
                // empty string.
                val ordinal = reason.ordinal
                Texts.plainText(
                    when (ordinal) {
                        1 -> "Your Nimbus plan was purchased less than 31 days ago."
                        2 -> "This is because you changed your plan less than 31 days ago."
                        3 -> "There is currently a bar on this account. Please pay your overdue balance and try again."
                        4 -> "You do not have an active Direct Debit. Please setup a Direct Debit and then try again."
                        5 -> "There is currently a disconnection pending for your account. Please cancel this disconnection and try again."
                        else -> ""
                    },
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    (composer.consume(TypographyLocals.LocalTypography) as Typography).body,
                    composer,
                    0,
                    0,
                    131070
                )
            } else composer.skipToGroupEnd()
            Unit
        }
        15 -> {
            val matcher = receiver as RectMatcher
            val first = RectConversions.toRect(p1 as RectF)
            val second = RectConversions.toRect(p2 as RectF)
            // Mode 1 asks whether the two rectangles overlap; every other mode asks whether the
            // second rectangle contains the first one's center.
            val result: Boolean = when (matcher.mode) {
                1 -> first.overlaps(second)
                else -> second.contains(first.center())
            }
            result
        }
        14 -> {
            val state = receiver as SnapshotFlowState
            val changed = p1 as Set<Any?>
            var channel: SendChannel<Unit>? = null
            // The lock covers only the decision. The channel is remembered and sent to after the
            // block, so trySend never runs while state.lock is held.
            synchronized(state.lock) {
                val readSet = state.readSet
                // Without a readSet, the plain reads collection is checked for any element it
                // shares with changed.
                if (readSet == null) {
                    if (SetOps.intersects(changed, state.reads)) {
                        channel = state.appliedChanges
                    }
                } else {
                    // walk the occupied slots recorded in the set's metadata
                    val elements = readSet.elements
                    val metadata = readSet.metadata
                    // lastIndex is metadata.size minus 2, so a metadata array of size 1 gives -1
                    // and nothing is scanned.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var groupIndex = 0
                        scan@ while (true) {
                            var slot = metadata[groupIndex]
                            // When the metadata word passes this mask test the group is scanned
                            // slot by slot; otherwise the whole group is skipped without touching
                            // its elements.
                            if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                                // slotCount is 8 for every group before lastIndex and 7 for the
                                // group at lastIndex: there groupIndex - lastIndex is 0, its inv()
                                // is -1, and ushr 31 gives 1.
                                val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                for (slotIndex in 0 until slotCount) {
                                    // A low byte under 128 marks a slot to read. Its element sits
                                    // at groupIndex * 8 + slotIndex, so group 1, slot 2 is element
                                    // 10. The first match is enough, and it breaks out of both
                                    // loops.
                                    if ((slot and 0xffL) < 128L && changed.contains(elements[(groupIndex shl 3) + slotIndex])) {
                                        channel = state.appliedChanges
                                        break@scan
                                    }
                                    // Shifting by 8 moves the next slot's byte into the low bits
                                    // tested above.
                                    slot = slot shr 8
                                }
                                // A group scanned with fewer than 8 slots is the last one, so the
                                // walk ends there.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (groupIndex == lastIndex) {
                                break
                            }
                            groupIndex++
                        }
                    }
                }
            }
            // Sends at most one Unit per call; a null channel, meaning no changed element was
            // found in the reads, sends nothing.
            channel?.trySend(Unit)
            Unit
        }
        13 -> {
            val state = receiver as Recomposer
            val changed = p1 as Set<Any?>
            var toResume: CancellableContinuation<Unit>? = null
            synchronized(state.stateLock) {
                // Changes are ignored entirely while the recomposer state is below Idle: no
                // invalidation is recorded and nothing is resumed.
                if ((state.stateFlow.value as RecomposerState) >= RecomposerState.Idle) {
                    val invalidations = state.invalidations
                    // A ScatterSetWrapper is walked through its backing set's metadata instead of
                    // its iterator; both paths apply the same filter.
                    if (changed is ScatterSetWrapper) {
                        // walk the occupied slots recorded in the set's metadata
                        val wrapped = changed.set
                        val elements = wrapped.elements
                        val metadata = wrapped.metadata
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var groupIndex = 0
                            while (true) {
                                var slot = metadata[groupIndex]
                                if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                                    val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                    for (slotIndex in 0 until slotCount) {
                                        if ((slot and 0xffL) < 128L) {
                                            val element = elements[(groupIndex shl 3) + slotIndex]
                                            // Elements that are not a StateObject are always
                                            // queued; a StateObject is queued only when
                                            // isReadIn(1) is true.
                                            if (element !is StateObject || element.isReadIn(1)) {
                                                invalidations.add(element)
                                            }
                                        }
                                        slot = slot shr 8
                                    }
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (groupIndex == lastIndex) {
                                    break
                                }
                                groupIndex++
                            }
                        }
                    } else {
                        for (element in changed) {
                            if (element is StateObject && !element.isReadIn(1)) {
                                continue
                            }
                            invalidations.add(element)
                        }
                    }
                    // deriveStateLocked runs while stateLock is still held and may hand back a
                    // continuation to wake; that continuation is resumed only after the lock is
                    // released.
                    toResume = state.deriveStateLocked()
                }
            }
            toResume?.resumeWith(Result.success(Unit))
            Unit
        }
        12 -> {
            val state = receiver as SnapshotChangeNotifier
            val changed = p1 as Set<*>
            synchronized(state.lock) {
                val observed = state.observed
                // The action is built once with changed and the notifier, and is invoked with
                // every occupied observed element in slot order.
                val action = ForEachLambda(27, changed, state)
                // walk the occupied slots recorded in the set's metadata
                val elements = observed.elements
                val metadata = observed.metadata
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var groupIndex = 0
                    while (true) {
                        var slot = metadata[groupIndex]
                        if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                            val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                            for (slotIndex in 0 until slotCount) {
                                if ((slot and 0xffL) < 128L) {
                                    action.invoke(elements[(groupIndex shl 3) + slotIndex])
                                }
                                slot = slot shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (groupIndex == lastIndex) {
                            break
                        }
                        groupIndex++
                    }
                }
                // After the observed walk, every registered channel gets one trySend, still inside
                // the lock. The channel set is then cleared, so each channel is signalled once per
                // call and is not reached by later calls unless it is added again.
                val channels = state.channels
                val channelElements = channels.elements
                val channelMetadata = channels.metadata
                val channelLastIndex = channelMetadata.size - 2
                if (channelLastIndex >= 0) {
                    var groupIndex = 0
                    while (true) {
                        var slot = channelMetadata[groupIndex]
                        if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                            val slotCount = 8 - ((groupIndex - channelLastIndex).inv() ushr 31)
                            for (slotIndex in 0 until slotCount) {
                                if ((slot and 0xffL) < 128L) {
                                    (channelElements[(groupIndex shl 3) + slotIndex] as SendChannel<Unit>).trySend(Unit)
                                }
                                slot = slot shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (groupIndex == channelLastIndex) {
                            break
                        }
                        groupIndex++
                    }
                }
                state.channels.clear()
            }
            Unit
        }
        11 -> {
            val modifier = p1 as Composer
            val changed = p2 as Int
            modifier as ComposerImpl
            if (modifier.shouldExecute(changed and 1, (changed and 0b11) != 0b10)) throw NullPointerException()
            modifier.skipToGroupEnd()
            Unit
        }
        10 -> {
            val state = receiver as b_2
            val isOwned = p2
            // Each type check is separate, so an object that is more than one of these types goes
            // through every matching step.
            if (isOwned is LifecycleNode) {
                // The set stored in h is created on first use and written back; the node is also
                // added to the change list in f.
                var pending = state.h as MutableScatterSet?
                if (pending == null) {
                    pending = MutableScatterSet()
                    state.h = pending
                }
                pending.append(isOwned)
                (state.f as ChangeList).add(isOwned)
            }
            if (isOwned is RememberHolder) {
                state.e(isOwned)
            }
            if (isOwned is RecomposeScope) {
                isOwned.release()
            }
            Unit
        }
        9 -> {
            val alignment = receiver as Alignment
            val size = p1 as IntSize
            val direction = p2 as LayoutDirection
            // Aligns a zero size inside the given size for the layout direction and wraps the
            // packed result as an IntOffset.
            IntOffset(alignment.align(0L, size.packedValue, direction))
        }
        8 -> {
            val alignment = receiver as VerticalAlignment
            val size = p1 as IntSize
            // Only the low 32 bits of the packed size are used. The result keeps 0 in the high
            // half and the aligned value in the low half, so an aligned value of 40 gives a packed
            // offset of 40.
            IntOffset((0L shl 32) or (alignment.align(0, (size.packedValue and 0xffffffffL).toInt()).toLong() and 0xffffffffL))
        }
        7 -> {
            val alignment = receiver as HorizontalAlignment
            val size = p1 as IntSize
            val direction = p2 as LayoutDirection
            // Uses the high 32 bits of the packed size and puts the aligned value in the high half
            // with 0 in the low half, so an aligned value of 40 packs as 40 shl 32.
            IntOffset((alignment.align(0, (size.packedValue shr 32).toInt(), direction).toLong() shl 32) or (0L and 0xffffffffL))
        }
        6 -> {
            val linkText = receiver as SimLinkText
            val pressStateStatus = p1 as Composer
            val changed = p2 as Int
            pressStateStatus as ComposerImpl
            if (pressStateStatus.shouldExecute(changed and 1, (changed and 0b11) != 0b10)) {
                val modifier = ModifierCompanion.INSTANCE
                // The remembered semantics block is rebuilt when linkText has changed since the
                // last composition or when the slot still holds Slots.EMPTY; otherwise the stored
                // block is reused.
                val invalid = pressStateStatus.changed(linkText)
                var semanticsBlock = pressStateStatus.rememberedValue()
                if (invalid || semanticsBlock === Slots.EMPTY) {
                    semanticsBlock = SemanticsAction(14, linkText)
                    pressStateStatus.updateRememberedValue(semanticsBlock)
                }
                val redLinkView = SemanticsModifiers.semantics(modifier, false, semanticsBlock as Function1<Any?, Unit>)
                val text = linkText.text
                val colorChatGreenStatus = (pressStateStatus.consume(TypographyLocals.LocalTypography) as Typography).body
                Texts.annotatedText(
                    text,
                    redLinkView,
                    AppColors.accent,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    colorChatGreenStatus,
                    pressStateStatus,
                    384,
                    262136
                )
            } else pressStateStatus.skipToGroupEnd()
            Unit
        }
        5 -> {
            val banner = receiver as SimBanner
            BannerViews.simBanner(banner, p1 as Composer, Composables.updateChangedFlags(1))
            Unit
        }
        4 -> {
            val privacySettings = receiver as PrivacySettingsData
            ConsentViews.privacySettings(privacySettings, p1 as Composer, Composables.updateChangedFlags(1))
            Unit
        }
        // Returns the receiver itself and ignores both arguments; the cast fails for any receiver
        // that is not a StaticValue.
        3 -> receiver as StaticValue
        2 -> {
            val node = receiver as ScrollNode
            val width = p1 as Float
            val height = p2 as Float
            // The scroll is launched in the node's scope and not awaited, so true is returned
            // before the scroll runs.
            node.scope().launch(block = ScrollByLambda(node, width, height, null))
            true
        }
        1 -> {
            val broadcaster = receiver as DetailsViewModel
            val broadcasterFacet = p1 as Address
            val projection = p2 as Projection
            val viewState = run {
                // Looks up the cache entry under the fixed key; a missing entry or null data
                // leaves the count null.
                val searchQueryStatus = broadcaster.repository.cache.get("global")
                val schedList = if (searchQueryStatus != null) {
                    val resourceStatus = (searchQueryStatus.state.value as Resource).dataOrNull() as List<*>?
                    resourceStatus?.size
                } else null

                // singleResult is true only for a list of exactly one item; a null count or any
                // other size, including 0, gives false.
                val singleResult = schedList == 1

                DetailsState(
                    broadcasterFacet,
                    projection,
                    singleResult,
                    broadcaster.accountId,
                    SaveStatus.NotSaving
                )
            }

            Loaded(viewState)
        }
        0 -> {
            val lifecycleFacet = receiver as y_2
            val lifecycleOwner = p1 as PointerChange
            val lifecycleEvent = p2 as Offset

            // The pointer change is consumed before its offset's packed value is stored into the e
            // field of the receiver.
            lifecycleOwner.consume()
            lifecycleFacet.e = lifecycleEvent.packedValue

            Unit
        }
        else -> {
            // Catches every caseIndex not matched above; p1 is ignored, and only the packed value
            // of p2 reaches onDrag.
            val dragObserver = receiver as DragObserver
            dragObserver.onDrag((p2 as Offset).packedValue)
            Unit
        }
    }
}
