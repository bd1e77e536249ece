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
import app.prefs.DateKeyedPreferences
import app.flow3.ConsentExperimentScreen
import app.remoteconfig.RemoteConfigDto2
import app.flow3.RemoteConfigState
import app.flow3.StatusMessageRepository
import app.settings2.DiscountData
import app.sheet.ObservableStateHolder
import app.sim.ui.FontUtils
import app.strings.PaymentCardItem
import account.SubscriptionViewModel
import app.tasks.LaunchWithArgAction
import app.ui6.StateViewModel
import upgrade.UpgradeViewModel
import com.weltavik.engine.content.model.IdAmplianceDiscount
import com.weltavik.engine.remoteconfig.FinalOfferConfigDto
import com.weltavik.engine.remoteconfig.HomeConfiguration
import java.io.IOException
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.future.FutureKt
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.TasksKt
import okhttp3.internal.cache.DiskLruCache
import okio.ForwardingFileSystem
import okio.Path

/** Single-argument callback that runs one of several bodies, chosen by [kind], over [captured]. */
class DispatchLambda1(@JvmField val kind: Int, @JvmField val captured: Any?) : (Any?) -> Any? {

    /**
     * The extra argument is ignored, so this builds the same callback as the two-argument
     * constructor.
     */
    constructor(kind: Int, captured: Any?, extra: Any?) : this(kind, captured)

