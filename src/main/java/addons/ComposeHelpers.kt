/*
 * Draws Compose screens by driving the runtime Composer directly, and also builds fixed annotated
 * strings, parses version and source-information strings, and offers small name, type-rendering
 * and byte-block utilities. Each composable opens a restart group and folds per-parameter change
 * checks into a dirty mask, three bits per parameter after bit 0. It runs its body only when that
 * mask shows a change or bit 0 forces it, then registers an updateScope lambda that calls it again
 * with bit 0 set. Screen entry points resolve a view model and pass remembered callbacks to
 * content functions. Those functions emit nested column nodes whose start and end calls must stay
 * balanced.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package addons

import actions.SelectionAction
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.animation.AnimatedVisibilityScope as AnimatedVisibilityScopeImpl
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.currentComposer
import androidx.compose.animation.fadeIn
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.fadeOut
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.core.Transition
import app.theme.AppColors
import app.theme.AppTheme
import nordafen.NordaFenAction
import nordafen.NordaFenUiState
import nordafen.CallAbroadSearchViewModel as NordaFenViewModel
import cancelactions.CancelAction
import cancelcontent.CancelScreenContent
import cancellation.CancelUiState
import cancellation.CancelViewModel
import app.injection.locatorDeleteAccountFactory
import cards.AddOnCards
import catalog.AddOn
import clicks.ClickHandler
import com.weltavik.R
import components.Controls
import components.LoadingStates
import components.TopBars
import androidx.compose.runtime.internal.ComposableLambda
import content.ContactContent
import content.ContentCatalog
import app.strings.MessageFactory as ContentMarker
import app.strings.OtpText as ContentText
import app.strings.VerifyOtpStrings as ErrorMessages
import app.strings.AddSubscriptionFlowStrings as HelpContent
import app.strings.PlanScreenText as LinkBuilders
import app.strings.AddSubscriptionStrings as OnboardingContent
import content.PreferencesContent
import app.strings.RelinkSubscriptionStrings as RetryContent
import dataaddons.DataAddOnsAction
import dataaddons.DataAddOnsState
import dataaddons.DataAddOnsViewModel
import dataaddons.Failed
import dataaddons.Loaded
import dataaddons.Loading
import androidx.hilt.lifecycle.viewmodel.HiltViewModelFactory
import androidx.lifecycle.viewmodel.compose.viewModel
import dismissals.DismissAction
import dismissals.SaveStateEffect
import headeractions.HeaderAction
import headers.HeaderContent
import inspection.SourceInfo
import lambdas.HeaderIcon
import androidx.compose.foundation.layout.Arrangement as Arrangements
import layouts.ColumnScopeInstance
import layouts.Columns
import listutil.ListSupport
import loaders.PreferencesLoadEffect
import androidx.compose.material3.MaterialTheme
import kotlin.reflect.jvm.internal.impl.name.Name
import app.navigation.EventBus as Navigator
import node.UiNodeOps
import format.ContentScope as NodeUpdates
import optioncontent.OptionsScreenContent
import options.OptionsAction
import options.OptionsViewModel
import androidx.compose.ui.platform.LocalContext
import androidx.customview.poolingcontainer.callPoolingContainerOnRelease
import preferences.HelpLinkAction
import preferences.PreferenceRows
import preferences.PreferencesLoaded
import preferences.PreferencesUiState
import kotlin.reflect.jvm.internal.impl.renderer.KeywordStringsGenerated as Keywords
import results.PickedCountryResult
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.helpers.ComposeUtils.emit
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer.Companion as ComposerCompanion
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.MutableState
import screenlambdas.ScreenLambdas
import app.overdue.ScreenContent
import addons.SharedUtils
import androidx.compose.ui.text.SpanStyle
import sourceinfo.SourceInfoReader
import app.injection.SaveState
import support.ScreenSupport
import com.google.android.gms.tasks.TaskCompletionSource
import androidx.compose.ui.text.AnnotatedString.Range as AnnotatedRange
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotatedString.Builder as AnnotatedStringBuilder
import theme.ContentLocals
import tooling.LocationInfo
import tooling.ParameterInfo
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.ui.Modifier as EmptyModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import app.evdenia.VersionConstraint as Version
import app.evdenia.VersionPart
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/**
 * Subclasses supply storage for two boolean flags, and each flag has a setter and a matching
 * query; nothing in the companion below reads or writes them.
 */
abstract class ComposeHelpers {

    abstract fun setPrimaryFlag(value: Boolean)

    abstract fun setSecondaryFlag(value: Boolean)

    abstract fun isPrimaryFlagSet(): Boolean

    abstract fun isSecondaryFlagSet(): Boolean

