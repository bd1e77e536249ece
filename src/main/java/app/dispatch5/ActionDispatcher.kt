/*
 * Acts as one function object that holds many small callbacks, and the integer given at
 * construction decides which one runs on each call. Each branch casts the captured target and the
 * incoming argument to the types it expects, then updates view-model state, forwards to a
 * repository or node, or builds a result value. A mismatched pairing of position, target and
 * argument fails with a ClassCastException at the first cast. Most branches return Unit, while
 * some return a result that the caller uses.
 */
package app.dispatch5

import app.cache.CacheMode
import app.flow3.RemoteConfigState
import app.injection.BaseViewModel
import app.login.LoginViewModel
import app.network.FailureResult
import app.pririmex.SurveyType
import app.settings2.LoadedSubscriptions
import app.settings2.Subscription
import app.settings2.SubscriptionsViewModel
import app.ui.CountryPickerViewModel
import app.ui.CountrySelected
import app.ui3.DisposeHandle
import app.upgrades.AddonCountry
import app.compose.node.TextContextMenuDataNode
import app.compose.node.TextNode
import account.api.SubscriptionsRepository
import ui.signin.ReminderViewModel
import subscription3.SubscriptionRepository
import subscription3.SubscriptionResult
import upgrade2.UpgradeViewModel
import nav.result.NavResult
import nav.result.NavResultSuccess
import calendar.DayLabel
import text.SemanticsModifiers
import text.TextHandle
import nodes.BooleanValue
import receivers.PropertyReceiver
import styles.TextStyleProvider
import navstack.StackEntry
import navstack.NavigatorKey
import com.weltavik.engine.network.api.VerifySubscriptionResultDto
import java.io.IOException
import values.NodeValue
import indexing.IndexHandler
import dates.DayLabelProvider
import input.TextInputHolder
import screen.ScreenEventHandler
import requests.RetryableRequest
import events.EventPayload
import errors.BranchError
import nodes.NodeHelpers

// Runs one of several callbacks, chosen by [pos], against the captured [target].
class ActionDispatcher(val pos: Int, val target: Any) : (Any?) -> Any? {

    // The third argument is ignored.
    constructor(pos: Int, target: Any, extra: Any?) : this(pos, target)