    /**
     * Each branch casts captured and arg to its own types, so pairing a kind with the wrong values
     * throws ClassCastException. Branches run only for their side effects return Unit.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val iterable = captured as List<SelectionState>
            val scope = arg as d3.b0_2
            // Presized to the input, with one entry per state in the same order.
            val dest = java.util.ArrayList<d3.f_2>(iterable.size)
            for (k1 in iterable) {
                val a: String = k1.label
                val b = DispatchingAction(1, k1)
                dest.add(d3.f_2(a, b))
            }
            scope.c(d3.n.x, dest)
            Unit
        }

        1 -> {
            val d = captured as StateViewModel
            val s1: String = arg as String
            BaseViewModel.logEvent(d, s1)
            Unit
        }

        2 -> {
            val e0 = captured as k0.e0_2
            d1.d_2(3, e0)
        }

        3 -> {
            val o0 = captured as k0.o0_2
            d1.d_2(5, o0)
        }

        4 -> {
            // With no captured handler the result is true.
            val f = captured as t1.f_2?
            if (f != null) f.a(arg) else true
        }

        5 -> {
            val j = captured as k3.j_2
            val a0 = arg as k3.a0_2
            // Builds a copy of the argument with its first field set to null and the rest
            // unchanged.
            j.a(k3.a0_2(null, a0.b, a0.c, a0.d, a0.e)).value
        }

        6 -> {
            val future = captured as CompletableFuture<*>?
            val cause = arg as Throwable?
            FutureKt.a(future, cause)
        }

        7 -> {
            val aVar = captured as zp.a_2?
            val cause = arg as Throwable?
            TasksKt.c(aVar, cause)
        }

        8 -> {
            val g0 = captured as l0.g0_2
            val f = arg as Float
            val b = g0.b
            // Guards against dividing by zero: when b.i() is 0 the ratio is 0.
            val a7: Float = if (b.i() != 0) f / b.i() else 0.0f
            val h11: Int = gx.a_2.J(a7)
            val b2: Int = b.e((b.d.c as g1.k1_2).h() + h11)
            b.q.i(b2)
            Unit
        }

        9 -> {
            val s = captured as ForwardingFileSystem
            val f0 = arg as Path
            s.onPathResult(f0, "listRecursively")
        }

        10 -> {
            val g = captured as l3.g_2
            val g1 = arg as l3.g_2
            // The command equal to captured gets a " > " marker. Every other command gets three
            // spaces, so the lines stay aligned.
            val builder = StringBuilder(if (g === g1) " > " else "   ")
            // Commit and composing commands report only the text length, not the text itself.
            if (g1 is l3.a_2) {
                "CommitTextCommand(text.length=${g1.a.w_3.length}, newCursorPosition=${g1.b})"
            } else if (g1 is l3.u_2) {
                "SetComposingTextCommand(text.length=${g1.a.w_3.length}, newCursorPosition=${g1.b})"
            } else if (g1 is l3.t_2) {
                g1.toString()
            } else if (g1 is l3.e_2) {
                g1.toString()
            } else if (g1 is l3.f_2) {
                g1.toString()
            } else if (g1 is l3.v_2) {
                g1.toString()
            } else if (g1 is l3.i_2) {
                "FinishComposingTextCommand()"
            } else if (g1 is l3.d_2) {
                "DeleteAllCommand()"
            } else {
                "Unknown EditCommand: ${g1.javaClass.kotlin.qualifiedName ?: "{anonymous EditCommand}"}"
            }.let { msg -> builder.append(msg).toString() }
        }

        11 -> {
            val g = captured as PinViewModel
            val s1: String = arg as String
            val f3 = g.uiState
            // Nothing is copied unless the state is PinLoaded.
            if ((f3.value as? PinLoaded) != null) {
                val newPlainText = ClipData.newPlainText("Customer service pin", s1)
                g.clipboardManager.setPrimaryClip(newPlainText)
                val value = f3.value
                // The value is read and checked again, so the launched task only ever gets a
                // PinLoaded.
                if (value is PinLoaded) {
                    g.coroutineScope().launch(block = LaunchWithArgAction(g, value, null, 28))
                }
            }
            Unit
        }

        12 -> {
            val i = captured as OtpViewModel
            val result = arg as Outcome<*>
            // Failed outcomes are dropped without effect. A success launches only when a loaded
            // state exists.
            if (result is OutcomeSuccess<*>) {
                val a10 = result.value as String
                val d2 = i.loadedState()
                if (d2 != null) {
                    i.coroutineScope().launch(block = ResumableTask(i, a10, d2, null, 7))
                }
            }
            Unit
        }

        13 -> {
            val diskLruCache = captured as DiskLruCache?
            val iOException = arg as IOException?
            DiskLruCache.a(diskLruCache, iOException)
        }

        14 -> {
            val q = captured as a1.q_2
            val scope = arg as d3.b0_2
            scope.c(a1.z0_2.c, a1.y0_2(p0.f0_2.Cursor, q.a(), a1.x0_2.Middle, true))
            Unit
        }

        15 -> {
            val g1 = captured as p0.g1_2
            var f = arg as Float
            val a2 = g1.a
            val h12 = a2.h() + f
            val b = g1.b
            // Clamp the delta so the offset stays within 0..max
            if (h12 > b.h()) {
                // Worked example: offset 30, max 100, delta 90 gives 120, so the delta becomes 70
                // and the offset ends at 100.
                f = b.h() - a2.h()
            } else if (h12 < 0.0f) {
                // Worked example: offset 30, delta -50 gives -20, so the delta becomes -30 and the
                // offset ends at 0.
                f = -a2.h()
            }
            a2.i(a2.h() + f)
            // Returns the delta actually applied, which can be smaller than the one requested.
            f
        }

        16 -> {
            val t = captured as SubscriptionViewModel
            if (arg as Boolean) {
                // The boolean picks between the enabled and disabled event names.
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
            val result = arg as i.b_2
            val w1 = result.w
            if (w1 != null) {
                e.coroutineScope().launch(block = ActivityResultTask(e, w1, null, 5))
            } else {
                val f3 = e.uiState
                f3.value = (f3.value as LandingState).copy(saveState = SaveState.NotSaving)
            }
            Unit
        }

        19 -> {
            val c = captured as ObservableStateHolder
            val s1: String = arg as String
            BaseViewModel.logEvent(c, s1)
            Unit
        }

        20 -> {
            val g = captured as DateKeyedPreferences
            val b = arg as h5.b_2
            val c2 = DateKeyedPreferences.COUNT_KEY
            var i = 0L
            // Keep only today's entry in each string-set preference and count the ones kept
            for (entry in b.a().entries) {
                // Entries whose value is not a set are left untouched.
                if (entry.value is Set<*>) {
                    val zones = entry.key as h5.d_2<Set<String>>
                    val details = entry.value as Set<*>
                    val s2 = g.formatDate(System.currentTimeMillis())
                    if (details.contains(s2)) {
                        // Any other dates in the set are dropped, so the set holds only today's
                        // date.
                        val setOf: Set<String> = java.util.Set.of(s2)
                        b.d(zones, setOf)
                        i++
                    } else {
                        // A set without today's date is removed entirely.
                        b.c(zones)
                    }
                }
            }
            // The count key is removed when no set was kept, rather than being stored as 0.
            if (i == 0L) b.c(c2) else b.d(c2, i)
            null
        }

        21 -> {
            val arg = arg
            // A collection that contains itself prints a placeholder here instead of recursing
            // into its own toString.
            if (arg === captured) "(this Collection)" else arg.toString()
        }

        22 -> {
            val f = captured
            val entry = arg as Map.Entry<*, *>
            val key = entry.key
            val value = entry.value
            // The same self-reference guard applies to maps, checked separately for the key and
            // the value.
            StringBuilder()
                .append(if (key === f) "(this Map)" else key.toString())
                .append('=')
                .append(if (value !== f) value.toString() else "(this Map)")
                .toString()
        }

        23 -> {
            val l = captured as PaymentViewModel
            val s1: String = arg as String
            // The cast throws if the state is not a PaymentState. Only ShowCheckout leads to a
            // launch.
            val b10 = l.uiState.value as PaymentState
            if (b10 is ShowCheckout) {
                l.coroutineScope().launch(block = ResumableTask(s1, l, b10, null, 10))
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
            val x = (captured as t1.d_2).x
            if (x != null) x.a(arg) else true
        }

        26 -> {
            val c = captured as StatusMessageRepository
            val b = arg as RemoteConfigDto2
            val schemaVersion = b.schemaVersion
            val lastModifiedDate = b.lastModifiedDate
            val matchingVersionUrl = b.matchingVersionUrl
            val configurationJson = b.homeConfigurationJson
            val configurationResult = c.jsonParser
            // A JSON parse failure yields a null configuration instead of failing the whole
            // result.
            val homeConfiguration = try {
                configurationResult.a(HomeConfiguration::class.java).a(configurationJson) as HomeConfiguration?
            } catch (e: Exception) {
                null
            }
            val homeStatusMessage = c.parseStatusMessage(b.homeStatusMessageJson)
            val accountStatusMessage = c.parseStatusMessage(b.accountStatusMessageJson)
            val billingStatusMessage = c.parseStatusMessage(b.billingStatusMessageJson)
            val reviewPromptEnabled = b.reviewPromptEnabled
            val deliveryBannerEnabled = b.deliveryBannerEnabled
            val securityIncidentBannerEnabled = b.securityIncidentBannerEnabled
            val paymentStatusMessage = c.parseStatusMessage(b.paymentStatusMessageJson)
            val alertStatusMessage = c.parseStatusMessage(b.alertStatusMessageJson)
            val finalOfferConfigJson = b.finalOfferConfigJson
            // The final offer config is handled the same way: bad JSON gives null.
            val finalOfferConfig = try {
                configurationResult.a(FinalOfferConfigDto::class.java).a(finalOfferConfigJson) as FinalOfferConfigDto?
            } catch (e: Exception) {
                null
            }
            val finalOfferEnabled = b.finalOfferEnabled
            val superSimValidationEnabled = b.superSimValidationEnabled
            val superSimFlowCharityEnabled = b.superSimFlowCharityEnabled
            val consentExperimentScreen = b.consentExperimentScreen
            // Unknown or missing screen values fall back to None.
            val configScreen = when (consentExperimentScreen) {
                "screenA" -> ConsentExperimentScreen.EmailOnly
                "screenB" -> ConsentExperimentScreen.EmailAndSms
                else -> ConsentExperimentScreen.None
            }
            val okAndWebFlow = b.okAndWebFlow
            // The arguments are positional, so their order must match the constructor's parameter
            // order.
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
            // trySend never suspends. If the channel is full or closed, the failure result is
            // discarded.
            channel.trySend(SuccessResult(Unit))
            Unit
        }

        28 -> {
            val card = captured as PaymentCardItem
            val scope = arg as d3.b0_2
            d3.z_2.b(scope, FontUtils.toAccessibleText("This card is used for making purchases through Examplecell."))
            Unit
        }

        else -> {
            val drawable: Drawable = captured as Drawable
            val scope = arg as f2.g_2
            val canvas = scope.a0().k()
            // The packed size holds width in the high 32 bits and height in the low 32 bits
            val i = java.lang.Float.intBitsToFloat(((scope.a() shr Int.SIZE_BITS) and 0xFFFFFFFFL).toInt()).toInt()
            // The low 32 bits hold the height. Both values are float bits, and they are truncated
            // to whole pixels, so 100.7 becomes 100.
            val i2 = java.lang.Float.intBitsToFloat((scope.a() and 4294967295L).toInt()).toInt()
            // The bounds are reset from the current size on every draw, anchored at the origin.
            drawable.setBounds(0, 0, i, i2)
            drawable.draw(d2.c_2.a(canvas))
            Unit
        }
    }
}
