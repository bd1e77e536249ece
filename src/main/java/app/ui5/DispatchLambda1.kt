/*
 * Implements one function object whose invoke casts its argument and the value captured at
 * construction according to an integer kind, then runs the matching body. The bodies build
 * accessibility actions or content descriptions, log analytics events, update view-model state,
 * format debug strings, map remote data into a SuccessResult, or draw a drawable. The kind is
 * fixed at construction, so each instance always runs the same branch. A captured value or
 * argument of the wrong type for that kind fails with a ClassCastException. Branches that launch
 * coroutines return Unit at once, before the launched work runs.
 */
package app.ui5

import android.content.ClipData
import android.graphics.drawable.Drawable
import app.billing3.DispatchingAction
import app.coroutines3.ResumableTask
import app.flows.OtpViewModel
import app.injection.BaseViewModel
import app.injection.SaveState
import app.jobs.ActivityResultTask
import app.landing.LandingState
import app.landing.LandingViewModel
import app.network.SuccessResult
import app.outcome.Outcome
import app.outcome.OutcomeSuccess
import app.overdue.PaymentState
import app.overdue.PaymentViewModel
import app.overdue.ShowCheckout
import pin.PinLoaded
import pin.PinViewModel
import androidx.compose.ui.semantics.CustomAccessibilityAction
import app.flow3.ConsentExperimentScreen
import app.flow3.FirebaseRemoteConfigDto as RemoteConfigDto2
import app.flow3.RemoteConfigState
import app.flow3.StatusMessageRepository
import app.settings2.DiscountData
import app.sheet.ObservableStateHolder
import app.sim.ui.FontUtils
import app.strings.CardModel as PaymentCardItem
import account.SubscriptionViewModel
import app.ui5.LinkedAction as SelectionState
import app.ui6.StateViewModel
import upgrade.UpgradeViewModel
import com.weltavik.engine.content.model.IdAmplianceDiscount
import com.weltavik.engine.remoteconfig.FinalOfferConfigDto
import com.weltavik.engine.remoteconfig.HomeConfiguration
import java.io.IOException
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.activity.result.ActivityResult
import okhttp3.internal.cache.DiskLruCache
import okio.ForwardingFileSystem
import okio.Path
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.semantics.contentDescription

/** Single-argument callback that runs one of several bodies, chosen by [kind], over [captured]. */
class DispatchLambda1(@JvmField val kind: Int, @JvmField val captured: Any?) : (Any?) -> Any? {

    constructor(kind: Int, captured: Any?, extra: Any?) : this(kind, captured)

