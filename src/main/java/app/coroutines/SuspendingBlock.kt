/*
 * Holds one suspending function object that runs one of thirty small coroutine bodies, chosen by
 * an integer kind fixed at construction. Each body casts the two captured values, and in some
 * branches the invocation argument, to the types it needs. It then updates state, collects a flow
 * into a helper collector, ties a listener to a producer scope or drains a channel. The invocation
 * argument is a coroutine scope in some branches, a producer scope, a flow collector or a plain
 * value in others. Callers must pair each kind with values of the matching types, or the casts
 * throw ClassCastException when the block is invoked.
 */
package app.coroutines

import actions.ActionFunction
import addons.AddonBlock
import addonstore.AddonsRepository
import addonstore.AddonsRepositoryImpl
import android.view.textclassifier.TextClassifier
import androidx.compose.foundation.MutatePriority
import androidx.datastore.preferences.protobuf.k1_2
import animation.AnimatedValue
import animation.ConfiguredModel
import auth.AuthScreenState
import auth.AuthViewModel
import auth.dialogId
import cleanup.RemovalTask
import collectors.SettingsCollector
import comics.ComicViewModel
import consent.HapticFeedbackReceiver
import consent.SuccessHandler
import controls.DiscountGroup
import controls.InputGate
import controls.InteractionType
import dispatch.dispatchException
import fallback.FallbackConfigRepositoryImpl
import fallback.KeystoreAesCbcWorkaroundPrefsStore
import filters.FilterFunction
import geometry.packOffset
import gestures.CallbackChain
import gestures.QuantumViewModelNCWrapper
import gestures.RecyclerViewCarouselIndicator
import gestures.RecyclerViewColorMarker
import gestures.ScrollTarget
import gestures.ScrollThresholds
import handlers.HandlerBlock
import interaction.AccordionSelected
import interaction.EventHub
import interaction.EventProductSelected
import interaction.MultipleMapHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import app.leaveid.LeaveIdViewModel
import leaveid.LoadedState
import mappers.MapperFunction
import markers.SharedPreferencesColorMarker
import navigation.ViewPagerController
import observable.FlowListener
import observable.ObservableStore
import options.SettingsSnapshot
import pin.PinResponseHandler
import pin.PinViewModel
import pin.ProgressModel
import preferences.updatePrivacyPreferences
import privacy.Analytics
import app.consent5.ConsentStatus as Status
import profile.ProfileTabFragment
import resource.Failure
import resource.Loading
import resource.Skipped
import resource.Success
import search.SearchViewModel
import search.SharedPreferencesScrollStateSaver
import sheets.PersistentListWrapperKt
import signin.BadWifiRepository
import signin.EmailResponseHandler
import signin.RetryStrategy
import startup.runAll
import states.SettingState
import storage.ComicPagerFragment
import storage.RecordHolder
import storage.RecordKeyIterator
import storage.StringCallback
import storage.StringUtils
import tasks.TaskBlock

/**
 * Runs one of several suspending blocks, chosen by [kind], on the captured [first] and [second] values.
 */