    companion object {

        /** `AccountActionsLambda` 7's delete-account sheet (a restart of a body written nowhere): draws nothing (guess). */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun DeleteAccountSheet(
            state: deleteaccount.DeleteAccountState, onConfirm: Function0<*>?, onDismiss: Function0<*>?, onCancel: Function0<*>?,
            onDone: Function0<*>?, composer: androidx.compose.runtime.Composer?, changed: Int,
        ) {}

        /** `AccountActionsLambda` 12's add-ons section (a restart of a body written nowhere; its state holds nothing): draws nothing (guess). */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun AddOnsContent(
            state: AddOnStates, onAdd: Function0<*>?, onManage: Function0<*>?, onSelectionChip: Function1<*, *>?,
            onClipChip: Function0<*>?, composer: androidx.compose.runtime.Composer?, changed: Int,
        ) {}

        const val DEFAULT_FLAG_A = 0
        const val DEFAULT_FLAG_B = 0
        const val DEFAULT_FLAG_C = 0
        const val DEFAULT_FLAG_D = 0
        const val DEFAULT_FLAG_E = 0

        // Expands the "c#" shorthand into the androidx.compose package prefix.
        @JvmStatic
        fun fixComposeNamespace(signature: String): String {
            // Only the first "c#" is expanded: in "Lc#ui.Modifier;" the index is 1, so "L" is
            // kept, the prefix is inserted and copying resumes two characters later, giving
            // "Landroidx.compose.ui.Modifier;". Any later "c#" is left as it is.
            val index = signature.indexOf("c#")
            // With no "c#" present, indexOf gives -1 and the input string itself is returned.
            return if (index < 0) signature
            else signature.substring(0, index) + "androidx.compose." + signature.substring(index + 2)
        }

        /**
         * Passes the view to the poolingcontainer extension callPoolingContainerOnRelease, which
         * walks this view and its descendants and calls their registered release listeners.
         */
        @JvmStatic
        fun notifyPoolingContainerRelease(view: View) {
            // Every view in the walk is visited, and each gets a holder tag as a side effect of
            // getPoolingContainerHolder.
            // Listeners are called from last to first, so one that removes itself during
            // onRelease does not shift the indexes still to be visited.
            view.callPoolingContainerOnRelease()
        }

        @JvmStatic
        fun getPoolingContainerHolder(view: View): Any {
            throw UnsupportedOperationException("customview-poolingcontainer internal")
        }

        // Doubles a 16-byte block: shifts it left by one bit and reduces with 0x87 when the top bit was set.
        @JvmStatic
        fun gfDoubleBlock(value: ByteArray): ByteArray {
            // Any length other than 16 fails with IllegalArgumentException before a byte is
            // written.
            require(value.size == 16) { "value must be a block." }
            // A fresh array receives the result, so the input block is never modified.
            val result = ByteArray(16)
            for (i in 0 until 16) {
                // Byte i is shifted left one bit inside an Int. toInt sign-extends, so 0x81
                // becomes 0xFFFFFF81 and then 0xFFFFFF02 after the shift; masking with 0xFE keeps
                // only 0x02.
                result[i] = (value[i].toInt() shl 1 and 0xFE).toByte()
                // Bit 0 of byte i takes the top bit of byte i + 1. Because toInt sign-extends, a
                // next byte of 0x80 or more gives -1 after shr 7, and masking with 1 leaves 1,
                // while smaller bytes give 0. Byte 15 has no next byte, so its low bit stays 0
                // until the step below.
                if (i < 15) result[i] = (result[i].toInt() or (value[i + 1].toInt() shr 7 and 1).toByte().toInt()).toByte()
            }
            // value[0] shifted right by 7 is -1 when its top bit is set and 0 otherwise, so the
            // mask yields 0x87 or 0 and the XOR changes the last byte only when a bit was carried
            // out of the block. Example: 0x80 followed by fifteen zero bytes shifts to all zeros,
            // and then the last byte becomes 0x87.
            result[15] = (result[15].toInt() xor (value[0].toInt() shr 7 and 0x87).toByte().toInt()).toByte()
            return result
        }

        @JvmStatic
        fun joinPath(parts: List<Name>): String {
            // A dot goes in before each name once the builder already holds text. Each name passes
            // through escapeName, so [foo, class] gives foo.`class`, and an empty list gives a
            // string with no characters.
            val sb = StringBuilder()
            for (part in parts) { if (sb.isNotEmpty()) sb.append("."); sb.append(escapeName(part)) }
            return sb.toString()
        }

        @JvmStatic
        fun escapeName(name: Name): String {
            // A name is wrapped in backticks when it is one of the keywords in Keywords.KEYWORDS,
            // such as class, or when any character is not a letter, a digit or an underscore. So
            // my-name becomes `my-name`, while my_name2 comes back as it is.
            val str = name.asString()
            if (str in Keywords.KEYWORDS || str.any { !it.isLetterOrDigit() && it != '_' }) return "`${name.asString()}`"
            return name.asString()
        }

        @JvmStatic
        fun foldFlexibleRendering(lowerRendered: String, lowerPrefix: String, upperRendered: String, upperPrefix: String, foldedPrefix: String): String? {
            // Merges the renderings of a type's lower and upper bounds into one string. Each
            // rendering must start with its own prefix, and whatever follows the prefixes decides
            // the result; if either prefix is missing, the result is null at once.
            if (!lowerRendered.startsWith(lowerPrefix) || !upperRendered.startsWith(upperPrefix)) return null
            // Example: lower "kotlin.MutableList<X>" with prefix "kotlin.Mutable" and upper
            // "kotlin.List<X>?" with prefix "kotlin." leave the remainders "List<X>" and
            // "List<X>?".
            val lowerSuffix = lowerRendered.substring(lowerPrefix.length)
            val upperSuffix = upperRendered.substring(upperPrefix.length)
            // The fold always starts from foldedPrefix plus the lower remainder. With foldedPrefix
            // "kotlin.(Mutable)", the example above becomes "kotlin.(Mutable)List<X>" before the
            // nullability check.
            val result = foldedPrefix + lowerSuffix
            // Equal remainders return the fold unchanged. The example's remainders differ only by
            // a trailing "?", so isNullableVariant passes and the result gains "!", giving
            // "kotlin.(Mutable)List<X>!".
            if (lowerSuffix == upperSuffix) return result
            // Check if upper is one type with ? appended (like String?)
            if (isNullableVariant(lowerSuffix, upperSuffix)) return "$result!"
            // Remainders that differ in any other way, such as List<X> against Set<X>, make the
            // whole fold null, so the caller must keep its own fallback rendering.
            return null
        }

        /**
         * Reports whether upper is lower marked nullable, trying three spellings in order. The
         * second test catches a lower that already contains '?': lower "List<String?>" with upper
         * "List<String?>?" fails the first test, because stripping every '?' yields
         * "List<String>", but passes the second.
         */
        @JvmStatic
        fun isNullableVariant(lower: String, upper: String): Boolean {
            // if upper = "String?" and lower = "String" → true
            if (lower == upper.replace("?", "")) return true
            // if upper = "<String>?" and lower = "<String>" → true
            if (upper.endsWith("?") && lower + "?" == upper) return true
            // if upper = "(String)?" and lower = "String" → true
            return "($lower)?" == upper
        }

        /**
         * Maps a transition state value to EnterExitState: Visible when the predicate accepts
         * value, otherwise PostExit if the content has been visible and PreEnter if not. While
         * seeking, "has been visible" means the transition's currentState passes the predicate.
         * Otherwise a remembered flag is used that turns true the first time currentState passes.
         * Example with a Boolean transition and an identity predicate: value false after
         * currentState was true gives PostExit, and value false before it was ever true gives
         * PreEnter.
         */
        @JvmStatic
        fun resolveTransitionState(
            transition: Transition<*>,
            predicate: (Any?) -> Boolean,
            value: Any?,
            composer: Composer
        ): EnterExitState = (composer as ComposerImpl).run {
            // The movable group is keyed on the transition object, so a different transition gets
            // its own slots and never inherits the remembered flag of the previous one.
            startMovableGroup(-422486745, transition)
            val isTransitioning = transition.isSeeking
            val currentState = transition
            val result = if (isTransitioning) {
                // The seeking branch opens an empty replace group under its own key, so switching
                // between seeking and normal running swaps group layouts cleanly instead of
                // reading the flag slot from the other branch.
                startReplaceGroup(-212166497)
                endReplaceGroup()
                if (predicate(value)) EnterExitState.Visible
                else if (predicate(currentState.currentState)) EnterExitState.PostExit
                else EnterExitState.PreEnter
            } else {
                startReplaceGroup(-211892364)
                // The flag is created only when the slot is still Empty, that is on the first pass
                // through this group, and the same MutableState is reused on every later pass.
                var remembered = rememberedValue()
                if (remembered === ComposerCompanion.Empty) {
                    remembered = mutableStateOf(false)
                    updateRememberedValue(remembered)
                }
                val wasInTargetState = remembered as MutableState<Any?>
                // The flag is only ever set to true here and nothing in this function clears it,
                // so once the content has been visible a false value resolves to PostExit for as
                // long as this group lives.
                if (predicate(currentState.currentState)) wasInTargetState.value = true
                val r = if (predicate(value)) EnterExitState.Visible
                else if (wasInTargetState.value as Boolean) EnterExitState.PostExit
                else EnterExitState.PreEnter
                endReplaceGroup(); r
            }
            endMovableGroup()
            result
        }

        @JvmStatic
        fun AnimatedEnterExit(
            transition: Transition<*>, predicate: (Any?) -> Boolean, modifier: Modifier,
            enter: EnterTransition, exit: ExitTransition,
            shouldDisposeBlock: (Any?, Any?) -> Boolean, content: ComposableLambda, composer: Composer, changed: Int
        ): Any? = (composer as ComposerImpl).run {
            startRestartGroup(1912839215)
            // Builds the dirty mask: for each parameter whose slot in changed is still zero, the
            // composer is asked and the slot gets its higher code (4, 32, 256 and so on, each slot
            // eight times the last) when the value or instance differs, or its lower code (2, 16,
            // 128 …) when it does not. Slots the caller already filled are kept as given.
            var dirty = if ((changed and 6) == 0) (if (this.changed(transition)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (changedInstance(predicate)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (this.changed(modifier)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (this.changed(enter)) 2048 else 1024)
            if ((changed and 0x6000) == 0) dirty = dirty or (if (this.changed(exit)) 16384 else 8192)
            if ((changed and 0x30000) == 0) dirty = dirty or (if (changedInstance(shouldDisposeBlock)) 131072 else 65536)
            // Slot 6 gets both of its low bits without asking the composer, so it always counts as
            // unchanged in the skip test below.
            dirty = dirty or 0x180000
            if ((changed and 0xc00000) == 0) dirty = dirty or (if (changedInstance(content)) 8388608 else 4194304)
            // Mask 0x492493 keeps bit 0 and the low bit of slots 0 to 7, and 4793490 is the value
            // when every slot holds its lower or static code and bit 0 is clear, the only case
            // that skips. One higher code, such as 4 in slot 0, clears that slot's low bit and
            // forces the body to run.
            if (shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
                val targetState = transition.targetState
                val backedTransition = transition
                if (!predicate(targetState) &&
                    !predicate(backedTransition.currentState) &&
                    !transition.isSeeking &&
                    throw UnsupportedOperationException("compose-animation internal")
                ) {
                    startReplaceGroup(-229362829)
                    endReplaceGroup()
                } else {
                    startReplaceGroup(-232386135)
                    val transitionFlags = dirty and 0xe
                    val stateFlags = transitionFlags or 0x30
                    val keyFlags = stateFlags and 0xe
                    val stateInvalid = (keyFlags xor 6) > 4 && this.changed(transition) || (stateFlags and 6) == 4
                    var initialState = rememberedValue()
                    if (stateInvalid || initialState === ComposerCompanion.Empty) {
                        initialState = backedTransition.currentState
                        updateRememberedValue(initialState)
                    }
                    val currentState = if (transition.isSeeking) backedTransition.currentState else initialState
                    startReplaceGroup(1844425648)
                    val enterTransition = resolveTransitionState(transition, predicate, currentState, this)
                    endReplaceGroup()
                    val targetValue = transition.targetState
                    startReplaceGroup(1844425648)
                    val exitTransition = resolveTransitionState(transition, predicate, targetValue, this)
                    endReplaceGroup()
                    val childFlags = keyFlags or 0xc00
                    val childKeyFlags = (childFlags and 0xe) xor 6
                    val childInvalid = childKeyFlags > 4 && this.changed(transition) || (childFlags and 6) == 4
                    var child = rememberedValue()
                    if (childInvalid || child === ComposerCompanion.Empty) {
                        child = throw UnsupportedOperationException("compose-animation internal")
                        updateRememberedValue(child)
                    }
                    val childTransition = child as Transition<*>
                    val disposerInvalid = (childKeyFlags > 4 && this.changed(transition) || (childFlags and 6) == 4) or
                        this.changed(childTransition)
                    var disposer = rememberedValue()
                    if (disposerInvalid || disposer === ComposerCompanion.Empty) {
                        disposer = throw UnsupportedOperationException("compose-animation internal")
                        updateRememberedValue(disposer)
                    }
                    emit(this) { DisposableEffect(childTransition, disposer as DisposableEffectScope.() -> DisposableEffectResult) }
                    if (transition.isSeeking) throw UnsupportedOperationException("compose-animation internal")
                    else throw UnsupportedOperationException("compose-animation internal")
                    val enterMod: Modifier = throw UnsupportedOperationException("compose-animation internal")
                    val lastVisible = childTransition.targetState
                    val backingState = childTransition
                    val exitMod: Modifier = throw UnsupportedOperationException("compose-animation internal")
                    val isStartVisible = emit(this) { rememberUpdatedState(shouldDisposeBlock) }
                    val isVisible = shouldDisposeBlock(backingState.currentState, lastVisible)
                    val targetInvalid = this.changed(childTransition) or this.changed(isStartVisible)
                    var targetBlock = rememberedValue()
                    if (targetInvalid || targetBlock === ComposerCompanion.Empty) {
                        targetBlock = throw UnsupportedOperationException("compose-animation internal")
                        updateRememberedValue(targetBlock)
                    }
                    val target = targetBlock as (Any?, Any?) -> Any?
                    var activeState = rememberedValue()
                    if (activeState === ComposerCompanion.Empty) {
                        activeState = mutableStateOf(isVisible)
                        updateRememberedValue(activeState)
                    }
                    val activeList = activeState as MutableState<Any?>
                    val targetChanged = changedInstance(target)
                    var producer = rememberedValue()
                    if (targetChanged || producer === ComposerCompanion.Empty) {
                        producer = throw UnsupportedOperationException("compose-animation internal")
                        updateRememberedValue(producer)
                    }
                    emit(this) { LaunchedEffect(Unit, producer as suspend CoroutineScope.() -> Unit) }
                    val childCurrent = backingState.currentState
                    val postExit = EnterExitState.PostExit
                    if (childCurrent === postExit && lastVisible === postExit && activeList.value as Boolean) {
                        startReplaceGroup(-229368781)
                        endReplaceGroup()
                    } else {
                        startReplaceGroup(-230699766)
                        val scopeInvalid = transitionFlags == 4
                        var scope = rememberedValue()
                        if (scopeInvalid || scope === ComposerCompanion.Empty) {
                            scope = throw UnsupportedOperationException("compose-animation internal")
                            updateRememberedValue(scope)
                        }
                        val cleanupTracker = scope as AnimatedVisibilityScopeImpl
                        val animatedState: Modifier = throw UnsupportedOperationException("compose-animation internal")
                        startReplaceGroup(-7404393)
                        endReplaceGroup()
                        val mod = modifier.then(animatedState.then(EmptyModifier))
                        var measure = rememberedValue()
                        if (measure === ComposerCompanion.Empty) {
                            measure = throw UnsupportedOperationException("compose-animation internal")
                            updateRememberedValue(measure)
                        }
                        val policy = measure as MeasurePolicy
                        val hash = compoundKeyHash.hashCode()
                        val densitySnapshot = currentCompositionLocalMap
                        val maybeEmptyModifier = this.materializeModifier(mod)
                        startReusableNode()
                        if (inserting) createNode(UiNodeOps.CONSTRUCTOR) else useNode()
                        Updater<Any>(this).set(policy, UiNodeOps.SET_MEASURE_POLICY)
                        Updater<Any>(this).set(densitySnapshot, UiNodeOps.SET_COMPOSITION_LOCALS)
                        if (inserting) apply(hash, UiNodeOps.SET_COMPOSITE_KEY_HASH)
                        Updater<Any>(this).reconcile(UiNodeOps.INIT_NODE)
                        Updater<Any>(this).set(maybeEmptyModifier, UiNodeOps.SET_MODIFIER)
                        // Shifting right by 18 moves content's slot-7 bits (0x1c00000) down to
                        // 0x70, slot 1 of the lambda's own changed value, because slot 0 belongs
                        // to the scope passed as its receiver.
                        content.invoke(cleanupTracker, this, dirty shr 18 and 0x70)
                        // endNode() closes the layout node and endReplaceGroup() closes the enclosing
                        // replace group, in that order.
                        endNode(); endReplaceGroup()
                    }
                    endReplaceGroup()
                }
            } else {
                skipToGroupEnd()
            }
            // Recomposition calls this function again with the same arguments and bit 0 set.
            // Because bit 0 lies inside the mask but not inside the expected value, the skip test
            // fails and the body reruns.
            endRestartGroup()?.updateScope { c, _ -> AnimatedEnterExit(transition, predicate, modifier, enter, exit, shouldDisposeBlock, content, c, changed or 1) }
        }

        /**
         * Visibility animation over a Boolean. Unless the caller supplies them, the modifier is
         * the empty Modifier, the enter animation fades in while expanding vertically from the
         * bottom, and the exit animation shrinks vertically toward the bottom while fading out.
         * Both vertical animations use a spring of stiffness 400. It builds a transition on
         * visible, labelled with label, and hands everything to AnimatedVisibilityImpl.
         */
        @JvmStatic
        fun AnimatedVisibilityDefault(
            visible: Boolean, modifier: Modifier, enter: EnterTransition,
            exit: ExitTransition, label: String, content: ComposableLambda,
            composer: Composer, changed: Int, flags: Int
        ): Any? = (composer as ComposerImpl).run {
            val bottom = Alignments.Bottom
            startRestartGroup(-1448730565)
            // visible takes slot 0, and its higher code 4 means the composer saw a different
            // Boolean than on the last pass.
            var dirty = if ((changed and 6) == 0) (if (changed(visible)) 4 else 2) or changed else changed
            // Bits 2, 4 and 8 of flags mark modifier, enter and exit as left to their defaults.
            // Such a slot is filled with its static code (0x30, 0x180 or 0xc00), so the argument
            // is never compared and cannot trigger execution.
            val modifierDefault = flags and 2
            var currentModifier = modifier
            if (modifierDefault != 0) dirty = dirty or 0x30
            else if ((changed and 0x30) == 0) dirty = dirty or (if (this.changed(modifier)) 32 else 16)
            val enterDefault = flags and 4
            var currentEnter = enter
            if (enterDefault != 0) dirty = dirty or 0x180
            else if ((changed and 0x180) == 0) dirty = dirty or (if (this.changed(enter)) 256 else 128)
            val exitDefault = flags and 8
            if (exitDefault != 0) dirty = dirty or 0xc00
            else if ((changed and 0xc00) == 0) dirty = dirty or (if (this.changed(exit)) 2048 else 1024)
            // The label slot is compared like the others, so a new label forces execution.
            if ((changed and 0x6000) == 0) dirty = dirty or (if (this.changed(label)) 16384 else 8192)
            if ((changed and 0x30000) == 0) dirty = dirty or (if (changedInstance(content)) 131072 else 65536)
            val currentLabel: String
            val currentExit: ExitTransition
            // Mask 0x12493 keeps bit 0 and the low bit of slots 0 to 5 (visible, modifier, enter,
            // exit, label and content), and 74898 is their all-unchanged value.
            if (shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
                // Defaults are substituted only in the executing branch; a skipped pass keeps its
                // previous node tree and never builds the default animations.
                if (modifierDefault != 0) currentModifier = EmptyModifier
                if (enterDefault != 0) {
                    val fade = fadeIn()
                    val one = 1L
                    // IntSize(1, 1) comes from the Long 1 converted to Int and serves as the
                    // spring's visibility threshold for size, so the animation counts as settled
                    // within one pixel in each direction.
                    val spring = androidx.compose.animation.core.spring(stiffness = 400.0f, visibilityThreshold = IntSize(one.toInt(), one.toInt()))
                    currentEnter = fade.plus(
                        expandVertically(spring, bottom)
                    )
                }
                // The default exit mirrors the enter: the same spring and Bottom alignment for
                // shrinkVertically, followed by fadeOut.
                currentExit = if (exitDefault != 0) {
                    val one = 1L
                    val spring = androidx.compose.animation.core.spring(stiffness = 400.0f, visibilityThreshold = IntSize(one.toInt(), one.toInt()))
                    (
                        shrinkVertically(spring, bottom)
                    ).plus(fadeOut())
                } else exit
                // updateTransition is keyed to the current visible value, so toggling visible
                // moves the target state of the same transition instead of creating a new one.
                // label names the transition for tooling.
                val transition = emit(this) { updateTransition(visible, label) }
                var predicate = rememberedValue()
                // The predicate is remembered once with no key, so AnimatedVisibilityImpl receives
                // the same function instance on every pass. Its cast to Boolean holds because the
                // transition was built from visible.
                if (predicate === ComposerCompanion.Empty) {
                    predicate = { it: Any? -> it as Boolean }
                    updateRememberedValue(predicate)
                }
                // Shifting dirty left by three moves slots 1 to 3 (modifier, enter and exit) onto
                // AnimatedVisibilityImpl's slots 2 to 4; a changed enter, 256 here, becomes 2048
                // there. Slot 1 gets 0x30 for the remembered predicate, content stays in slot 5
                // unshifted, and slot 0 stays zero so the callee checks the transition itself.
                val shifted = dirty shl 3
                AnimatedVisibilityImpl(
                    transition, predicate as (Any?) -> Boolean, currentModifier, currentEnter, currentExit, content, this,
                    (shifted and 0xe000) or (shifted and 0x380) or 0x30 or (shifted and 0x1c00) or (dirty and 0x70000)
                )
                currentLabel = label
            } else {
                skipToGroupEnd()
                currentExit = exit
                currentLabel = label
            }
            // The lambda passes the resolved modifier and animations back, but the same flags
            // still mark them as defaults, so the next forced pass substitutes fresh default
            // values again rather than reusing these.
            endRestartGroup()?.updateScope { c, _ -> AnimatedVisibilityDefault(visible, currentModifier, currentEnter, currentExit, currentLabel, content, c, changed or 1, flags) }
        }

        /**
         * Variant whose slot 0 is left untouched: visible sits in slot 1, modifier, enter and exit
         * in slots 2 to 4, slot 5 is forced static for the label, and content is in slot 6. The
         * default animations are fadeIn plus expandIn and fadeOut plus shrinkOut. The transition
         * is always labelled "AnimatedVisibility", whatever label is passed.
         */
        @JvmStatic
        fun AnimatedVisibilityWithEnter(
            visible: Boolean, modifier: Modifier, enter: EnterTransition,
            exit: ExitTransition, label: String, content: ComposableLambda,
            composer: Composer, changed: Int, flags: Int
        ): Any? = (composer as ComposerImpl).run {
            startRestartGroup(1799879339)
            var dirty = if ((changed and 0x30) == 0) (if (changed(visible)) 32 else 16) or changed else changed
            val modifierDefault = flags and 2
            var mod = modifier
            if (modifierDefault != 0) dirty = dirty or 0x180
            else if ((changed and 0x180) == 0) dirty = dirty or (if (this.changed(modifier)) 256 else 128)
            val enterDefault = flags and 4
            var ent = enter
            if (enterDefault != 0) dirty = dirty or 0xc00
            else if ((changed and 0xc00) == 0) dirty = dirty or (if (this.changed(enter)) 2048 else 1024)
            val exitDefault = flags and 8
            var ex2 = exit
            if (exitDefault != 0) dirty = dirty or 0x6000
            else if ((changed and 0x6000) == 0) dirty = dirty or (if (this.changed(exit)) 16384 else 8192)
            dirty = dirty or 0x30000
            if ((changed and 0x180000) == 0) dirty = dirty or (if (changedInstance(content)) 1048576 else 524288)
            val currentLabel: String
            // Mask 0x92491 keeps bit 0 and slots 1 to 6, and 599184 is their all-unchanged value,
            // including slot 5's static code.
            if (shouldExecute((0x92491 and dirty) != 599184, dirty and 1)) {
                if (modifierDefault != 0) mod = EmptyModifier
                ent = if (enterDefault != 0) fadeIn().plus(expandIn()) else ent
                if (exitDefault != 0) ex2 = fadeOut().plus(shrinkOut())
                // Only content needs moving: shifting right by three takes its slot-6 bits into
                // slot 5, so 1048576 becomes 131072. Modifier, enter and exit already sit in the
                // callee's slots 2 to 4 and pass through unshifted.
                val shifted = dirty shr 3
                val transition = emit(this) { updateTransition(visible, "AnimatedVisibility") }
                var predicate = rememberedValue()
                if (predicate === ComposerCompanion.Empty) {
                    predicate = { it: Any? -> it as Boolean }
                    updateRememberedValue(predicate)
                }
                AnimatedVisibilityImpl(
                    transition, predicate as (Any?) -> Boolean, mod, ent, ex2, content, this,
                    (dirty and 0xe000) or (dirty and 0x380) or 0x30 or (dirty and 0x1c00) or (0x70000 and shifted)
                )
                currentLabel = "AnimatedVisibility"
            } else {
                skipToGroupEnd()
                // A skipped pass keeps the label argument for the restart lambda, while an
                // executed pass records the fixed label actually used.
                currentLabel = label
            }
            endRestartGroup()?.updateScope { c, _ -> AnimatedVisibilityWithEnter(visible, mod, ent, ex2, currentLabel, content, c, changed or 1, flags) }
        }

        /**
         * Common end point of both visibility variants. Unlike the section functions further down,
         * each slot is asked about only when the caller left it zero, so bits already filled by
         * the callers above, such as the static predicate slot, are trusted as given.
         */
        @JvmStatic
        fun AnimatedVisibilityImpl(
            transition: Transition<*>, predicate: (Any?) -> Boolean, modifier: Modifier, enter: EnterTransition, exit: ExitTransition,
            content: ComposableLambda, composer: Composer, changed: Int
        ): Any? = (composer as ComposerImpl).run {
            startRestartGroup(1706321816)
            var dirty = if ((changed and 6) == 0) (if (this.changed(transition)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (changedInstance(predicate)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (this.changed(modifier)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (this.changed(enter)) 2048 else 1024)
            if ((changed and 0x6000) == 0) dirty = dirty or (if (this.changed(exit)) 16384 else 8192)
            if ((changed and 0x30000) == 0) dirty = dirty or (if (changedInstance(content)) 131072 else 65536)
            // The content lambda receives the AnimatedVisibilityScope as its receiver and 0 as its
            // changed value, so every slot is left for the lambda to check on its own.
            if (shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
                // compose-animation's layout lambda and default dispose block are private to it: its public
                // Transition.AnimatedVisibility draws the same (layout, enter/exit, scope) over this transition.
                emit(this) { (transition as Transition<Any?>).AnimatedVisibility(predicate, modifier, enter, exit) { content.invoke(this, currentComposer, 0) } }
            } else {
                skipToGroupEnd()
            }
            endRestartGroup()?.updateScope { c, _ -> AnimatedVisibilityImpl(transition, predicate, modifier, enter, exit, content, c, changed or 1) }
        }

        /**
         * Scrollable page for data add-ons: a top bar, a description from the content catalog with
         * a help link, then a body chosen by loadState. The body is a loading indicator, an error
         * state, one card per add-on, an empty-state message, or nothing for any other state. An
         * outer full-size column holds the top bar, and a padded inner column holds everything
         * after it.
         */
        @JvmStatic
        fun DataAddOnsSection(
            loadState: DataAddOnsState, onAddOnsReceived: () -> Unit, onErrorButtonClicked: () -> Unit,
            onAddonClicked: (Any?) -> Unit, onHelpDialogShown: () -> Unit, composer: Composer, changed: Int
        ) {
            val currentComposer = composer as ComposerImpl
            currentComposer.startRestartGroup(-642354811)
            // Codes are eight times apart per slot: loadState gives 4 or 2, onAddOnsReceived 32 or
            // 16, up to onHelpDialogShown at 16384 or 8192. loadState is compared by equality and
            // the callbacks by identity, so a caller that recreates a lambda on every pass always
            // forces this body to run.
            val dirty = changed or (if (currentComposer.changed(loadState)) 4 else 2) or
                (if (currentComposer.changedInstance(onAddOnsReceived)) 32 else 16) or
                (if (currentComposer.changedInstance(onErrorButtonClicked)) 256 else 128) or
                (if (currentComposer.changedInstance(onAddonClicked)) 2048 else 1024) or
                (if (currentComposer.changedInstance(onHelpDialogShown)) 16384 else 8192)
            // Mask 0x2493 keeps bit 0 and slots 0 to 4, and 9362 means every slot holds its lower
            // code.
            if (currentComposer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                // consume reads the content catalog from ContentLocals.LOCAL_CONTENT and
                // subscribes this group to it, so providing a different catalog recomposes the
                // section.
                val dataAddOns = (currentComposer.consume(ContentLocals.LOCAL_CONTENT) as ContentCatalog).addOnContent.dataAddOns
                val base = EmptyModifier
                // Navigation-bar and IME padding come first in the chain, before fillMaxSize and
                // verticalScroll.
                val scrollModifier = (
                    base.navigationBarsPadding().imePadding().fillMaxSize(1.0f)
                    ).verticalScroll(emit(currentComposer) { rememberScrollState() }
                )
                val top = Arrangements.Top
                val start = Alignments.Start
                // Column policy with Top arrangement and Start alignment; the inner column below
                // asks for the same policy again.
                val columnPolicy = Columns.columnMeasurePolicy(top, start, currentComposer, 0)
                val hash = currentComposer.compoundKeyHash.hashCode()
                val locals = currentComposer.currentCompositionLocalMap
                val materialized = currentComposer.materializeModifier(scrollModifier)
                val constructor = UiNodeOps.CONSTRUCTOR
                // Emits a layout node. startReusableNode opens it; on the first composition
                // createNode builds it, and later passes use useNode to step into the existing
                // one. Each Updater.set reapplies its value only while inserting or when it
                // differs from the value stored last time. Every start needs a matching endNode,
                // so the two columns close with the two endNode calls near the end.
                currentComposer.startReusableNode()
                if (currentComposer.inserting) currentComposer.createNode(constructor) else currentComposer.useNode()
                val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY
                Updater<Any>(currentComposer).set(columnPolicy, setMeasurePolicy)
                val setLocals = UiNodeOps.SET_COMPOSITION_LOCALS
                Updater<Any>(currentComposer).set(locals, setLocals)
                val setKeyHash = UiNodeOps.SET_COMPOSITE_KEY_HASH
                Updater<Any>(currentComposer).set(hash, setKeyHash)
                val initNode = UiNodeOps.INIT_NODE
                // reconcile runs its block on every pass, not just when a stored value changes.
                Updater<Any>(currentComposer).reconcile(initNode)
                val setModifier = UiNodeOps.SET_MODIFIER
                Updater<Any>(currentComposer).set(materialized, setModifier)
                // onErrorButtonClicked's bits move from slot 2 (0x380) to slot 4 (0xe000) by
                // shifting left six, matching its place as topBar's fifth argument.
                TopBars.topBar(null, "Data add-ons.", null, null, onErrorButtonClicked, currentComposer, dirty shl 6 and 0xe000, 13)
                val innerModifier = base.padding(horizontal = 16f.dp)
                val innerPolicy = Columns.columnMeasurePolicy(top, start, currentComposer, 0)
                val innerHash = currentComposer.compoundKeyHash.hashCode()
                val innerLocals = currentComposer.currentCompositionLocalMap
                val innerMaterialized = currentComposer.materializeModifier(innerModifier)
                currentComposer.startReusableNode()
                if (currentComposer.inserting) currentComposer.createNode(constructor) else currentComposer.useNode()
                Updater<Any>(currentComposer).set(innerPolicy, setMeasurePolicy)
                Updater<Any>(currentComposer).set(innerLocals, setLocals)
                // The inner column stores its key hash and runs the init step through a single
                // NodeUpdates.setCompositeKeyHash call, instead of the separate set and reconcile
                // calls used for the outer column.
                NodeUpdates.setCompositeKeyHash(innerHash, currentComposer, setKeyHash, currentComposer, initNode)
                Updater<Any>(currentComposer).set(innerMaterialized, setModifier)
                val descriptionModifier = base.padding(top = 4f.dp)
                val bodyStyle = emit(currentComposer) { MaterialTheme.typography }.bodyMedium
                val description = dataAddOns.description
                // The help-link action is rebuilt only when onHelpDialogShown's slot holds its
                // higher code, 16384. Otherwise the HelpLinkAction remembered on an earlier pass
                // is reused, so its identity stays stable between passes.
                val helpInvalid = (dirty and 0xe000) == 16384
                var helpLink = currentComposer.rememberedValue()
                if (helpInvalid || helpLink === ComposerCompanion.Empty) {
                    helpLink = HelpLinkAction(2, onHelpDialogShown)
                    currentComposer.updateRememberedValue(helpLink)
                }
                // The catalog's description is a function that takes the link action and returns
                // the AnnotatedString that is displayed in the secondary text colour with the
                // bodyMedium style.
                emit(currentComposer) { Text(
                    description.invoke(helpLink as (Any?) -> Any?) as AnnotatedString, descriptionModifier, AppColors.TEXT_SECONDARY,
                    style = bodyStyle)
                }
                emit(currentComposer) { Spacer(base.height(24f.dp)) }
                // Each loadState branch opens a replace group under its own key, so moving from
                // Loading to Loaded replaces the subtree instead of matching against slots the
                // indicator left behind. Loading and Failed are compared with ==, and Loaded is
                // matched by type.
                if (loadState == Loading.INSTANCE) {
                    currentComposer.startReplaceGroup(433367289)
                    LoadingStates.loadingIndicator(0, 3, 0L, currentComposer, null)
                    currentComposer.endReplaceGroup()
                } else if (loadState == Failed.INSTANCE) {
                    currentComposer.startReplaceGroup(433471883)
                    // onAddOnsReceived's bits move from slot 1 (0x70) to slot 2 (0x380) by
                    // shifting left three.
                    LoadingStates.errorState(null, onAddOnsReceived, currentComposer, dirty shl 3 and 0x380, 3)
                    currentComposer.endReplaceGroup()
                } else if (loadState is Loaded) {
                    currentComposer.startReplaceGroup(433607601)
                    val addOns = loadState.addOns as List<AddOn>
                    if (!addOns.isEmpty()) {
                        currentComposer.startReplaceGroup(433655620)
                        // One card per add-on in list order. ListSupport.isLast gets the list and
                        // the current item, and dirty and 0x1c00 passes onAddonClicked's slot-3
                        // bits through unchanged.
                        for (addOn in addOns) {
                            AddOnCards.addOnCard(null, addOn, ListSupport.isLast(addOns, addOn), onAddonClicked, currentComposer, dirty and 0x1c00)
                        }
                        currentComposer.endReplaceGroup()
                    } else {
                        // A Loaded state with an empty list shows EmptyStates.noAddOns instead of
                        // cards, inside its own group key.
                        currentComposer.startReplaceGroup(434014507)
                        EmptyStates.noAddOns(currentComposer, 0)
                        currentComposer.endReplaceGroup()
                    }
                    currentComposer.endReplaceGroup()
                } else {
                    // Any other state draws nothing but still opens and closes a group, so every
                    // branch has the same group depth.
                    currentComposer.startReplaceGroup(434126045)
                    currentComposer.endReplaceGroup()
                }
                emit(currentComposer) { Spacer(base.height(32f.dp)) }
                // The first endNode closes the padded inner column and the second closes the outer
                // scrolling one, in the reverse order of their starts.
                currentComposer.endNode()
                currentComposer.endNode()
            } else {
                currentComposer.skipToGroupEnd()
            }
            // The restart lambda reuses the original arguments and sets bit 0, so an invalidation
            // always reruns the body.
            currentComposer.endRestartGroup()?.updateScope { c, _ ->
                DataAddOnsSection(loadState, onAddOnsReceived, onErrorButtonClicked, onAddonClicked, onHelpDialogShown, c, changed or 1) }
        }

        /**
         * Entry point for the add-ons screen. It obtains DataAddOnsViewModel from the current
         * ViewModelStoreOwner, collects its uiState and draws ScreenLambdas inside appTheme. That
         * content receives the view model, a remembered DataAddOnsAction, the navigator, the
         * Context and the collected state.
         */
        @JvmStatic
        fun DataAddOnsScreen(viewModel: DataAddOnsViewModel?, navigator: Navigator, composer: Composer, changed: Int) {
            val currentComposer = composer as ComposerImpl
            currentComposer.startRestartGroup(-651617519)
            // viewModel's slot 0 is always given its lower code 2, so only navigator's slot and
            // bit 0 decide execution: mask 0x13 against 18.
            val dirty = changed or 2 or (if (currentComposer.changed(navigator)) 32 else 16)
            var stateVm = viewModel
            if (currentComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // Defaults group: on a forced recomposition (bit 0 of changed) with defaults still
                // valid, the group is skipped and stateVm keeps the value passed back by
                // updateScope. Otherwise the view model is looked up again and replaces the passed
                // value.
                currentComposer.startDefaults()
                if ((changed and 1) != 0 && !currentComposer.defaultsInvalid) {
                    currentComposer.skipToGroupEnd()
                } else {
                    // Without a ViewModelStoreOwner in composition, composition stops with
                    // IllegalStateException.
                    val owner = emit(currentComposer) { LocalViewModelStoreOwner.current }
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // A HiltViewModelFactory wrapping the owner's default factory is built only
                    // when the owner offers one; otherwise the factory argument is null. The
                    // owner's default creation extras are used when available, and
                    // CreationExtras.Empty otherwise.
                    val scope = if (owner is HasDefaultViewModelProviderFactory) HiltViewModelFactory(currentComposer.consume(LocalContext), owner.defaultViewModelProviderFactory) else null
                    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                    else CreationExtras.Empty
                    // viewModel returns the instance already held in the owner's ViewModelStore
                    // for this class, creating it only the first time, so repeated passes and
                    // restarts share one view model.
                    stateVm = emit(currentComposer) { viewModel(DataAddOnsViewModel::class, owner, null, scope, extras) }
                }
                currentComposer.endDefaults()
                // collectAsState subscribes to the uiState flow, so each new value recomposes
                // whatever reads the returned State.
                val uiState = emit(currentComposer) { stateVm!!.uiState.collectAsState() }
                val currentContext = currentComposer.consume(LocalContext) as Context
                val vmChanged = currentComposer.changedInstance(stateVm)
                var action = currentComposer.rememberedValue()
                // The action is rebuilt only when a different view model instance arrives, so the
                // content lambda sees the same callback object across ordinary passes.
                if (vmChanged || action === ComposerCompanion.Empty) {
                    action = DataAddOnsAction(stateVm, 0)
                    currentComposer.updateRememberedValue(action)
                }
                val onAction = action as () -> Unit
                // appTheme gets 48 (0x30), the static code for its slot 1, for the content lambda.
                // rememberComposableLambda under key 233171313 keeps one lambda object across
                // passes and swaps in the new ScreenLambdas block.
                AppTheme.appTheme(
                    false,
                    emit(currentComposer) { rememberComposableLambda(233171313, true, ScreenLambdas(stateVm, onAction, navigator, currentContext, uiState, 11)) },
                    currentComposer, 48
                )
            } else {
                currentComposer.skipToGroupEnd()
            }
            // The resolved stateVm is passed back, so a forced recomposition that skips the
            // defaults group keeps the same view model.
            currentComposer.endRestartGroup()?.updateScope { c, _ -> DataAddOnsScreen(stateVm, navigator, c, changed or 1) }
        }

        /**
         * Preferences page: a scrolling column with a top bar, a fixed introduction and, once
         * uiModel is PreferencesLoaded, the consent section. A save-error dialog follows as the
         * column's sibling. A LaunchedEffect keyed on the current save state runs
         * PreferencesLoadEffect built from uiModel and onSubscribeUserToClassAction.
         */
        @JvmStatic
        fun PreferencesScreen(
            uiModel: PreferencesUiState,
            onMarketingSwitchToggled: (Any?) -> Unit,
            onShowToast: (Any?) -> Unit,
            onBackClicked: () -> Unit,
            onGetHelpClicked: () -> Unit,
            onContactUsClicked: () -> Unit,
            onSubscribeUserToClassAction: () -> Unit,
            onRetrySave: () -> Unit,
            onRetryLoad: () -> Unit,
            composer: Composer, changed: Int
        ) {
            val currentComposer = composer as ComposerImpl
            currentComposer.startRestartGroup(-791143020)
            val dirty = changed or (if (currentComposer.changed(uiModel)) 4 else 2) or
                (if (currentComposer.changedInstance(onMarketingSwitchToggled)) 32 else 16) or
                (if (currentComposer.changedInstance(onShowToast)) 256 else 128) or
                (if (currentComposer.changedInstance(onBackClicked)) 2048 else 1024) or
                (if (currentComposer.changedInstance(onGetHelpClicked)) 16384 else 8192) or
                (if (currentComposer.changedInstance(onContactUsClicked)) 131072 else 65536) or
                (if (currentComposer.changedInstance(onSubscribeUserToClassAction)) 1048576 else 524288) or
                (if (currentComposer.changedInstance(onRetrySave)) 8388608 else 4194304) or
                (if (currentComposer.changedInstance(onRetryLoad)) 67108864 else 33554432)
            // Nine parameters fill slots 0 to 8. Mask 0x2492493 against 38347922 skips only when
            // every slot holds its lower code and bit 0 is clear.
            if (currentComposer.shouldExecute((dirty and 0x2492493) != 38347922, dirty and 1)) {
                // colors is the preferences block of the content catalog; reading it through
                // consume ties this group to catalog changes.
                val colors = (currentComposer.consume(ContentLocals.LOCAL_CONTENT) as ContentCatalog).accountContent.preferences
                val saveState = uiModel.currentSaveState()
                // The effect block is rebuilt when uiModel (slot 0, code 4) or
                // onSubscribeUserToClassAction (slot 6, code 1048576) changed; otherwise the
                // remembered block is reused.
                val effectInvalid = ((dirty and 0xe) == 4) or ((dirty and 0x380000) == 1048576)
                var loadEffect = currentComposer.rememberedValue()
                if (effectInvalid || loadEffect === ComposerCompanion.Empty) {
                    loadEffect = PreferencesLoadEffect(uiModel, onSubscribeUserToClassAction, null, 1)
                    currentComposer.updateRememberedValue(loadEffect)
                }
                // LaunchedEffect restarts only when saveState differs from the last pass. A
                // rebuilt block alone does not cancel an effect that is already running; the new
                // block runs at the next restart.
                emit(currentComposer) { LaunchedEffect(saveState, loadEffect as suspend CoroutineScope.() -> Unit) }
                val scrollModifier = (
                    EmptyModifier.fillMaxSize().navigationBarsPadding()
                    ).verticalScroll(emit(currentComposer) { rememberScrollState() }
                )
                val columnPolicy = Columns.columnMeasurePolicy(Arrangements.Top, Alignments.Start, currentComposer, 0)
                val hash = currentComposer.compoundKeyHash.hashCode()
                val locals = currentComposer.currentCompositionLocalMap
                val materialized = currentComposer.materializeModifier(scrollModifier)
                currentComposer.startReusableNode()
                if (currentComposer.inserting) currentComposer.createNode(UiNodeOps.CONSTRUCTOR) else currentComposer.useNode()
                Updater<Any>(currentComposer).set(columnPolicy, UiNodeOps.SET_MEASURE_POLICY)
                Updater<Any>(currentComposer).set(locals, UiNodeOps.SET_COMPOSITION_LOCALS)
                Updater<Any>(currentComposer).set(hash, UiNodeOps.SET_COMPOSITE_KEY_HASH)
                Updater<Any>(currentComposer).reconcile(UiNodeOps.INIT_NODE)
                Updater<Any>(currentComposer).set(materialized, UiNodeOps.SET_MODIFIER)
                // dirty and 0xe000 passes onGetHelpClicked's slot-4 bits through unshifted as
                // topBar's fifth argument.
                TopBars.topBar(null, "Acme Retail preferences.", null, null, onGetHelpClicked, currentComposer, dirty and 0xe000, 13)
                val modifier = EmptyModifier
                val textModifier = modifier.padding(horizontal = 16f.dp)
                val bodyStyle = emit(currentComposer) { MaterialTheme.typography }.bodyMedium
                emit(currentComposer) { Text(
                    "Choose how you\u2019d like to hear from us about our products, services, offers and more. You can update your preferences any time.",
                    textModifier, AppColors.TEXT_SECONDARY, style = bodyStyle)
                }
                emit(currentComposer) { Spacer(modifier.height(32f.dp)) }
                // The consent section is drawn only for PreferencesLoaded. Any other state opens
                // an empty group under a different key, so switching states replaces the subtree.
                if (uiModel is PreferencesLoaded) {
                    currentComposer.startReplaceGroup(39094617)
                    // Remaps slots for MarketingConsentSection, whose slot 0 is a column scope and
                    // gets the static code 6. uiModel moves from slot 0 to 1 (shl 3).
                    // onMarketingSwitchToggled, onShowToast and onBackClicked move from slots 1 to
                    // 3 up to slots 3 to 5 (shl 6). onRetrySave and onRetryLoad move from slots 7
                    // and 8 to 6 and 7 (shr 3); onShowToast's 256, for instance, becomes 16384.
                    // Colors' slot 2 stays zero.
                    val shiftedLeft = dirty shl 6
                    val shiftedRight = dirty shr 3
                    MarketingConsentSection(
                        uiModel, colors, onMarketingSwitchToggled, onShowToast, onBackClicked, onRetrySave, onRetryLoad, currentComposer,
                        (0xe000 and shiftedLeft) or (dirty shl 3 and 0x70) or 6 or (shiftedLeft and 0x1c00) or
                            (0x70000 and shiftedLeft) or (shiftedRight and 0x380000) or (shiftedRight and 0x1c00000)
                    )
                    currentComposer.endReplaceGroup()
                } else {
                    currentComposer.startReplaceGroup(39102734)
                    currentComposer.endReplaceGroup()
                }
                // The column closes before the dialog, so the save-error dialog is emitted after
                // the column rather than inside it.
                currentComposer.endNode()
                // The dialog is visible while currentSaveState() is SaveFailure.
                // onContactUsClicked's slot-5 bits reach slot 1 by shifting right twelve.
                Controls.saveErrorDialog(uiModel.currentSaveState() == SaveState.SaveFailure, onContactUsClicked, currentComposer, dirty shr 12 and 0x70)
            } else {
                currentComposer.skipToGroupEnd()
            }
            currentComposer.endRestartGroup()?.updateScope { c, _ -> PreferencesScreen(
                uiModel, onMarketingSwitchToggled, onShowToast, onBackClicked, onGetHelpClicked,
                onContactUsClicked, onSubscribeUserToClassAction, onRetrySave, onRetryLoad, c, changed or 1
            ) }
        }

        /**
         * Entry point for the country-picker screen, built the same way as DataAddOnsScreen. The
         * differences: the factory always comes from locatorNordaFenSearchFactory whatever the
         * owner is, pickedCountryResult is an extra compared parameter, and the content is
         * ScreenContent with a remembered NordaFenAction as its closing callback.
         */
        @JvmStatic
        fun CountryPickerScreen(
            viewModel: NordaFenViewModel?,
            onProceedToStoreLocator: Navigator,
            pickedCountryResult: PickedCountryResult,
            composer: Composer, changed: Int
        ) {
            val currentComposer = composer as ComposerImpl
            currentComposer.startRestartGroup(-478230420)
            // viewModel's slot 0 is fixed at 2, while navigator and pickedCountryResult take slots
            // 1 and 2. Mask 0x93 against 146 skips only when both are unchanged and bit 0 is
            // clear.
            val dirty = changed or 2 or (if (currentComposer.changed(onProceedToStoreLocator)) 32 else 16) or
                (if (currentComposer.changed(pickedCountryResult)) 256 else 128)
            var stateVm = viewModel
            if (currentComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                currentComposer.startDefaults()
                if ((changed and 1) != 0 && !currentComposer.defaultsInvalid) {
                    currentComposer.skipToGroupEnd()
                } else {
                    val owner = emit(currentComposer) { LocalViewModelStoreOwner.current }
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // Unlike the Hilt path in DataAddOnsScreen, this factory does not depend on
                    // whether the owner has a default factory.
                    val scope = emit(currentComposer) { app.injection.locatorNordaFenSearchFactory() }
                    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                    else CreationExtras.Empty
                    stateVm = emit(currentComposer) { viewModel(NordaFenViewModel::class, owner, null, scope, extras) }
                }
                currentComposer.endDefaults()
                val dialogState = emit(currentComposer) { stateVm!!.uiState.collectAsState() }
                val currentContext = currentComposer.consume(LocalContext) as Context
                val vmChanged = currentComposer.changedInstance(stateVm)
                var closeScreen = currentComposer.rememberedValue()
                // NordaFenAction is rebuilt only for a new view model instance, keeping the close
                // callback stable across passes.
                if (vmChanged || closeScreen === ComposerCompanion.Empty) {
                    closeScreen = NordaFenAction(stateVm, 0)
                    currentComposer.updateRememberedValue(closeScreen)
                }
                val onClose = closeScreen as () -> Unit
                AppTheme.appTheme(
                    false,
                    emit(currentComposer) { rememberComposableLambda(
                        -914297332, true,
                        ScreenContent(stateVm, onClose, pickedCountryResult, onProceedToStoreLocator, currentContext, dialogState, 26)
                    ) },
                    currentComposer, 48
                )
            } else {
                currentComposer.skipToGroupEnd()
            }
            // The restart lambda carries the resolved view model, so a forced pass that skips
            // defaults keeps it.
            currentComposer.endRestartGroup()?.updateScope { c, _ -> CountryPickerScreen(stateVm, onProceedToStoreLocator, pickedCountryResult, c, changed or 1) }
        }

        /**
         * Call-abroad page. A scrolling column holds a top bar, an inner column with origin and
         * destination rows, a weighted spacer, and a footer column with an information card and a
         * "Find your add-on" button. While showHelpSheet is true, a help dialog follows the
         * column. That local state is also handed to the picker's ClickHandler and the dialog's
         * DismissAction.
         */
        @JvmStatic
        fun AbroadCallingContent(
            model: NordaFenUiState,
            onProceedToStoreLocator: () -> Unit,
            onBackClicked: () -> Unit,
            onDismissSheet: () -> Unit,
            onFindAddOn: () -> Unit,
            onAddedToCartClicked: () -> Unit,
            onAddAddOn: (Any?) -> Unit,
            onHelpClicked: () -> Unit,
            composer: Composer, changed: Int
        ) {
            val currentComposer = composer as ComposerImpl
            currentComposer.startRestartGroup(-233944788)
            val dirty = changed or (if (currentComposer.changed(model)) 4 else 2) or
                (if (currentComposer.changedInstance(onProceedToStoreLocator)) 32 else 16) or
                (if (currentComposer.changedInstance(onBackClicked)) 256 else 128) or
                (if (currentComposer.changedInstance(onDismissSheet)) 2048 else 1024) or
                (if (currentComposer.changedInstance(onFindAddOn)) 16384 else 8192) or
                (if (currentComposer.changedInstance(onAddedToCartClicked)) 131072 else 65536) or
                (if (currentComposer.changedInstance(onAddAddOn)) 1048576 else 524288) or
                (if (currentComposer.changedInstance(onHelpClicked)) 8388608 else 4194304)
            // Eight parameters fill slots 0 to 7, and mask 0x492493 against 4793490 skips only
            // when all are unchanged and bit 0 is clear.
            if (currentComposer.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
                val addOns = (currentComposer.consume(ContentLocals.LOCAL_CONTENT) as ContentCatalog).addOnContent.nordaFen
                var remembered = currentComposer.rememberedValue()
                val empty = ComposerCompanion.Empty
                // showHelpSheet starts false and is remembered with no key, so it keeps its value
                // across recompositions and is recreated only when this group leaves the
                // composition and enters it again.
                if (remembered === empty) {
                    remembered = mutableStateOf(false)
                    currentComposer.updateRememberedValue(remembered)
                }
                val showHelpSheet = remembered as MutableState<Any?>
                val base = EmptyModifier
                val scrollModifier = (
                    base.navigationBarsPadding().imePadding().fillMaxSize(1.0f)
                    ).verticalScroll(emit(currentComposer) { rememberScrollState() }
                )
                val top = Arrangements.Top
                val start = Alignments.Start
                val columnPolicy = Columns.columnMeasurePolicy(top, start, currentComposer, 0)
                val hash = currentComposer.compoundKeyHash.hashCode()
                val locals = currentComposer.currentCompositionLocalMap
                val materialized = currentComposer.materializeModifier(scrollModifier)
                val constructor = UiNodeOps.CONSTRUCTOR
                currentComposer.startReusableNode()
                if (currentComposer.inserting) currentComposer.createNode(constructor) else currentComposer.useNode()
                val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY
                Updater<Any>(currentComposer).set(columnPolicy, setMeasurePolicy)
                val setLocals = UiNodeOps.SET_COMPOSITION_LOCALS
                Updater<Any>(currentComposer).set(locals, setLocals)
                val setKeyHash = UiNodeOps.SET_COMPOSITE_KEY_HASH
                Updater<Any>(currentComposer).set(hash, setKeyHash)
                val initNode = UiNodeOps.INIT_NODE
                Updater<Any>(currentComposer).reconcile(initNode)
                val setModifier = UiNodeOps.SET_MODIFIER
                Updater<Any>(currentComposer).set(materialized, setModifier)
                // Both header lambdas are remembered, and 0xd80 gives their slots 2 and 3 the
                // static code. onProceedToStoreLocator's slot-1 bits move to slot 4 by shifting
                // left nine.
                TopBars.topBar(
                    null, "Call Abroad add-ons.",
                    emit(currentComposer) { rememberComposableLambda(-1047699366, true, HeaderContent(24, addOns)) },
                    emit(currentComposer) { rememberComposableLambda(1291121017, true, HeaderAction(16, onBackClicked)) },
                    onProceedToStoreLocator, currentComposer, (dirty shl 9 and 0xe000) or 0xd80, 1
                )
                // small (8 dp) and medium (16 dp) set the spacing used throughout the page.
                val small = 8f
                emit(currentComposer) { Spacer(base.height(small.dp)) }
                val medium = 16f
                val innerModifier = base.padding(horizontal = medium.dp)
                val innerPolicy = Columns.columnMeasurePolicy(top, start, currentComposer, 0)
                val innerHash = currentComposer.compoundKeyHash.hashCode()
                val innerLocals = currentComposer.currentCompositionLocalMap
                val innerMaterialized = currentComposer.materializeModifier(innerModifier)
                currentComposer.startReusableNode()
                if (currentComposer.inserting) currentComposer.createNode(constructor) else currentComposer.useNode()
                Updater<Any>(currentComposer).set(innerPolicy, setMeasurePolicy)
                Updater<Any>(currentComposer).set(innerLocals, setLocals)
                NodeUpdates.setCompositeKeyHash(innerHash, currentComposer, setKeyHash, currentComposer, initNode)
                Updater<Any>(currentComposer).set(innerMaterialized, setModifier)
                val labelModifier = base.padding(horizontal = small.dp)
                val titleStyle = emit(currentComposer) { MaterialTheme.typography }.titleMedium
                val secondaryColor = AppColors.TEXT_SECONDARY
                emit(currentComposer) { Text(
                    "I\u2019m calling from:", labelModifier, secondaryColor,
                    style = titleStyle)
                }
                emit(currentComposer) { Spacer(base.height(medium.dp)) }
                UiSupport.callingFromRow(currentComposer, 0)
                // The picker click handler is rebuilt only when onDismissSheet's slot 3 holds its
                // higher code, 2048. The same showHelpSheet state object goes into every rebuild.
                val pickerInvalid = (dirty and 0x1c00) == 2048
                var pickerClick = currentComposer.rememberedValue()
                if (pickerInvalid || pickerClick === empty) {
                    pickerClick = ClickHandler(onDismissSheet, showHelpSheet, 21)
                    currentComposer.updateRememberedValue(pickerClick)
                }
                ScreenSupport.countryPickerRow(pickerClick as () -> Unit, currentComposer, 0)
                emit(currentComposer) { Spacer(base.height(medium.dp)) }
                emit(currentComposer) { Text(
                    "To someone in: ", base.padding(horizontal = small.dp), secondaryColor,
                    style = emit(currentComposer) { MaterialTheme.typography }.titleMedium)
                }
                emit(currentComposer) { Spacer(base.height(medium.dp)) }
                // selectedCountry() is null until a country is picked, so destinationRow then
                // receives a null name. onFindAddOn's slot-4 bits reach slot 1 by shifting right
                // nine.
                val country = model.selectedCountry()
                SharedUtils.destinationRow(dirty shr 9 and 0x70, onFindAddOn, currentComposer, country?.name, null)
                // The endNode closes the padded inner column before the weighted spacer.
                emit(currentComposer) { Spacer(base.height(medium.dp)) }; currentComposer.endNode()
                // The condition compares two constants and is always false, so this check never
                // throws.
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                // The spacer gets weight 1 with fill set, through the shared ColumnScopeInstance
                // rather than a receiver scope.
                emit(currentComposer) { Spacer(with(ColumnScopeInstance.INSTANCE) { EmptyModifier.weight(1.0f, true) }) }
                val footerModifier = base.padding(horizontal = medium.dp)
                val footerPolicy = Columns.columnMeasurePolicy(top, start, currentComposer, 0)
                val footerHash = currentComposer.compoundKeyHash.hashCode()
                val footerLocals = currentComposer.currentCompositionLocalMap
                val footerMaterialized = currentComposer.materializeModifier(footerModifier)
                currentComposer.startReusableNode()
                if (currentComposer.inserting) currentComposer.createNode(constructor) else currentComposer.useNode()
                Updater<Any>(currentComposer).set(footerPolicy, setMeasurePolicy)
                Updater<Any>(currentComposer).set(footerLocals, setLocals)
                NodeUpdates.setCompositeKeyHash(footerHash, currentComposer, setKeyHash, currentComposer, initNode)
                Updater<Any>(currentComposer).set(footerMaterialized, setModifier)
                // onAddedToCartClicked's slot-5 bits move to slot 3 by shifting right six.
                AppSupport.infoCard(
                    0, dirty shr 6 and 0x1c00, onAddedToCartClicked, currentComposer, "Are you outside of the UK?",
                    "If you're calling from outside the UK, roaming charges may apply."
                )
                emit(currentComposer) { Spacer(base.height(24f.dp)) }
                // state5 is true only once a country is selected, and it is the fourth argument of
                // primaryButton.
                val state5 = model.selectedCountry() != null
                // The button action is rebuilt when model (slot 0, code 4) or onAddAddOn (slot 6,
                // code 1048576) changed, so it never holds a stale model.
                val findInvalid = ((dirty and 0xe) == 4) or ((dirty and 0x380000) == 1048576)
                var state6 = currentComposer.rememberedValue()
                if (findInvalid || state6 === empty) {
                    state6 = SelectionAction(8, model, onAddAddOn)
                    currentComposer.updateRememberedValue(state6)
                }
                Controls.primaryButton(null, null, null, state5, state6 as () -> Unit, false, null, "Find your add-on", 0L, currentComposer, 0, 359)
                emit(currentComposer) { Spacer(base.height(32f.dp)) }
                // The first endNode closes the footer column and the second closes the outer
                // scrolling column.
                currentComposer.endNode()
                currentComposer.endNode()
                // The two branches use different group keys and share the endReplaceGroup() below.
                if (showHelpSheet.value as Boolean) {
                    // Reading showHelpSheet.value just above subscribes this scope to it, so
                    // flipping the flag recomposes the page and adds or removes the dialog.
                    currentComposer.startReplaceGroup(1285934730)
                    var dismiss = currentComposer.rememberedValue()
                    // The dismiss action is remembered once with no key; it only needs the
                    // showHelpSheet state object, which itself never changes.
                    if (dismiss === empty) {
                        dismiss = DismissAction(showHelpSheet, 21)
                        currentComposer.updateRememberedValue(dismiss)
                    }
                    // onHelpClicked's slot-7 bits reach slot 0 by shifting right 21, and 0x30
                    // marks the remembered dismiss action as static in slot 1.
                    HelpDialogs.helpDialog(onHelpClicked, dismiss as () -> Unit, currentComposer, (dirty shr 21 and 0xe) or 0x30)
                } else {
                    currentComposer.startReplaceGroup(1278256278)
                }
                currentComposer.endReplaceGroup()
            } else {
                currentComposer.skipToGroupEnd()
            }
            currentComposer.endRestartGroup()?.updateScope { c, _ -> AbroadCallingContent(
                model, onProceedToStoreLocator, onBackClicked, onDismissSheet, onFindAddOn,
                onAddedToCartClicked, onAddAddOn, onHelpClicked, c, changed or 1
            ) }
        }

        /**
         * Consent area emitted straight into the caller's column: a padded column with SMS and
         * Email switches and contact links, then a weighted spacer taken from ColumnScopeInstance.
         * A padded footer column with a full-width "Confirm" button follows. Slot 0 of changed
         * describes that column scope, and the parameters start at slot 1.
         */
        @JvmStatic
        fun MarketingConsentSection(
            uiModel: PreferencesLoaded,
            colors: PreferencesContent,
            onMarketingSwitchToggled: (Any?) -> Unit,
            onShowToast: (Any?) -> Unit,
            onCallClicked: () -> Unit,
            onContactUsClicked: () -> Unit,
            onRetrySave: () -> Unit,
            composer: Composer, changed: Int
        ) {
            val currentComposer = composer as ComposerImpl
            currentComposer.startRestartGroup(974388539)
            val columnScope = ColumnScopeInstance.INSTANCE
            // The column scope is checked like a parameter only when slot 0 of changed is zero.
            // PreferencesScreen passes 6 there, so the check is skipped on that path.
            var dirty = if ((changed and 6) == 0) (if (currentComposer.changed(columnScope)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (currentComposer.changed(uiModel)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (currentComposer.changed(colors)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (currentComposer.changedInstance(onMarketingSwitchToggled)) 2048 else 1024)
            if ((changed and 0x6000) == 0) dirty = dirty or (if (currentComposer.changedInstance(onShowToast)) 16384 else 8192)
            if ((changed and 0x30000) == 0) dirty = dirty or (if (currentComposer.changedInstance(onCallClicked)) 131072 else 65536)
            if ((changed and 0x180000) == 0) dirty = dirty or (if (currentComposer.changedInstance(onContactUsClicked)) 1048576 else 524288)
            if ((changed and 0xc00000) == 0) dirty = dirty or (if (currentComposer.changedInstance(onRetrySave)) 8388608 else 4194304)
            // Slot 0 and the seven parameters fill slots 0 to 7, tested with the same eight-slot
            // mask as AbroadCallingContent.
            if (currentComposer.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
                val medium = 16f
                val base = EmptyModifier
                val consentModifier = base.padding(horizontal = medium.dp)
                val top = Arrangements.Top
                val start = Alignments.Start
                val columnPolicy = Columns.columnMeasurePolicy(top, start, currentComposer, 0)
                val hash = currentComposer.compoundKeyHash.hashCode()
                val locals = currentComposer.currentCompositionLocalMap
                val materialized = currentComposer.materializeModifier(consentModifier)
                val constructor = UiNodeOps.CONSTRUCTOR
                currentComposer.startReusableNode()
                if (currentComposer.inserting) currentComposer.createNode(constructor) else currentComposer.useNode()
                val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY
                Updater<Any>(currentComposer).set(columnPolicy, setMeasurePolicy)
                val setLocals = UiNodeOps.SET_COMPOSITION_LOCALS
                Updater<Any>(currentComposer).set(locals, setLocals)
                val setKeyHash = UiNodeOps.SET_COMPOSITE_KEY_HASH
                Updater<Any>(currentComposer).set(hash, setKeyHash)
                val initNode = UiNodeOps.INIT_NODE
                Updater<Any>(currentComposer).reconcile(initNode)
                val setModifier = UiNodeOps.SET_MODIFIER
                Updater<Any>(currentComposer).set(materialized, setModifier)
                val smsConsent = uiModel.smsConsent
                // callAction holds emailConsent and feeds both the Email switch and the button's
                // visibility flag below.
                val callAction = uiModel.emailConsent
                val shifted = dirty shr 3
                // onMarketingSwitchToggled's slot-3 bits reach the switch's slot 2 by shifting
                // right three.
                PreferenceRows.consentSwitch("SMS", smsConsent, onMarketingSwitchToggled, currentComposer, shifted and 0x380)
                emit(currentComposer) { Spacer(base.height(medium.dp)) }
                // onShowToast's slot-4 bits reach the same slot 2 of the Email switch by shifting
                // right six.
                PreferenceRows.consentSwitch("Email", callAction, onShowToast, currentComposer, dirty shr 6 and 0x380)
                val large = 32f
                emit(currentComposer) { Spacer(base.height(large.dp)) }
                // Shifting right by 18 moves onContactUsClicked and onRetrySave from slots 6 and 7
                // to slots 0 and 1, and mask 0x7e keeps exactly those two slots.
                PreferenceRows.contactLinks(onContactUsClicked, onRetrySave, currentComposer, dirty shr 18 and 0x7e)
                // This endNode closes the consent column, so the spacer and footer become siblings
                // in the caller's column.
                emit(currentComposer) { Spacer(base.height(medium.dp)) }; currentComposer.endNode()
                emit(currentComposer) { Spacer(with(columnScope) { base.weight(1.0f, true) }) }
                val footerModifier = base.padding(horizontal = medium.dp)
                val footerPolicy = Columns.columnMeasurePolicy(top, start, currentComposer, 0)
                val footerHash = currentComposer.compoundKeyHash.hashCode()
                val footerLocals = currentComposer.currentCompositionLocalMap
                val footerMaterialized = currentComposer.materializeModifier(footerModifier)
                currentComposer.startReusableNode()
                if (currentComposer.inserting) currentComposer.createNode(constructor) else currentComposer.useNode()
                Updater<Any>(currentComposer).set(footerPolicy, setMeasurePolicy)
                Updater<Any>(currentComposer).set(footerLocals, setLocals)
                NodeUpdates.setCompositeKeyHash(footerHash, currentComposer, setKeyHash, currentComposer, initNode)
                Updater<Any>(currentComposer).set(footerMaterialized, setModifier)
                val buttonModifier = base.fillMaxWidth(1.0f)
                // isEnabled is true only while the save state is SaveInProgress.
                val isEnabled = uiModel.saveState == SaveState.SaveInProgress
                // isCallVisible is true only when both the SMS and Email consent values are
                // non-null.
                val isCallVisible = uiModel.smsConsent != null && callAction != null
                val dropdownMenuState = (currentComposer.consume(ContentLocals.LOCAL_CONTENT) as ContentCatalog).dialogContent
                // onCallClicked's slot-5 bits reach slot 4 by shifting right three (0xe000), and 6
                // marks the button modifier's slot 0 as static.
                Controls.primaryButton(
                    buttonModifier, null, null, isCallVisible, onCallClicked, isEnabled, null, "Confirm", 0L,
                    currentComposer, (shifted and 0xe000) or 6, 326
                )
                // Closes the footer column; the caller closes its own column after this returns.
                emit(currentComposer) { Spacer(base.height(large.dp)) }; currentComposer.endNode()
            } else {
                currentComposer.skipToGroupEnd()
            }
            currentComposer.endRestartGroup()?.updateScope { c, _ ->
                MarketingConsentSection(uiModel, colors, onMarketingSwitchToggled, onShowToast, onCallClicked, onContactUsClicked, onRetrySave, c, changed or 1) }
        }

        /**
         * Entry point for the options screen. It resolves OptionsViewModel through a
         * HiltViewModelFactory when the owner has a default factory, and collects its uiState.
         * OptionsScreenContent, drawn inside appTheme, receives the view model, a remembered
         * OptionsAction, the navigator, argument, the catalog's preferences content and the
         * Context.
         */
        @JvmStatic
        fun OptionsScreen(viewModel: OptionsViewModel?, navigator: Navigator, argument: String, composer: Composer, changed: Int) {
            val currentComposer = composer as ComposerImpl
            currentComposer.startRestartGroup(1960704084)
            // viewModel's slot 0 is fixed at 2, while navigator and argument take slots 1 and 2
            // under the 0x93 mask.
            val dirty = changed or 2 or (if (currentComposer.changed(navigator)) 32 else 16) or
                (if (currentComposer.changed(argument)) 256 else 128)
            var stateVm = viewModel
            if (currentComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                currentComposer.startDefaults()
                if ((changed and 1) != 0 && !currentComposer.defaultsInvalid) {
                    currentComposer.skipToGroupEnd()
                } else {
                    val owner = emit(currentComposer) { LocalViewModelStoreOwner.current }
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val scope = if (owner is HasDefaultViewModelProviderFactory) HiltViewModelFactory(currentComposer.consume(LocalContext), owner.defaultViewModelProviderFactory) else null
                    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                    else CreationExtras.Empty
                    stateVm = emit(currentComposer) { viewModel(OptionsViewModel::class, owner, null, scope, extras) }
                }
                currentComposer.endDefaults()
                val uiState = emit(currentComposer) { stateVm!!.uiState.collectAsState() }
                val currentContext = currentComposer.consume(LocalContext) as Context
                // Reading the catalog here subscribes the screen to content changes, and the
                // preferences block is passed down as it is.
                val preferences = (currentComposer.consume(ContentLocals.LOCAL_CONTENT) as ContentCatalog).accountContent.preferences
                val vmChanged = currentComposer.changedInstance(stateVm)
                var action = currentComposer.rememberedValue()
                // OptionsAction is rebuilt only when a different view model instance arrives.
                if (vmChanged || action === ComposerCompanion.Empty) {
                    action = OptionsAction(stateVm, 0)
                    currentComposer.updateRememberedValue(action)
                }
                val onAction = action as () -> Unit
                AppTheme.appTheme(
                    false,
                    emit(currentComposer) { rememberComposableLambda(
                        -1756813836, true,
                        OptionsScreenContent(stateVm, onAction, navigator, argument, preferences, currentContext, uiState, 15)
                    ) },
                    currentComposer, 48
                )
            } else {
                currentComposer.skipToGroupEnd()
            }
            currentComposer.endRestartGroup()?.updateScope { c, _ -> OptionsScreen(stateVm, navigator, argument, c, changed or 1) }
        }

        @JvmStatic
        fun CancelConfirmationContent(
            uiState: CancelUiState,
            onKeepClicked: () -> Unit,
            onSaveStateChanged: () -> Unit,
            onCancelConfirmed: () -> Unit,
            onErrorDismissed: () -> Unit,
            composer: Composer, changed: Int
        ) {
            val currentComposer = composer as ComposerImpl
            currentComposer.startRestartGroup(380035027)
            val dirty = changed or (if (currentComposer.changed(uiState)) 4 else 2) or
                (if (currentComposer.changedInstance(onKeepClicked)) 32 else 16) or
                (if (currentComposer.changedInstance(onSaveStateChanged)) 256 else 128) or
                (if (currentComposer.changedInstance(onCancelConfirmed)) 2048 else 1024) or
                (if (currentComposer.changedInstance(onErrorDismissed)) 16384 else 8192)
            // Mask 0x2493 against 9362 covers bit 0 and the five parameter slots.
            if (currentComposer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                val cancelContent = (currentComposer.consume(ContentLocals.LOCAL_CONTENT) as ContentCatalog).cancelContent
                val saveState = uiState.saveState
                // The effect block is rebuilt when uiState (slot 0, code 4) or onSaveStateChanged
                // (slot 2, code 256) changed.
                val effectInvalid = ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256)
                var stateEffect = currentComposer.rememberedValue()
                if (effectInvalid || stateEffect === ComposerCompanion.Empty) {
                    stateEffect = SaveStateEffect(uiState, onSaveStateChanged, null, 20)
                    currentComposer.updateRememberedValue(stateEffect)
                }
                // The effect restarts only when saveState changes, and a rebuilt block is picked
                // up at the next restart.
                emit(currentComposer) { LaunchedEffect(saveState, stateEffect as suspend CoroutineScope.() -> Unit) }
                // Status-bar and IME padding here replace the navigation-bar padding used by the
                // other pages.
                val scrollModifier = (
                    EmptyModifier.fillMaxSize().statusBarsPadding().imePadding()
                    ).verticalScroll(emit(currentComposer) { rememberScrollState() }
                )
                val spaceBetween = Arrangements.SpaceBetween
                val start = Alignments.Start
                val columnPolicy = Columns.columnMeasurePolicy(spaceBetween, start, currentComposer, 6)
                val hash = currentComposer.compoundKeyHash.hashCode()
                val locals = currentComposer.currentCompositionLocalMap
                val materialized = currentComposer.materializeModifier(scrollModifier)
                val constructor = UiNodeOps.CONSTRUCTOR
                currentComposer.startReusableNode()
                if (currentComposer.inserting) currentComposer.createNode(constructor) else currentComposer.useNode()
                val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY
                Updater<Any>(currentComposer).set(columnPolicy, setMeasurePolicy)
                val setLocals = UiNodeOps.SET_COMPOSITION_LOCALS
                Updater<Any>(currentComposer).set(locals, setLocals)
                val setKeyHash = UiNodeOps.SET_COMPOSITE_KEY_HASH
                Updater<Any>(currentComposer).set(hash, setKeyHash)
                val initNode = UiNodeOps.INIT_NODE
                Updater<Any>(currentComposer).reconcile(initNode)
                val setModifier = UiNodeOps.SET_MODIFIER
                Updater<Any>(currentComposer).set(materialized, setModifier)
                // The HeaderIcon lambda is remembered, and 384 (0x180) marks its slot 2 as static.
                TopBars.topBar(
                    null, "Are you sure?",
                    emit(currentComposer) { rememberComposableLambda(-1822100635, true, HeaderIcon(12, cancelContent)) },
                    null, null, currentComposer, 384, 25
                )
                val medium = 16f
                val base = EmptyModifier
                val innerModifier = base.padding(horizontal = medium.dp)
                val innerPolicy = Columns.columnMeasurePolicy(Arrangements.Top, start, currentComposer, 0)
                val innerHash = currentComposer.compoundKeyHash.hashCode()
                val innerLocals = currentComposer.currentCompositionLocalMap
                val innerMaterialized = currentComposer.materializeModifier(innerModifier)
                currentComposer.startReusableNode()
                if (currentComposer.inserting) currentComposer.createNode(constructor) else currentComposer.useNode()
                Updater<Any>(currentComposer).set(innerPolicy, setMeasurePolicy)
                Updater<Any>(currentComposer).set(innerLocals, setLocals)
                NodeUpdates.setCompositeKeyHash(innerHash, currentComposer, setKeyHash, currentComposer, initNode)
                Updater<Any>(currentComposer).set(innerMaterialized, setModifier)
                // onCancelConfirmed's slot-3 bits reach slot 4 by shifting left three. The sixth
                // argument is true only while the save is in progress.
                Controls.primaryButton(
                    null, null, null, false, onCancelConfirmed, saveState == SaveState.SaveInProgress, null, "Yes, cancel it", 0L,
                    currentComposer, dirty shl 3 and 0xe000, 335
                )
                emit(currentComposer) { Spacer(base.height(medium.dp)) }
                // onKeepClicked's slot-1 bits reach slot 3 by shifting left six.
                Controls.secondaryButton(
                    null, null, null, onKeepClicked, false, "No, I want to keep it", null, false,
                    currentComposer, dirty shl 6 and 0x1c00, 215
                )
                emit(currentComposer) { Spacer(base.height(40f.dp)) }
                // The inner column closes first and the outer column second.
                currentComposer.endNode()
                currentComposer.endNode()
                // The dialog shows while saveState is SaveFailure. onErrorDismissed's slot-4 bits
                // reach slot 1 by shifting right nine.
                Controls.saveErrorDialog(saveState == SaveState.SaveFailure, onErrorDismissed, currentComposer, dirty shr 9 and 0x70)
            } else {
                currentComposer.skipToGroupEnd()
            }
            currentComposer.endRestartGroup()?.updateScope { c, _ ->
                CancelConfirmationContent(uiState, onKeepClicked, onSaveStateChanged, onCancelConfirmed, onErrorDismissed, c, changed or 1) }
        }

        /**
         * Entry point for the cancel flow. It resolves CancelViewModel with the factory from
         * locatorDeleteAccountFactory and collects its state flow. CancelScreenContent then
         * receives a remembered CancelAction, onEnable, the view model and the collected state.
         */
        @JvmStatic
        fun ViewModelDialog(
            viewModel: CancelViewModel?,
            onEnable: Navigator,
            composer: Composer, changed: Int
        ) {
            val currentComposer = composer as ComposerImpl
            currentComposer.startRestartGroup(499376906)
            // viewModel's slot 0 is fixed at 2, and onEnable in slot 1 decides execution together
            // with bit 0.
            val dirty = changed or 2 or (if (currentComposer.changed(onEnable)) 32 else 16)
            var stateVm = viewModel
            if (currentComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                currentComposer.startDefaults()
                if ((changed and 1) != 0 && !currentComposer.defaultsInvalid) {
                    currentComposer.skipToGroupEnd()
                } else {
                    val owner = emit(currentComposer) { LocalViewModelStoreOwner.current }
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val scope: androidx.lifecycle.ViewModelProvider.Factory? = emit(currentComposer) { locatorDeleteAccountFactory() }
                    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                    else CreationExtras.Empty
                    stateVm = emit(currentComposer) { viewModel(CancelViewModel::class, owner, null, scope, extras) }
                }
                currentComposer.endDefaults()
                // This view model exposes state rather than uiState, and collecting it recomposes
                // the content on every new value.
                val dialogModelState = emit(currentComposer) { stateVm!!.state.collectAsState() }
                val vmChanged = currentComposer.changedInstance(stateVm)
                var dialogModel = currentComposer.rememberedValue()
                // CancelAction is rebuilt only for a new view model instance.
                if (vmChanged || dialogModel === ComposerCompanion.Empty) {
                    dialogModel = CancelAction(20, stateVm)
                    currentComposer.updateRememberedValue(dialogModel)
                }
                val onConfirm = dialogModel as () -> Unit
                AppTheme.appTheme(
                    false,
                    emit(currentComposer) { rememberComposableLambda(1255666026, true, CancelScreenContent(onConfirm, onEnable, stateVm, dialogModelState, 23)) },
                    currentComposer, 48
                )
            } else {
                currentComposer.skipToGroupEnd()
            }
            currentComposer.endRestartGroup()?.updateScope { c, _ -> ViewModelDialog(stateVm, onEnable, c, changed or 1) }
        }

        @JvmStatic
        fun EnableLaterDialog(
            title: String,
            content: AnnotatedString,
            buttonText: String,
            onEnable: () -> Unit,
            onDoItLater: () -> Unit,
            composer: Composer, changed: Int
        ) {
            val currentComposer = composer as ComposerImpl
            currentComposer.startRestartGroup(444411317)
            var dirty = if ((changed and 6) == 0) (if (currentComposer.changed(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (currentComposer.changed(content)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (currentComposer.changed(buttonText)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (currentComposer.changedInstance(onEnable)) 2048 else 1024)
            if ((changed and 0x6000) == 0) dirty = dirty or (if (currentComposer.changedInstance(onDoItLater)) 16384 else 8192)
            // Mask 0x2493 against 9362 covers bit 0 and the five parameter slots.
            if (currentComposer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                val dialogContent = (currentComposer.consume(ContentLocals.LOCAL_CONTENT) as ContentCatalog).dialogContent
                val centered = Alignments.CenterHorizontally
                val base = EmptyModifier
                val scrollModifier = (
                    base.statusBarsPadding().fillMaxSize(1.0f)
                    ).verticalScroll(emit(currentComposer) { rememberScrollState() }
                )
                val top = Arrangements.Top
                // Children are centred horizontally here, while the body and footer columns below
                // go back to Start alignment.
                val columnPolicy = Columns.columnMeasurePolicy(top, centered, currentComposer, 48)
                val hash = currentComposer.compoundKeyHash.hashCode()
                val locals = currentComposer.currentCompositionLocalMap
                val materialized = currentComposer.materializeModifier(scrollModifier)
                val constructor = UiNodeOps.CONSTRUCTOR
                currentComposer.startReusableNode()
                if (currentComposer.inserting) currentComposer.createNode(constructor) else currentComposer.useNode()
                val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY
                Updater<Any>(currentComposer).set(columnPolicy, setMeasurePolicy)
                val setLocals = UiNodeOps.SET_COMPOSITION_LOCALS
                Updater<Any>(currentComposer).set(locals, setLocals)
                val setKeyHash = UiNodeOps.SET_COMPOSITE_KEY_HASH
                Updater<Any>(currentComposer).set(hash, setKeyHash)
                val initNode = UiNodeOps.INIT_NODE
                Updater<Any>(currentComposer).reconcile(initNode)
                val setModifier = UiNodeOps.SET_MODIFIER
                Updater<Any>(currentComposer).set(materialized, setModifier)
                TopBars.sheetHandle(true, currentComposer, 6)
                val shifted = dirty shl 3
                // title's slot-0 bits reach topBar's slot 1 by shifting left three.
                TopBars.topBar(null, title, null, null, null, currentComposer, shifted and 0x70, 29)
                val medium = 16f
                val innerModifier = base.padding(horizontal = medium.dp)
                val start = Alignments.Start
                val innerPolicy = Columns.columnMeasurePolicy(top, start, currentComposer, 0)
                val innerHash = currentComposer.compoundKeyHash.hashCode()
                val innerLocals = currentComposer.currentCompositionLocalMap
                val innerMaterialized = currentComposer.materializeModifier(innerModifier)
                currentComposer.startReusableNode()
                if (currentComposer.inserting) currentComposer.createNode(constructor) else currentComposer.useNode()
                Updater<Any>(currentComposer).set(innerPolicy, setMeasurePolicy)
                Updater<Any>(currentComposer).set(innerLocals, setLocals)
                NodeUpdates.setCompositeKeyHash(innerHash, currentComposer, setKeyHash, currentComposer, initNode)
                Updater<Any>(currentComposer).set(innerMaterialized, setModifier)
                val bodyStyle = emit(currentComposer) { MaterialTheme.typography }.bodyMedium
                val secondaryColor = AppColors.TEXT_SECONDARY
                // The body text sits 8 dp below the top bar and uses the secondary text colour.
                val contentModifier = base.padding(top = 8f.dp)
                val shiftedRight = dirty shr 3
                emit(currentComposer) { Text(
                    content, contentModifier, secondaryColor,
                    style = bodyStyle)
                }
                // Closes the body column before the weighted spacer.
                currentComposer.endNode()
                // Constant comparison again, so this check never throws.
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                emit(currentComposer) { Spacer(with(ColumnScopeInstance.INSTANCE) { EmptyModifier.weight(1.0f, true) }) }
                val footerModifier = base.padding(horizontal = medium.dp)
                val footerPolicy = Columns.columnMeasurePolicy(top, start, currentComposer, 0)
                val footerHash = currentComposer.compoundKeyHash.hashCode()
                val footerLocals = currentComposer.currentCompositionLocalMap
                val footerMaterialized = currentComposer.materializeModifier(footerModifier)
                currentComposer.startReusableNode()
                if (currentComposer.inserting) currentComposer.createNode(constructor) else currentComposer.useNode()
                Updater<Any>(currentComposer).set(footerPolicy, setMeasurePolicy)
                Updater<Any>(currentComposer).set(footerLocals, setLocals)
                NodeUpdates.setCompositeKeyHash(footerHash, currentComposer, setKeyHash, currentComposer, initNode)
                Updater<Any>(currentComposer).set(footerMaterialized, setModifier)
                // onEnable's slot 3 reaches slot 4 (shl 3, 0xe000), and buttonText's slot 2
                // reaches slot 7 (shl 15, 0x1c00000), matching its place as the eighth argument.
                Controls.primaryButton(
                    null, null, null, false, onEnable, false, null, buttonText, 0L, currentComposer,
                    (shifted and 0xe000) or (dirty shl 15 and 0x1c00000), 367
                )
                emit(currentComposer) { Spacer(base.height(medium.dp)) }
                // onDoItLater's slot-4 bits reach slot 3 by shifting right three.
                Controls.secondaryButton(
                    null, null, null, onDoItLater, false, "I\u2019ll do this later", null, false,
                    currentComposer, shiftedRight and 0x1c00, 215
                )
                emit(currentComposer) { Spacer(base.height(42f.dp)) }
                // The footer column closes first and the outer column second.
                currentComposer.endNode()
                currentComposer.endNode()
            } else {
                currentComposer.skipToGroupEnd()
            }
            currentComposer.endRestartGroup()?.updateScope { c, _ -> EnableLaterDialog(title, content, buttonText, onEnable, onDoItLater, c, changed or 1) }
        }

        /**
         * Builds fixed strings for one flow: a link AnnotatedString plus three plain ones, a retry
         * prompt, a notice and an error. They are grouped into OnboardingContent, ErrorMessages
         * and RetryContent and returned together as HelpContent. The numbers given to ContentText
         * and ContentMarker are passed through as they stand.
         */
        @JvmStatic
        fun buildHelpContent(): HelpContent {
            // LinkBuilders.appendLink writes the link and its label into an
            // AnnotatedString.Builder, which is then frozen into an immutable AnnotatedString.
            val linkBuilder = AnnotatedStringBuilder()
            LinkBuilders.appendLink(
                linkBuilder,
                "https://www.acmetelecom.example?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=I+don%E2%80%99t+have+an+Acme+Telecom+number&utm_content=Onboarding_add_mobile_number&affiliate=App",
                "I don\u2019t have an Acme Telecom number"
            )
            val annotated = linkBuilder.toAnnotatedString()

            // Each plain string repeats the AnnotatedString.Builder steps by hand: the text goes
            // into a StringBuilder, and collected ranges are copied into span styles. These range
            // lists are created empty, so each result carries only its text.
            val retryBuilder = StringBuilder(16)
            val retryRanges = ArrayList<AnnotatedRange<*>>()
            ArrayList<Any?>()
            retryBuilder.append("Please try again")
            val retryText = retryBuilder.toString()
            val retrySpans = ArrayList<AnnotatedRange<SpanStyle>>(retryRanges.size)
            val retryCount = retryRanges.size
            var index = 0
            var position = 0
            while (position < retryCount) {
                position = com.lansano.otpublishers.headless.Internal.Helper.b_2.h(
                    retryBuilder, retryRanges[position] as AnnotatedRange<*>, retrySpans as MutableList<Any>, position, 1
                )
            }
            // The retry prompt has no trailing full stop, while the error text built below has
            // one.
            val retry = AnnotatedString(retryText, retrySpans)

            val noticeBuilder = StringBuilder(16)
            val noticeRanges = ArrayList<AnnotatedRange<*>>()
            ArrayList<Any?>()
            noticeBuilder.append("This app doesn't yet work with Pay as you go, but it will soon! In the meantime, please use my.acmetelecom.example to manage your plan.")
            val noticeText = noticeBuilder.toString()
            val noticeSpans = ArrayList<AnnotatedRange<SpanStyle>>(noticeRanges.size)
            val noticeCount = noticeRanges.size
            position = 0
            while (position < noticeCount) {
                position = com.lansano.otpublishers.headless.Internal.Helper.b_2.h(
                    noticeBuilder, noticeRanges[position] as AnnotatedRange<*>, noticeSpans as MutableList<Any>, position, 1
                )
            }
            val notice = AnnotatedString(noticeText, noticeSpans)
            // The argument order is the link, then the retry prompt, then the notice.
            val helpContent = OnboardingContent(annotated, retry, notice)

            val errorBuilder = StringBuilder(16)
            val errorRanges = ArrayList<AnnotatedRange<*>>()
            ArrayList<Any?>()
            errorBuilder.append("Please try again.")
            val errorText = errorBuilder.toString()
            val errorSpans = ArrayList<AnnotatedRange<SpanStyle>>(errorRanges.size)
            val errorCount = errorRanges.size
            while (index < errorCount) {
                index = com.lansano.otpublishers.headless.Internal.Helper.b_2.h(
                    errorBuilder, errorRanges[index] as AnnotatedRange<*>, errorSpans as MutableList<Any>, index, 1
                )
            }
            val error = AnnotatedString(errorText, errorSpans)
            // The error AnnotatedString goes last, after two ContentText values.
            val errorMessages = ErrorMessages(ContentText(25), ContentText(26), error)
            val retryContent = RetryContent(ContentMarker(0.toByte(), 22), ContentText(12))
            // Returns the three groups in the order onboarding, error messages, retry.
            return HelpContent(helpContent, errorMessages, retryContent)
        }

        /**
         * Builds the two plain texts of ContactContent, the contact prompt and the retry
         * description, the same way buildHelpContent builds its plain strings, and returns them in
         * that order.
         */
        @JvmStatic
        fun buildContactUsContent(): ContactContent {
            val contactBuilder = StringBuilder(16)
            val contactRanges = ArrayList<AnnotatedRange<*>>()
            ArrayList<Any?>()
            contactBuilder.append("Please contact us if you require assistance.")
            val contactText = contactBuilder.toString()
            val contactSpans = ArrayList<AnnotatedRange<SpanStyle>>(contactRanges.size)
            val contactCount = contactRanges.size
            var index = 0
            var position = 0
            while (position < contactCount) {
                position = com.lansano.otpublishers.headless.Internal.Helper.b_2.h(
                    contactBuilder, contactRanges[position] as AnnotatedRange<*>, contactSpans as MutableList<Any>, position, 1
                )
            }
            val contactUsAnnotatedString = AnnotatedString(contactText, contactSpans)

            val errorBuilder = StringBuilder(16)
            val errorRanges = ArrayList<AnnotatedRange<*>>()
            ArrayList<Any?>()
            errorBuilder.append("Please try again.")
            val errorText = errorBuilder.toString()
            val errorSpans = ArrayList<AnnotatedRange<SpanStyle>>(errorRanges.size)
            val errorCount = errorRanges.size
            while (index < errorCount) {
                index = com.lansano.otpublishers.headless.Internal.Helper.b_2.h(
                    errorBuilder, errorRanges[index] as AnnotatedRange<*>, errorSpans as MutableList<Any>, index, 1
                )
            }
            val errorViewDescriptionAnnotatedString = AnnotatedString(errorText, errorSpans)
            return ContactContent(contactUsAnnotatedString, errorViewDescriptionAnnotatedString)
        }

        @JvmStatic
        internal fun parseVersionString(version: String): Version {
            // The string is trimmed, then split at the first '-' only, so "1.0-rc-1" gives the
            // core "1.0" and the suffix "rc-1".
            val strs = version.trim().split("-", limit = 2)
            val suffixText = strs.getOrNull(1)
            // Without a '-', the suffix is null; otherwise it becomes a pooled VersionPart holding
            // the raw suffix text.
            val suffix = if (suffixText != null) {
                (VersionPart.recycler.obtain(VersionPart.pool) as VersionPart).also { it.value = suffixText }
            } else null
            // Every dot-separated segment becomes its own pooled VersionPart holding the segment
            // text, unparsed. "1.2.3-beta" gives the parts 1, 2 and 3 with the suffix beta.
            val segments = strs[0].split(".")
            val parts = segments.map { segment ->
                (VersionPart.recycler.obtain(VersionPart.pool) as VersionPart).also { it.value = segment }
            }
            // The Version also comes from a pool. Its parts and suffix belong to it until
            // recycleVersion hands them all back, after which none of them may be used.
            val result = Version.recycler.obtain(Version.pool) as Version
            result.parts = parts
            result.suffix = suffix
            return result
        }

        @JvmStatic
        internal fun recycleVersion(value: Version) {
            // Parts go back first, then the suffix if there is one, and the Version last. Its
            // fields are read before it returns to the pool, where a later obtain could reset
            // them.
            for (part in value.parts as Iterable<*>) {
                VersionPart.recycler.recycle(part as VersionPart)
            }
            val suffix = value.suffix
            if (suffix != null) {
                VersionPart.recycler.recycle(suffix)
            }
            Version.recycler.recycle(value)
        }

        @JvmStatic
        fun initNotificationDelegation(context: Context) {
            // Returns straight away when the stored flag under prefKey is already true.
            val prefKey = "proxy_notification_initialized"
            val prefs: android.content.SharedPreferences = throw UnsupportedOperationException("firebase-messaging internal")
            if (prefs.getBoolean(prefKey, false)) return
            // The metadata flag defaults to true when the package manager, the application info,
            // the metadata bundle or the key is missing, or when the package cannot be found.
            val customChannelsMeta = try {
                val packageManager = context.applicationContext
                val targetPackage = packageManager.packageManager
                if (targetPackage != null) {
                    // 128 is PackageManager.GET_META_DATA, without which metaData is not filled
                    // in.
                    val appInfo = targetPackage.getApplicationInfo(packageManager.packageName, 128)
                    if (appInfo != null) {
                        val meta = appInfo.metaData
                        if (meta != null && meta.containsKey("firebase_messaging_notification_delegation_enabled")) {
                            appInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                        } else true
                    } else true
                } else true
            } catch (e: PackageManager.NameNotFoundException) {
                true
            }
            if (Build.VERSION.SDK_INT >= 29) {
                throw UnsupportedOperationException("firebase-messaging internal")
            } else {
                com.google.android.gms.tasks.Tasks.forResult(null)
            }
        }

        // Parses a compact source-information string made of a call marker, parameter groups,
        // location entries and an optional file name and "#"-suffix.
        @JvmStatic
        fun parseSourceInfo(data: String): SourceInfo {
            // The reader tracks a position in data that every step below advances past what it has
            // consumed.
            val reader = SourceInfoReader(data)
            val isCall: Boolean
            val callName: String?
            if (reader.isAt('C')) {
                reader.position++
                if (reader.isAt('C')) reader.position++
                if (reader.isAt('(')) {
                    reader.position++
                    callName = reader.takeUntil(")")
                    reader.expectCloseParen()
                    reader.position++
                } else {
                    callName = null
                }
                isCall = true
            } else {
                isCall = false
                callName = null
            }
            // A group starts wherever a letter is directly followed by '(', so at least two
            // characters must remain. The first character that breaks this pattern starts the
            // location list.
            while (reader.position < data.length - 1 && data[reader.position].isLetter() && data[reader.position + 1] == '(') {
                when (data[reader.position]) {
                    'N' -> {
                        // N groups hold comma-separated names, each with an optional ":type". Each
                        // entry adds a ParameterInfo numbered by its position in the group, so
                        // three names give the indices 0, 1 and 2.
                        reader.position += 2
                        val names = ArrayList<ParameterInfo>()
                        while (!reader.isAtEnd() && !reader.isAt(')')) {
                            reader.takeUntil(":,)")
                            if (reader.isAt(':')) {
                                reader.position++
                                fixComposeNamespace(reader.takeUntil(",)"))
                            }
                            names.add(ParameterInfo(names.size))
                            if (reader.isAt(',')) reader.position++
                        }
                        reader.expectCloseParen()
                        reader.position++
                    }
                    'P' -> {
                        // P groups list sorted parameter indices, each with an optional ":type".
                        // "!n" adds n parameters at the lowest indices not yet listed, while a
                        // bare "!" sets fillGaps so that the next explicit index first adds every
                        // missing lower index.
                        reader.position += 2
                        val parameters = ArrayList<ParameterInfo>()
                        var fillGaps = false
                        while (!reader.isAtEnd() && !reader.isAt(')')) {
                            if (reader.isAt('!')) {
                                reader.position++
                                val countText = reader.takeUntil("!,)")
                                if (countText.length == 0) {
                                    fillGaps = true
                                } else {
                                    // next restarts at 0 and climbs past taken indices. After [1],
                                    // "!3" adds 0, skips 1, then adds 2 and 3, giving [1, 0, 2,
                                    // 3].
                                    var remaining = countText.toInt()
                                    var next = 0
                                    fill@ while (remaining > 0) {
                                        for (i in 0 until parameters.size) {
                                            if (parameters[i].index == next) {
                                                next++
                                                continue@fill
                                            }
                                        }
                                        parameters.add(ParameterInfo(next))
                                        remaining--
                                    }
                                }
                            } else {
                                val sortedIndex = reader.readInt("!:,)")
                                if (reader.isAt(':')) {
                                    reader.position++
                                    fixComposeNamespace(reader.takeUntil("!,)"))
                                }
                                // The gap fill works the same way up to the explicit index.
                                // "P(2,!,5)" adds 2, then 0, 1, 3 and 4, and finally 5, giving [2,
                                // 0, 1, 3, 4, 5].
                                if (fillGaps) {
                                    var next = 0
                                    gap@ while (next < sortedIndex) {
                                        for (i in 0 until parameters.size) {
                                            if (parameters[i].index == next) {
                                                next++
                                                continue@gap
                                            }
                                        }
                                        parameters.add(ParameterInfo(next))
                                    }
                                    fillGaps = false
                                }
                                parameters.add(ParameterInfo(sortedIndex))
                            }
                            if (reader.isAt(',')) reader.position++
                        }
                        reader.expectCloseParen()
                        reader.position++
                    }
                    else -> {
                        // Groups under any other letter are skipped whole, with nested parentheses
                        // counted by depth so that an inner ')' does not end the group early.
                        // Reaching the end of data first makes the reader fail.
                        reader.position += 2
                        var depth = 0
                        while (depth > 0 || !reader.isAt(')')) {
                            if (reader.isAtEnd()) {
                                reader.fail("unexpected end")
                                throw NullPointerException()
                            }
                            if (reader.isAt('(')) {
                                depth++
                            } else if (reader.isAt(')')) {
                                depth--
                            }
                            reader.position++
                        }
                        reader.expectCloseParen()
                        reader.position++
                    }
                }
            }
            val locations: List<Any>
            // Locations run until ':'. When ':' comes first, the list is empty and the ':' is
            // skipped.
            if (!reader.isAt(':')) {
                val collected = ArrayList<LocationInfo>()
                locations = collected
                while (!reader.isAtEnd() && !reader.isAt(':')) {
                    // A '*' before an entry is skipped. A line number written before '@' is stored
                    // one higher, so 12@30L5 gives 13, while an entry starting at '@' gives -1.
                    // The offset and the optional L length are read past.
                    if (reader.isAt('*')) reader.position++
                    val lineNumber: Int? = if (!reader.isAt('@')) reader.readInt("@") + 1 else null
                    reader.position++
                    reader.readInt("L,:")
                    if (reader.isAt('L')) {
                        reader.position++
                        reader.readInt(",:")
                    }
                    collected.add(LocationInfo(lineNumber ?: -1))
                    if (reader.isAt(',')) reader.position++
                }
                // Steps over the ':' that ends the location list, or past the end of data when
                // there was none.
                reader.position++
            } else {
                reader.position++
                locations = emptyList()
            }
            // Everything up to '#' or the end of data is the file name, which stays null when
            // nothing stands there.
            val sourceFile = reader.takeUntil("#")
            val fileName = if (sourceFile.length > 0) sourceFile else null
            var packageHash: String? = null
            // After '#', the rest of data is taken whole as packageHash; without '#' it stays
            // null.
            if (reader.isAt('#')) {
                packageHash = data.substring(++reader.position, data.length)
            }
            return SourceInfo(isCall, callName, fileName, packageHash, locations)
        }
    }
}