    /**
     * The dispatcher keeps no state of its own, so calls are independent apart from what the
     * targets hold. Any position outside 0 to 16, including negative values, falls through to the
     * final branch.
     */
    override fun invoke(arg: Any?): Any? {
        when (pos) {
            0 -> {
                val self = target as Handler2
                // Everything runs under the target's lock, so the lazy receiver setup and the
                // dispatch happen as one step. Both pending and its key must be non-null here, or
                // the non-null assertions throw.
                synchronized(self.lock) {
                    val holder = self.pending!!
                    val key = holder.key!!
                    val prevState = holder.version
                    val obs = holder.receiver
                    // The receiver is created only once. It is stored both on the holder and in
                    // its flow map under the key, so later calls reuse the same instance.
                    val callback: PropertyReceiver = if (obs == null) {
                        val created = PropertyReceiver()
                        holder.receiver = created
                        holder.flow.put(key, created)
                        created
                    } else obs
                    holder.dispatch(arg, prevState, key, callback)
                    return Unit
                }
            }

            1 -> {
                val self = target as CountryPickerViewModel
                val navResult = arg as NavResult
                // Results that are not a success leave the country state unchanged.
                if (navResult is NavResultSuccess) {
                    self.countryState.value = CountrySelected(navResult.value as AddonCountry)
                }
                return Unit
            }

            2 -> {
                val self = target as TextNode
                // The node's action receives the value together with what NodeHelpers.resolve
                // returns for this node and TextStyleProvider.key.
                self.onAction.invoke(arg as NodeValue, NodeHelpers.resolve(self, TextStyleProvider.key))
                return Unit
            }

            3 -> {
                val node = target as NodeValue
                // The roles are swapped here: the argument is the function, and the captured
                // target is what gets passed to it.
                val braces = arg as (Any?) -> Any?
                braces.invoke(node)
                return Unit
            }

            4 -> {
                val self = target as ActionDispatcher
                val node = arg as BooleanValue
                // Any BooleanValue that is not a TextContextMenuDataNode throws here.
                val cpNode = node as? TextContextMenuDataNode
                    ?: throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                // The data goes to another dispatcher, whose own position picks the callback. True
                // is returned whatever that call yields.
                self.invoke(cpNode.data)
                return true
            }

            5 -> {
                val self = target as SubscriptionsViewModel
                val subscription = arg as Subscription
                // The use case learns of the selection before the UI state changes.
                self.subscriptionsUseCase.select(subscription.id)
                val current = self.state
                (current.value as? LoadedSubscriptions)?.let {
                    current.value = LoadedSubscriptions(it.subscriptions, subscription, true)
                }
                return Unit
            }

            6 -> {
                val handler = target as IndexHandler
                // The handler's result is passed back to the caller as it is.
                return handler.handleIndex(arg as Int)
            }

            7 -> {
                val self = target as DayLabelProvider
                arg as DayLabel
                // The label is only type-checked. Each call returns a new handle built from 9 and
                // the provider.
                return DisposeHandle(9, self)
            }

            8 -> {
                val cpNode = target as TextInputHolder
                val handle = arg as TextHandle
                cpNode.text = SemanticsModifiers.convert(handle, true)
                return Unit
            }

            9 -> {
                val self = target as SubscriptionsRepository
                arg as List<*>
                val selected = self.selectedSubscriptionId.value
                // The list is only type-checked. The outcome depends only on the stored id: a
                // non-null id gives a success carrying it, and null gives a FailureResult.
                return if (selected != null) {
                    app.network.SuccessResult(selected)
                } else {
                    FailureResult()
                }
            }

            10 -> {
                val self = target as LoginViewModel
                // Only true starts authentication, and false does nothing.
                if (arg as Boolean) {
                    self.authUseCase.execute()
                }
                return Unit
            }

            11 -> {
                val self = target as ReminderViewModel
                BaseViewModel.logScreenOnly(self, arg as String)
                return Unit
            }

            12 -> {
                val cpNode = target as ScreenEventHandler
                cpNode.handle(arg as EventPayload)
                return Unit
            }

            13 -> {
                val self = target as NavigatorKey
                val cpNode = arg as StackEntry
                val destSaved = cpNode.state
                val dest = cpNode.destination
                // A missing destination returns null. The state is saved once before resolving. If
                // resolving gives null, the result is null. If it gives the same destination, the
                // entry itself is returned. Otherwise the branch navigates using arguments built
                // from a second save.
                if (dest != null) {
                    destSaved.saveState()
                    val resolved = self.resolve(dest)
                    if (resolved != null) {
                        if (!resolved.equals(dest)) {
                            val args = resolved.createArguments(destSaved.saveState())
                            return self.navigator().navigate(resolved, args)
                        }
                        return cpNode
                    }
                }
                return null
            }

            14 -> {
                val self = target as SubscriptionRepository
                val dto = arg as VerifySubscriptionResultDto
                // The payload is attached only when live cache mode is enabled, and otherwise the
                // result carries null. A success is returned in both cases.
                val attached = if (CacheMode.Live.enabled) dto.payload else null
                val result = SubscriptionResult(attached)
                return app.network.SuccessResult(result)
            }

            15 -> {
                val self = target as RetryableRequest
                arg as IOException
                // The exception is not kept or rethrown. Only the failed flag records it.
                self.failed = true
                return Unit
            }

            16 -> {
                val self = target as SurveyType
                val config = arg as RemoteConfigState
                // Ordinal 0 reads the eSIM survey flag, ordinal 1 reads the report-problem flag,
                // and any other ordinal throws BranchError(8).
                return when (self.ordinal) {
                    0 -> app.network.SuccessResult(config.eSimSurveyEnabled)
                    1 -> app.network.SuccessResult(config.reportProblemSurveyEnabled)
                    else -> throw BranchError(8)
                }
            }

            else -> {
                val self = target as UpgradeViewModel
                // The boolean picks which of the two event names is logged.
                if (arg as Boolean) {
                    BaseViewModel.logEventOnly(self, "upgrade_delivery_returns_info_enabled")
                } else {
                    BaseViewModel.logEventOnly(self, "upgrade_delivery_returns_info_disabled")
                }
                return Unit
            }
        }
    }
}
