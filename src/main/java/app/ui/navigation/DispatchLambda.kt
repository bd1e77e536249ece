/*
 * Packs several unrelated one-argument callbacks into one class. Kind picks the branch, the four
 * constructor values are cast to that branch's captured objects, and the call argument is its
 * input. The branches add a back stack entry, forward a scroll animation's progress, react to an
 * address load, start a text input session, record heartbeat values in preferences, fill a country
 * list, and step frame animations. Each cast assumes the lambda was built with the matching kind,
 * so a mismatch throws ClassCastException.
 */
package app.ui.navigation

import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import app.upgrades.AddonCountry
import app.addon.SortOrder
import app.address.AddressLoadedState
import app.animation.ColorScheme
import app.animation.NodeAnimation
import app.plans.ui.ScreenLambda
import app.animation.ViewBinder
import app.banner.BannerContent
import app.coroutines.DispatchLambda2
import app.compose.ComposableLambda
import app.countries.CountriesState
import app.countries.ErrorItem
import app.countries.ItemListContent
import app.countries.Loaded
import app.countries.LoadingItem
import app.countries.SeeAllCountriesScreenKt
import app.destinations.SavedStateOwner
import app.editor.DisposeHandle
import app.editor.EditorViewModel
import app.errors.BranchError
import app.events.EventBus
import app.heartbeat.HeartbeatStorage
import app.keys.PreferenceKeys
import app.labels.DayLabel
import plans.ItemLookup
import app.navigation.NavBackStackEntry
import app.navigation.NavController
import app.navigation.NavDestinationBase
import app.ui3.PlanContent
import app.prefs.PreferenceEditor
import app.prefs.PreferenceKey
import app.runtime.AnimatedState
import app.runtime.EffectScope
import app.runtime.MutableState
import app.scroll.ParseException2
import app.scroll.ScrollMath
import app.banner2.ScrollScope
import app.storage.PreferenceStore
import app.strings.NordaFenSeeAllCountriesStrings
import app.text.InputServiceHolder
import app.text.InputSession
import app.text.LayoutRequest
import app.text.MutableStateHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