    /**
     * Every branch is an expression: those that only cause effects yield Unit, and any kind
     * outside 0..28, negative ones included, falls through to the drawing branch at the end.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            // Builds one CustomAccessibilityAction per item, labelled with its tag, so the output
            // list has the same size as the input; an empty list still sets an empty CustomActions
            // property.
            val iterable = captured as List<SelectionState>
            val scope = arg as androidx.compose.ui.semantics.SemanticsPropertyReceiver
            val dest = java.util.ArrayList<CustomAccessibilityAction>(iterable.size)
            for (k1 in iterable) {
                val a: String = k1.tag
                // Each action's body is a DispatchingAction of kind 1 over the item, run later by
                // the accessibility framework; its result is cast to Boolean, so it must return a
                // Boolean or that cast throws.
                val b = DispatchingAction(1, k1)
                dest.add(CustomAccessibilityAction(a) { b.invoke() as Boolean })
            }
            // Assigning this key replaces any custom actions set earlier on the same semantics
            // receiver.
            scope[androidx.compose.ui.semantics.SemanticsActions.CustomActions] = dest
            Unit
        }

        1 -> {
            val d = captured as StateViewModel
            val s1: String = arg as String
            // The incoming string is passed straight through as the event name to
            // BaseViewModel.logEvent for this view model.
            BaseViewModel.logEvent(d, s1)
            Unit
        }

        2 -> {
            throw UnsupportedOperationException("compose-foundation internal")
        }

        3 -> {
            throw UnsupportedOperationException("compose-foundation internal")
        }

        4 -> {
            throw UnsupportedOperationException("compose-ui internal")
        }

        5 -> {
            throw UnsupportedOperationException("compose-ui font internal")
        }

        6 -> {
            val future = captured as CompletableFuture<*>?
            val cause = arg as Throwable?
            throw UnsupportedOperationException("kotlinx-coroutines future internal")
        }

        7 -> {
            val cause = arg as Throwable?
            throw UnsupportedOperationException("play-services tasks internal")
        }

        8 -> {
            val f = arg as Float
            throw UnsupportedOperationException("compose-foundation pager internal")
        }

        9 -> {
            val s = captured as ForwardingFileSystem
            val f0 = arg as Path
            // Returns whatever onPathResult returns for the operation name listRecursively, so
            // each path produced by a recursive listing passes through the forwarding file system.
            s.onPathResult(f0, "listRecursively")
        }

        10 -> {
            val g = captured as androidx.compose.ui.text.input.EditCommand
            val g1 = arg as androidx.compose.ui.text.input.EditCommand
            // The prefix marks the captured command by identity: the same instance gets " > ", any
            // other gets three spaces so the lines stay aligned.
            val builder = StringBuilder(if (g === g1) " > " else "   ")
            (if (g1 is androidx.compose.ui.text.input.CommitTextCommand) {
                "CommitTextCommand(text.length=${g1.text.length}, newCursorPosition=${g1.newCursorPosition})"
            } else if (g1 is androidx.compose.ui.text.input.SetComposingTextCommand) {
                "SetComposingTextCommand(text.length=${g1.text.length}, newCursorPosition=${g1.newCursorPosition})"
            } else if (g1 is androidx.compose.ui.text.input.SetComposingRegionCommand) {
                // Region, deletion and selection commands carry only positions and counts, so
                // their own toString is used, while the two text-bearing commands above print just
                // text.length and never the text itself.
                g1.toString()
            } else if (g1 is androidx.compose.ui.text.input.DeleteSurroundingTextCommand) {
                g1.toString()
            } else if (g1 is androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand) {
                g1.toString()
            } else if (g1 is androidx.compose.ui.text.input.SetSelectionCommand) {
                g1.toString()
            } else if (g1 is androidx.compose.ui.text.input.FinishComposingTextCommand) {
                "FinishComposingTextCommand()"
            } else if (g1 is androidx.compose.ui.text.input.DeleteAllCommand) {
                "DeleteAllCommand()"
            } else {
                "Unknown EditCommand: ${g1.javaClass.kotlin.qualifiedName ?: "{anonymous EditCommand}"}"
            }).let { msg -> builder.append(msg).toString() }
        }

        11 -> {
            val g = captured as PinViewModel
            val s1: String = arg as String
            val f3 = g.state
            // Copying happens only when the state currently holds PinLoaded; in any other state
            // the call does nothing.
            if ((f3.value as? PinLoaded) != null) {
                val newPlainText = ClipData.newPlainText("Customer service pin", s1)
                g.clipboardManager.setPrimaryClip(newPlainText)
                // The state is read again after the copy, and the toast flag is set on a copy of
                // that snapshot inside a launched coroutine, so the update lands after this call
                // returns.
                val value = f3.value
                if (value is PinLoaded) {
                    g.scope.launch { g.state.value = value.copy(showCopiedToast = true) }
                }
            }
            Unit
        }

        12 -> {
            val i = captured as OtpViewModel
            val result = arg as Outcome<*>
            // Only a successful outcome goes on, and its value must be a String or the cast
            // throws; a failure outcome or a null loadedState is ignored.
            if (result is OutcomeSuccess<*>) {
                val a10 = result.value as String
                val d2 = i.loadedState
                if (d2 != null) {
                    // The task receives the view model, the string and the loaded state, in that
                    // order.
                    i.scope.launch(block = ResumableTask(i, a10, d2, null, 7) as suspend CoroutineScope.() -> Unit)
                }
            }
            Unit
        }

        13 -> {
            val diskLruCache = captured as DiskLruCache?
            val iOException = arg as IOException?
            throw UnsupportedOperationException("okhttp internal")
        }

        14 -> {
            throw UnsupportedOperationException("compose-foundation text internal")
        }

        15 -> {
            var f = arg as Float
            throw UnsupportedOperationException("compose-foundation internal")
            // Clamp the delta so the offset stays within 0..max
                // Worked example: offset 30, max 100, delta 90 gives 120, so the delta becomes 70
                // and the offset ends at 100.
                // Worked example: offset 30, delta -50 gives -20, so the delta becomes -30 and the
                // offset ends at 0.
            // Returns the delta actually applied, which can be smaller than the one requested.
        }

        16 -> {
            val t = captured as SubscriptionViewModel
            // True logs the enabled event and false the disabled one; a null argument throws in
            // the cast.
            if (arg as Boolean) {
                BaseViewModel.logEvent(t, "upgrade_delivery_returns_info_enabled")
            } else {
                BaseViewModel.logEvent(t, "upgrade_delivery_returns_info_disabled")
            }
            Unit
        }

        17 -> {
            val c = captured as DiscountData
            val discount = arg as IdAmplianceDiscount
            val domain = discount.toDomain(c)
            SuccessResult(domain)
        }

        18 -> {
            val e = captured as LandingViewModel
            val result = arg as ActivityResult
            val w1 = result.data
            // A result carrying an Intent continues in an ActivityResultTask on the view model's
            // scope; a result with no data resets loginState to NotSaving.
            if (w1 != null) {
                e.scope.launch(block = ActivityResultTask(e, w1, null, 5))
            } else {
                val f3 = e.state
                // The current value must be a LandingState; the copy keeps every other field
                // unchanged.
                f3.value = (f3.value as LandingState).copy(loginState = SaveState.NotSaving)
            }
            Unit
        }

        19 -> {
            val c = captured as ObservableStateHolder
            val s1: String = arg as String
            // Same pattern as kind 1, with an ObservableStateHolder as the receiver.
            BaseViewModel.logEvent(c, s1)
            Unit
        }

        20 -> {
            throw UnsupportedOperationException("firebase-common heartbeat internal")
            // Keep only today's entry in each string-set preference and count the ones kept
                // Entries whose value is not a set are left untouched.
                        // Any other dates in the set are dropped, so the set holds only today's
                        // date.
                        // A set without today's date is removed entirely.
            // The count key is removed when no set was kept, rather than being stored as 0.
        }

        21 -> {
            val arg = arg
            // An element that is the captured collection itself prints as "(this Collection)"
            // instead of recursing; a null element prints as "null".
            if (arg === captured) "(this Collection)" else arg.toString()
        }

        22 -> {
            val f = captured
            val entry = arg as Map.Entry<*, *>
            // Formats one entry as key=value, showing "(this Map)" wherever the key or value is
            // the captured map itself, so a map that contains itself does not recurse forever. For
            // example, the entry (a, 1) gives "a=1".
            val key = entry.key
            val value = entry.value
            StringBuilder()
                .append(if (key === f) "(this Map)" else key.toString())
                .append('=')
                .append(if (value !== f) value.toString() else "(this Map)")
                .toString()
        }

        23 -> {
            val l = captured as PaymentViewModel
            val s1: String = arg as String
            // The cast throws if the flow holds anything other than a PaymentState; any state
            // except ShowCheckout ignores the string.
            val b10 = l.stateFlow.value as PaymentState
            if (b10 is ShowCheckout) {
                // Argument order differs from kind 12: the string comes first, then the view model
                // and the checkout state.
                l.scope.launch(block = ResumableTask(s1, l, b10, null, 10) as suspend CoroutineScope.() -> Unit)
            }
            Unit
        }

        24 -> {
            val l = captured as UpgradeViewModel
            if (arg as Boolean) {
                BaseViewModel.logEvent(l, "upgrade_delivery_returns_info_enabled")
            } else {
                BaseViewModel.logEvent(l, "upgrade_delivery_returns_info_disabled")
            }
            Unit
        }

        25 -> {
            throw UnsupportedOperationException("compose-ui internal")
        }

        26 -> {
            val c = captured as StatusMessageRepository
            val b = arg as RemoteConfigDto2
            // Nullable string fields default to the empty string, so each parser below always gets
            // a non-null input.
            val schemaVersion = b.minimumVersionNumber
            val lastModifiedDate = b.maintenanceTitle.orEmpty()
            val matchingVersionUrl = b.maintenanceMessage.orEmpty()
            val configurationJson = b.homeConfiguration.orEmpty()
            // The scope value supplies adapter(...) here, and its fromJson parses the embedded
            // configuration JSON.
            val configurationResult = c.scope
            // Any exception while parsing yields a null homeConfiguration rather than failing the
            // whole mapping.
            val homeConfiguration = try {
                configurationResult.adapter(HomeConfiguration::class.java).fromJson(configurationJson) as HomeConfiguration?
            } catch (e: Exception) {
                null
            }
            // Each status field goes through parseStatusMessage, with an absent field passed as
            // the empty string.
            val homeStatusMessage = c.parseStatusMessage(b.maintenanceStatus.orEmpty())
            val accountStatusMessage = c.parseStatusMessage(b.serviceStatus.orEmpty())
            val billingStatusMessage = c.parseStatusMessage(b.infoStatus.orEmpty())
            val reviewPromptEnabled = b.estimatedBillBreakdownEnabled
            val deliveryBannerEnabled = b.eSimSurveyEnabled
            val securityIncidentBannerEnabled = b.reportProblemSurveyEnabled
            val paymentStatusMessage = c.parseStatusMessage(b.switchServiceStatus.orEmpty())
            val alertStatusMessage = c.parseStatusMessage(b.leaveProviderServiceStatus.orEmpty())
            val finalOfferConfigJson = b.finalOfferConfig.orEmpty()
            // Parsed the same way as the home configuration: any exception gives null.
            val finalOfferConfig = try {
                configurationResult.adapter(FinalOfferConfigDto::class.java).fromJson(finalOfferConfigJson) as FinalOfferConfigDto?
            } catch (e: Exception) {
                null
            }
            val finalOfferEnabled = b.newCommunicationPrefsEnabled
            val superSimValidationEnabled = b.newCommunicationPrefsExperimentEnabled
            val superSimFlowCharityEnabled = b.retailerCommunicationPrefsEnabled
            val consentExperimentScreen = b.retailerConsentScreen
            // Only the exact strings screenA and screenB select a consent screen; null or any
            // other value gives None.
            val configScreen = when (consentExperimentScreen) {
                "screenA" -> ConsentExperimentScreen.EmailOnly
                "screenB" -> ConsentExperimentScreen.EmailAndSms
                else -> ConsentExperimentScreen.None
            }
            val okAndWebFlow = b.otpLiveChatEnabled
            // Arguments are positional, so their order must match RemoteConfigState's constructor;
            // two swapped booleans would still compile.
            val remoteConfigState = RemoteConfigState(
                schemaVersion,
                lastModifiedDate,
                matchingVersionUrl,
                homeConfiguration,
                homeStatusMessage,
                accountStatusMessage,
                billingStatusMessage,
                reviewPromptEnabled,
                deliveryBannerEnabled,
                securityIncidentBannerEnabled,
                paymentStatusMessage,
                alertStatusMessage,
                finalOfferConfig,
                finalOfferEnabled,
                superSimValidationEnabled,
                superSimFlowCharityEnabled,
                configScreen,
                okAndWebFlow,
            )
            SuccessResult(remoteConfigState)
        }

        27 -> {
            val channel = captured as ProducerScope<Any?>
            // trySend does not suspend; if the channel cannot accept the value, the failed result
            // is dropped and the branch still returns Unit.
            channel.trySend(SuccessResult(Unit))
            Unit
        }

        28 -> {
            val card = captured as PaymentCardItem
            val scope = arg as androidx.compose.ui.semantics.SemanticsPropertyReceiver
            // Sets a fixed content description, passed through FontUtils.toAccessibleText, on the
            // card's semantics node.
            scope.contentDescription = (FontUtils.toAccessibleText("This card is used for making purchases through Examplecell."))
            Unit
        }

        else -> {
            val drawable: Drawable = captured as Drawable
            val scope = arg as androidx.compose.ui.graphics.drawscope.DrawScope
            val canvas = scope.drawContext.canvas
            // The packed size holds width in the high 32 bits and height in the low 32 bits
            val i = scope.size.width.toInt()
            val i2 = scope.size.height.toInt()
            // Bounds are reset on every call so the drawable always fills the current draw area,
            // even after a resize.
            drawable.setBounds(0, 0, i, i2)
            // Drawable draws only onto an android.graphics.Canvas, so the Compose canvas is
            // unwrapped to its native one.
            drawable.draw(canvas.nativeCanvas)
            Unit
        }
    }
}