class SuspendingBlock(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Kind 0 returns null when first is null. Kinds 0, 19 and 22 return the result of the block
     * they call, and every other branch returns Unit. The scope argument is read only by kinds 4,
     * 5, 8, 9, 15, 21 and 23.
     */
    override suspend fun invoke(scope: Any?): Any? = when (kind) {
        0 -> {
            // A null first returns null without calling the block, while a non-null value of
            // another type throws.
            val holder = first as TextClassifier? ?: return null
            @Suppress("UNCHECKED_CAST")
            (second as suspend (TextClassifier) -> Any?)(holder)
        }
        1 -> {
            val viewModel = first as LeaveIdViewModel
            val state = second as LoadedState
            val mutableState = viewModel.mutableState
            // The toast shows for two seconds and then clears. Both writes copy the same captured
            // state, so changes made to the state during the delay are replaced by the second
            // write. If the coroutine is cancelled during the delay, the second write never runs
            // and the toast flag stays true.
            mutableState.value = state.copy(showCopiedToast = true)
            delay(2_000)
            mutableState.value = state.copy(showCopiedToast = false)
            Unit
        }
        2 -> {
            @Suppress("UNCHECKED_CAST")
            val holder = first as MultipleMapHelper
            @Suppress("UNCHECKED_CAST")
            val event = second as EventProductSelected
            // This branch matches kind 3 except that the event is an EventProductSelected rather
            // than an AccordionSelected.
            holder.handle(event)
            Unit
        }
        3 -> {
            @Suppress("UNCHECKED_CAST")
            val holder = first as MultipleMapHelper
            @Suppress("UNCHECKED_CAST")
            val event = second as AccordionSelected
            holder.handle(event)
            Unit
        }
        4 -> {
            // The invocation argument is used as the coroutine scope and handed to the captured
            // block, so the block runs in the caller's scope.
            val scope = scope as CoroutineScope
            @Suppress("UNCHECKED_CAST")
            (second as suspend (CoroutineScope) -> Unit)(scope)
            Unit
        }
        5 -> {
            val holder = second as SearchViewModel
            // This suspends until the event flow completes or the caller is cancelled, passing
            // each event to a collector built from the view model and the caller's scope.
            holder.source.events()
                .collect(BlockCollector(1, holder, scope as CoroutineScope))
            Unit
        }
        6 -> {
            val holder = first as SharedPreferencesScrollStateSaver
            val arg = second as ConfiguredModel
            (holder.animatable as AnimatedValue).animate(0f, arg)
            Unit
        }
        7 -> {
            val viewModel = first as AuthViewModel
            val repository = viewModel.repository
            val id = viewModel.id
            val dataSource = repository.dataSource
            // A flow is built from a task block over the data source and id, then passed through
            // further stages built from the repository and a mapper function. Every item goes to a
            // collector that also holds the screen state.
            val itemFlow = k1_2.h0(
                k1_2.O(flow(TaskBlock(dataSource, id, null, 17)), SuspendingStep(repository, null, 20)),
                MapperFunction(13)
            )
            itemFlow.collect(BlockCollector(2, viewModel, second as AuthScreenState))
            Unit
        }
        8 -> {
            @Suppress("UNCHECKED_CAST")
            val scope = scope as ProducerScope<Any?>
            val store = second as ObservableStore
            val listener = FlowListener(store, scope)
            val registry = store.registry
            // Adding the listener and notifying the registry both happen under the registry lock,
            // so concurrent registrations see a consistent set. The task built inside the lock is
            // what awaitClose receives.
            val registration = synchronized(registry) {
                @Suppress("UNCHECKED_CAST")
                (registry.listeners as LinkedHashSet<Any?>).add(listener)
                registry.onListenersChanged()
                RemovalTask(6, registry, listener, false)
            }
            // The producer stays suspended until its channel closes or its scope is cancelled, and
            // then awaitClose runs the given action.
            scope.awaitClose(ActionFunction(8, registration))
            Unit
        }
        9 -> {
            val holder = second as RecyclerViewCarouselIndicator
            val scope = scope as CoroutineScope
            try {
                // Events are received one at a time while the scope is active. The pixel
                // thresholds are recomputed from density for every event rather than once.
                while (scope.isActive) {
                    val event = holder.events.receive()
                    val lower = holder.density.toPx(ScrollThresholds.lower)
                    val upper = holder.density.toPx(ScrollThresholds.upper)
                    holder.scrollBy(holder.dispatcher, event, lower, upper)
                }
            } finally {
                // The stored job is cleared however the loop ends, whether by cancellation, a
                // closed channel or an exception.
                holder.job = null
            }
            Unit
        }
        10 -> {
            val holder = first as RecyclerViewColorMarker
            @Suppress("UNCHECKED_CAST")
            holder.dispatcher.scroll(MutatePriority.UserInput, second as suspend (Any?) -> Any?)
            Unit
        }
        11 -> {
            val holder = first as QuantumViewModelNCWrapper
            val scroll = second as ScrollTarget
            // In reversed mode the sign flips. For example, amount 40 packs offset (0, -40) when
            // reversed and (0, 40) otherwise, so the delta is always vertical.
            val sign = if (holder.reversed) -1f else 1f
            val delta = packOffset(0f, sign * holder.amount)
            scroll.dispatcher.dispatchDelta(delta, false)
            Unit
        }
        // The chain is finished only after the job completes, and join also returns if the job was
        // cancelled. If this coroutine is cancelled while waiting, finish never runs.
        12 -> {
            (first as Job).join()
            (second as CallbackChain).finish()
            Unit
        }
        13 -> {
            val holder = first as InteractionType
            val fragment = second as IPluginInfoDelegate
            // The dragging flag is true only while the mutex work runs. The finally block resets
            // it on normal return, failure and cancellation alike.
            holder.isDragging.value = true
            try {
                holder.mutex.mutateWith(holder.dragScope, MutatePriority.UserInput, fragment)
            } finally {
                holder.isDragging.value = false
            }
            Unit
        }
        14 -> {
            val holder = first as PersistentListWrapperKt
            val animator = holder.animator
            // Animating by the negative offset brings the offset back to 0; for example, offset
            // 120 animates by -120. Visibility is cleared and the runnable runs only after that
            // call returns.
            animator.animateBy(0f - animator.offset)
            holder.uiState.visible.value = false
            (second as Runnable).run()
            Unit
        }
        15 -> {
            @Suppress("UNCHECKED_CAST")
            val collector = scope as FlowCollector<Any?>
            val fragment = second as ProfileTabFragment
            // Loading is emitted first, so collectors see a loading state before the runner's
            // outcome.
            collector.emit(Loading)
            val result = fragment.runner.run(ActionFunction(12, fragment))
            // Refresh runs only on Success, and it runs before the mapped outcome is emitted.
            if (result is Success) {
                fragment.refresh()
            }
            // Re-emit the outcome with the success value replaced by Unit
            val mapped = when (result) {
                is Success -> Success(result.value as Unit)
                is Failure -> Failure(result.error, result.message, result.details)
                is Skipped -> Skipped(result.reason)
                is Loading -> Loading
            }
            // Each outcome is emitted as a new value of the same kind. Failure keeps its error,
            // message and details, Skipped keeps its reason, and Success carries Unit.
            collector.emit(mapped)
            Unit
        }
        16 -> {
            val holder = first as ComicViewModel
            val id = second as String
            val addonRepository = holder.addonRepository
            val repoFlow = k1_2.h0(
                k1_2.O(addonRepository.store.repositoryList(), AddonBlock(addonRepository, null, 2)),
                FilterFunction(22, addonRepository, id)
            )
            // collectLatest cancels the handler still working on the previous repository list when
            // a new list arrives, so only the newest list is handled to completion.
            repoFlow.collectLatest(HandlerBlock(holder, null, 6))
            Unit
        }
        17 -> {
            val handler = second as HapticFeedbackReceiver
            val event = first as SuccessHandler
            // Only an explicit true gives Active, while false and null both give Withdrawn. The
            // last two consent fields are always Empty.
            val healthConfigValue = if (event.healthConfig == true) Status.Active else Status.Withdrawn
            val shareConsentValue = if (event.shareConsent == true) Status.Active else Status.Withdrawn
            val default = Status.Empty
            val request = updatePrivacyPreferences(Analytics.Consent, healthConfigValue, shareConsentValue, default, default)
            handler.consentRepository.update(handler.account, request)
                .collect(BlockCollector(3, handler, event))
            Unit
        }
        18 -> {
            val handler = second as RetryStrategy
            val state = first as BadWifiRepository
            val emailFlow = state.auth.fetch(handler.trigger.authMethod, dialogId.Email)
            // The flow fetched for the trigger's auth method and the email dialog is collected,
            // with each emission going to the email response handler.
            emailFlow.collect(EmailResponseHandler(state, handler, 0))
            Unit
        }
        19 -> {
            val holder = first as String
            val value = second as dispatchException
            // The handler block runs on the IO dispatcher, and its result becomes this branch's
            // return value.
            withContext(Dispatchers.IO, HandlerBlock(holder, value, null, 10))
        }
        20 -> {
            val holder = first as SharedPreferencesColorMarker
            val scroll = second as InputGate
            // The position check runs once here and again below. Prevent-user-input priority is
            // added when it holds, and the rejection check runs only when the overlay check holds
            // and the second position check does not.
            if (holder.getPositionInfo()) {
                (scroll as DiscountGroup).add(MutatePriority.PreventUserInput)
            }
            if ((scroll as DiscountGroup).getOverlayInfo() && !holder.getPositionInfo()) {
                scroll.isUserInputRejected()
            }
            Unit
        }
        21 -> {
            val holder = scope as ComicPagerFragment
            @Suppress("UNCHECKED_CAST")
            val value = second as List<Any?>
            // Here the invocation argument, not first, is the fragment passed to runAll along with
            // the captured list.
            runAll(value, holder)
            Unit
        }
        22 -> {
            val holder = first as StringUtils
            @Suppress("UNCHECKED_CAST")
            val callback = second as suspend (Any?) -> Any?
            callback(holder.value)
        }
        23 -> {
            val key = scope as RecordHolder
            val value = second as RecordKeyIterator
            // The invocation argument is the record handed to the iterator's accept.
            value.accept(key)
            Unit
        }
        24 -> {
            val holder = second as StringCallback
            // A positive remaining count is required before starting. Each received message goes
            // to the handler before the count is decremented, and the loop stops when the count
            // reaches exactly 0; for example, a count of 3 handles three messages. ensureActive
            // lets cancellation end the loop between messages.
            if (holder.remaining.counter.get() <= 0) {
                error("Check failed.")
            }
            while (true) {
                holder.scope.ensureActive()
                val listener = holder.handler
                val consumer = holder.messages
                val value = consumer.receive()
                listener(value)
                if (holder.remaining.counter.decrementAndGet() == 0) {
                    break
                }
            }
            Unit
        }
        25 -> {
            // Each invocation starts a new empty list and hands it, together with second, to the
            // collector.
            val list = mutableListOf<Any>()
            val source = first as EventHub
            source.events().collect(BlockCollector(8, list, second))
            Unit
        }
        26 -> {
            val handler = second as AddonsRepository
            val loadedState = first as AddonsRepositoryImpl
            val settings = loadedState.settings
            val primaryState = settings.primary.state()
            val secondaryState = settings.secondary.state()
            val quinaryState = settings.quinary.state()
            // The snapshot takes the current states but forces its fourth position to Active. The
            // else branch below keeps all five current states instead.
            val updated = SettingsSnapshot.of(
                primaryState, secondaryState, settings.tertiary.state(), SettingState.Active, quinaryState
            )
            handler.store.save(updated)
                .collect(BlockCollector(9, handler, loadedState))
            Unit
        }
        27 -> {
            val handler = second as ProgressModel
            val item = first as PinViewModel
            val pinFlow = item.auth.fetch(handler.trigger.authMethod, dialogId.Pin)
            pinFlow.collect(PinResponseHandler(item, handler, 0))
            Unit
        }
        28 -> {
            val handler = second as ViewPagerController
            // Nothing runs when the handler is disabled, and when it is enabled the channel must
            // be non-null.
            if (handler.isEnabled()) {
                var collected = false
                // The onCompletion hook sets collected only once the channel-backed flow
                // completes, fails or is cancelled. onBack must therefore collect the progress
                // flow before returning, or this branch throws.
                val progress = handler.channel!!.consumeAsFlow().onCompletion { collected = true }
                handler.onBack(progress)
                if (!collected) {
                    throw IllegalStateException("You must collect the progress flow")
                }
            }
            Unit
        }
        else -> {
            // Any kind outside 0 to 28, including negative values, lands here.
            val handler = second as FallbackConfigRepositoryImpl
            val lastUpdatedAtStore = first as KeystoreAesCbcWorkaroundPrefsStore
            val settings = lastUpdatedAtStore.settings
            val primaryState = settings.primary.state()
            val secondaryState = settings.secondary.state()
            val quinaryState = settings.quinary.state()
            val quaternaryState = settings.quaternary.state()
            val tertiaryState = settings.tertiary.state()
            val updated = SettingsSnapshot.of(primaryState, secondaryState, tertiaryState, quaternaryState, quinaryState)
            // The snapshot is saved, and the save flow is collected by a collector that also
            // receives the snapshot and the source store.
            handler.store.save(updated)
                .collect(SettingsCollector(handler, updated, lastUpdatedAtStore, 1))
            Unit
        }
    }

}