public class DispatchLambda(public val first: Any?, public val second: Any?, public val third: Any?, public val fourth: Any?, public val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Sets the shared boolean before adding p1 to the controller's back stack for the
            // captured destination and arguments.
            0 -> {
                (first as Ref.BooleanRef).element = true
                (second as FlowControllerImpl).addEntryToBackStack(third as NavDestinationBase, fourth as Bundle?, p1 as NavBackStackEntry, emptyList())
                return Unit
            }

            1 -> {
                val fetchWork = first as Ref.FloatRef
                val parseException2 = second as ParseException2
                val scrollScope = third as ScrollScope
                val stopCondition = fourth as FloatPredicate
                val viewBinder2 = p1 as ViewBinder
                // delta is how far the animated value has moved beyond what fetchWork already
                // holds. For example, value 30 with 10 recorded gives 20.
                val floatValue = (viewBinder2.currentValue.value as Number).toFloat() - fetchWork.element
                if (!ScrollMath.isNearlyZero(floatValue)) {
                    // The part of delta that dispatchScroll does not absorb is left over, and any
                    // leftover cancels the animation. With delta 20 and 15 absorbed, 5 remains and
                    // the scroll stops.
                    val floatValue2 = floatValue - parseException2.dispatchScroll(scrollScope, floatValue)
                    if (!ScrollMath.isNearlyZero(floatValue2)) {
                        viewBinder2.cancel()
                        return Unit
                    }
                    // Only an absorbed delta is added, so fetchWork stays equal to the total
                    // scrolled so far.
                    fetchWork.element += floatValue
                }
                // stopCondition sees the running total, so the animation can be ended even while
                // every scroll step is absorbed.
                if (stopCondition.invoke(fetchWork.element) as Boolean) {
                    viewBinder2.cancel()
                }
                return Unit
            }

            2 -> {
                val savedStateOwner = first as SavedStateOwner
                val navController = second as NavController
                val eventBus = third as EventBus
                val str = fourth as String
                val addressLoadedState = p1 as AddressLoadedState
                // Status ordinal 0 navigates through the owner. Ordinal 1 clears the bus before
                // posting an event built from the owner and str. Any other ordinal throws
                // BranchError.
                when (addressLoadedState.status.ordinal) {
                    0 -> savedStateOwner.navigate(navController)
                    1 -> {
                        eventBus.clear()
                        eventBus.post(PlanContent.createEvent(savedStateOwner, null, str))
                    }

                    else -> throw BranchError(8)
                }
                return Unit
            }

            3 -> {
                val editorViewModel = first as EditorViewModel
                val inputServiceHolder = second as InputServiceHolder
                val mutableStateHolder = third as MutableStateHolder
                val layoutRequest = fourth as LayoutRequest
                val effectScope = p1 as EffectScope
                // Only a focused editor starts a session, but a DisposeHandle is returned either
                // way.
                if (editorViewModel.isFocused()) {
                    val dispatchingAction = editorViewModel.processor
                    val errors = editorViewModel.valueCallback
                    val renderPolicy = editorViewModel.actionCallback
                    // The callback is built before the session exists, so it reaches the session
                    // through this ref. The ref is filled only after startInput has run and the
                    // session is stored in the holder.
                    val nodeBinder = Ref.ObjectRef<Any?>()
                    val destinationLambda = DispatchLambda2(dispatchingAction, errors, nodeBinder, 20)
                    val prettyPrintTokenStream = inputServiceHolder.service
                    prettyPrintTokenStream.startInput(mutableStateHolder, layoutRequest, destinationLambda, renderPolicy)
                    val session = InputSession(inputServiceHolder, prettyPrintTokenStream)
                    inputServiceHolder.currentSession.set(session)
                    nodeBinder.element = session
                    editorViewModel.inputSession = session
                }
                return DisposeHandle()
            }

            4 -> {
                val heartbeatStorage = first as HeartbeatStorage
                val entryValue = second as String
                val previousName = third as String
                val setKey = fourth as PreferenceKey
                val editor = p1 as PreferenceEditor
                // When entryValue matches the last entry written, nothing is counted. The value is
                // only moved into setKey's set when findKey finds it under a key whose name
                // differs from previousName.
                if ((PreferenceStore.getOrDefault(editor, HeartbeatStorage.lastEntryKey, "") as String) == entryValue) {
                    val existingKey = heartbeatStorage.findKey(editor, entryValue)
                    if (existingKey != null && existingKey.name != previousName) {
                        synchronized(heartbeatStorage) {
                            heartbeatStorage.removeValue(editor, entryValue)
                            val set = HashSet(PreferenceStore.getOrDefault(editor, setKey, HashSet<String>()) as Collection<String>)
                            set.add(entryValue)
                            editor.putSet(setKey, set)
                        }
                    }
                } else {
                    val countKey = HeartbeatStorage.countKey
                    var count = PreferenceStore.getOrDefault(editor, countKey, 0L) as Long
                    // At the limit, the lowest stored value is dropped before a new one is added.
                    if (count + 1L == 30L) {
                        synchronized(heartbeatStorage) {
                            val storedCount = PreferenceStore.getOrDefault(editor, countKey, 0L) as Long
                            var oldestKeyName = ""
                            var oldestSet: Set<String> = HashSet()
                            var oldestValue: String? = null
                            // Scans every set-valued preference for the smallest string by
                            // compareTo, and on a tie the first one found is kept. The set holding
                            // it is then written back without that value.
                            for (entry in editor.asMap().entries) {
                                if (entry.value is Set<*>) {
                                    val values = entry.value as Set<String>
                                    for (value in values) {
                                        if (oldestValue != null && oldestValue.compareTo(value) <= 0) {
                                            continue
                                        }
                                        oldestKeyName = (entry.key as PreferenceKey).name
                                        oldestValue = value
                                        oldestSet = values
                                    }
                                }
                            }
                            val remaining = HashSet<String?>(oldestSet)
                            remaining.remove(oldestValue)
                            editor.putSet(PreferenceKeys.stringSetKey(oldestKeyName), remaining)
                            // With 29 stored, count becomes 28 here and the write below stores 29
                            // again, so the total never reaches 30.
                            count = storedCount - 1L
                            editor.set(HeartbeatStorage.countKey, count)
                        }
                    }
                    val set = HashSet(PreferenceStore.getOrDefault(editor, setKey, HashSet<String>()) as Collection<String>)
                    set.add(entryValue)
                    editor.putSet(setKey, set)
                    // Outside the limit case this only increments, so 5 becomes 6. lastEntryKey
                    // then records entryValue, which sends an immediate repeat of the same value
                    // into the first branch.
                    editor.set(HeartbeatStorage.countKey, count + 1L)
                    editor.set(HeartbeatStorage.lastEntryKey, entryValue)
                }
                return null
            }

            5 -> {
                val countriesState = first as CountriesState
                val action = second as Function0<*>
                val allCountry = third as NordaFenSeeAllCountriesStrings
                val action2 = fourth as Function0<*>
                val lazyListScope = p1 as LazyListScope
                // Error and loading states each add a single item, and the loading item wraps
                // action. A state of any other type adds nothing.
                if (countriesState is ErrorItem) {
                    lazyListScope.item(null, null, SeeAllCountriesScreenKt.content)
                } else if (countriesState is LoadingItem) {
                    lazyListScope.item(null, null, ComposableLambda(DayLabel(5, action), 1373857269, true))
                } else if (countriesState is Loaded) {
                    val loaded = countriesState
                    val allCountry3 = loaded.items
                    val arrayList = ArrayList<AddonCountry>()
                    for (allCountry2 in allCountry3) {
                        // Item codes are uppercased before the membership test, so only uppercase
                        // strings in codes can match.
                        if (loaded.codes.contains(allCountry2.code.uppercase())) {
                            arrayList.add(allCountry2)
                        }
                    }
                    val sortedList = arrayList.sortedWith(SortOrder(4))
                    // The loaded list gets a header item built from the strings, action2 and the
                    // sorted countries, followed by one item per sorted country.
                    lazyListScope.item(null, null, ComposableLambda(BannerContent(allCountry, action2, sortedList, countriesState), -431646026, true))
                    val size = sortedList.size
                    lazyListScope.items(size, null, ItemLookup(7, sortedList), ComposableLambda(ItemListContent(sortedList), 802480018, true))
                }
                return Unit
            }

            else -> {
                val mutableState2 = first as MutableState
                val contextExecutor = second as ColorScheme
                val fetchWork2 = third as Ref.FloatRef
                val coroutineScope = fourth as CoroutineScope
                // p1 is the frame time, and a restart stores it as startTimeNanos. When
                // mutableState holds an AnimatedState, that value replaces p1 as the time measured
                // against the start.
                val longValue = p1 as Long
                val animatedState = mutableState2.getValue() as AnimatedState?
                var longValue2 = if (animatedState != null) (animatedState.getValue() as Number).toLong() else longValue
                val startTime = contextExecutor.startTimeNanos
                val dispatchingList = contextExecutor.animations
                // Restart all animations when not started yet or when the duration scale changed.
                if (startTime == Long.MIN_VALUE || fetchWork2.element != ScreenLambda.durationScale(coroutineScope.coroutineContext)) {
                    contextExecutor.startTimeNanos = longValue
                    val resetArr = dispatchingList.content
                    for (i in 0 until dispatchingList.size) {
                        (resetArr[i] as NodeAnimation).resetPending = true
                    }
                    // Storing the current scale here means the next frame restarts only if the
                    // scale changes again.
                    fetchWork2.element = ScreenLambda.durationScale(coroutineScope.coroutineContext)
                }
                val f = fetchWork2.element
                if (f == 0.0f) {
                    // Animations are disabled: jump straight to the target values.
                    val objArr = dispatchingList.content
                    for (i in 0 until dispatchingList.size) {
                        val nodeAnimation = objArr[i] as NodeAnimation
                        val compositionImpl = nodeAnimation.animation
                        val maxIterations = compositionImpl.targetValue
                        nodeAnimation.valueState.setValue(maxIterations)
                        nodeAnimation.resetPending = true
                    }
                } else {
                    // Play time is the elapsed time divided by the duration scale. For example,
                    // 2,000,000 elapsed with scale 2.0 gives 1,000,000.
                    val longValue3 = ((longValue2 - contextExecutor.startTimeNanos) / f).toLong()
                    val objArr2 = dispatchingList.content
                    var z = true
                    for (i2 in 0 until dispatchingList.size) {
                        val nodeAnimation = objArr2[i2] as NodeAnimation
                        if (!nodeAnimation.isFinished) {
                            nodeAnimation.transition.refreshState.setValue(false)
                            // After a restart each animation takes the current play time as its
                            // own start, so its value is sampled from zero elapsed.
                            if (nodeAnimation.resetPending) {
                                nodeAnimation.resetPending = false
                                nodeAnimation.startTime = longValue3
                            }
                            val runtimeParticle = nodeAnimation.animation
                            val value = runtimeParticle.valueAt(longValue3 - nodeAnimation.startTime)
                            nodeAnimation.valueState.setValue(value)
                            nodeAnimation.isFinished = runtimeParticle.isFinishedAt(longValue3 - nodeAnimation.startTime)
                        }
                        if (!nodeAnimation.isFinished) {
                            z = false
                        }
                    }
                    // isRunning is true while any animation is unfinished, because z stays true
                    // only when every one has finished.
                    contextExecutor.isRunning.setValue(!z)
                }
                return Unit
            }
        }
    }
}
