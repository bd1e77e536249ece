package app.sim.ui

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Paint
import android.os.Build
import android.text.Layout
import android.util.Log
import androidx.compose.foundation.o_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.actions.ViewModelAction
import app.addonactions.AddonClick
import app.addoncards.AddonCardContent
import app.addoncards.AddonCardRestart
import app.addoncards.CountryAddonClick
import app.addoncards.IconTitleRestart
import app.addonpurchase.AddonPurchaseViewModel
import app.addonpurchase.PurchaseCompleted
import app.addonpurchase.PurchaseResult
import app.addons.AddonSummary
import app.addons.AllowanceUnit
import app.addons.CountryAddon
import app.banners.BannerLambda
import app.billing.BillingRestart
import app.bills.InfoCardContent
import app.nordafen.CallChargesViewModel
import app.callbacks.NavigatorScreenRestart
import app.cards.CardRestart
import app.components.Buttons
import app.components.IconRowContent
import app.components.IconRowRestart
import app.components.ScreenParts
import app.components.StateViews
import app.composition.CountryAddonRestart
import app.composition.PreferencesRouteRestart
import app.composition.PreferencesScreenBody
import app.consent.ConsentRestart
import app.countries.Country
import app.dialogs.DialogStateAction
import app.dialogs.DiscardAction
import app.effects.ScreenViewEffect
import app.navigation.EventBus
import app.faq.NordaFenFaqContent
import app.faq.NordaFenFaqState
import app.faq.NordaFenFaqViewModel
import app.faqitems.FaqItems
import app.faqlambdas.FaqRestart
import app.formatting.DateFormats
import app.handlers.LinkClick
import app.handlers.UpgradeRestart
import app.headers.TitleRestart
import app.imageactions.ImageLoadAction
import app.international.InternationalCallsContent
import app.international.InternationalCallsRestart
import app.international.InternationalCallsState
import app.international.InternationalCallsUiState
import app.international.InternationalCallsViewModel
import app.intlactions.InternationalAction
import app.items.ItemRestart
import app.lazyvalues.LazyValue
import app.locals.AppLocals
import app.marketingactions.PreferencesAction
import app.marketingeffects.SaveEffect
import app.marketingnav.BackAction
import app.marketingui.PreferencesRestart
import app.noop.NoOpAction
import app.restarts.PairRestart
import app.results.ResultScreens
import app.routes.RouteRestart
import app.saving.SaveStatus
import app.screenlambdas.ContentLambda
import app.overdue.ScreenContent
import app.sections.ConsentSections
import app.sections.LinkRows
import app.status.FeatureStatus
import app.strings.AppStrings
import app.strings.FirstBillStrings
import app.strings.PaymentsStrings
import app.strings.PreviousBillsStrings
import app.strings.UpgradeStrings
import app.switchflow.SwitchFlowRestart
import app.switchnetwork.SubscriptionStatusViewModel
import app.switchnetwork.SwitchNetworkContent
import app.switchnetwork.SwitchNetworkError
import app.switchnetwork.SwitchNetworkLoading
import app.switchnetwork.SwitchNetworkState
import app.termination.TerminationViewModel
import app.terminationactions.TerminationAction
import app.terminationui.TerminationContent
import app.theme.AppColors
import app.theme.AppScaffold
import app.helpers.t1_2
import androidx.compose.material3.Typography as e7_2
import app.ui.f3_2
import app.ui.f7_2
import app.ui.q4_2
import app.ui.t6_2
import com.weltavik.R
import g0.a2_2
import g0.g2_2
import g0.h1_2
import g0.v_2
import g1.e1_2
import g1.f0_2
import androidx.compose.runtime.Composer as l0_2
import androidx.compose.runtime.Composer.Companion as m
import androidx.compose.runtime.Composer as n
import g1.t_2
import java.io.Serializable
import java.math.RoundingMode
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import p2.u_2
import rw.x_2
import tx.o0_2
import androidx.compose.ui.Modifier as p_2
import w2.h0_2
import wx.q0_2

/**
 * Screens, cards and plain helpers. Each composable builds dirty from flags plus three bits per
 * parameter. Parameter k sits in bits 3k+1..3k+3 and gets 4 shl 3k when its g/i/e/f check returns
 * true, otherwise 2 shl 3k; bit 0 comes from flags. The test (dirty and mask) != value is false
 * only when bit 0 is clear and every masked slot has its low bit set. For four slots that is 0x493
 * against 1170. Every composable ends by giving s() a restart object built from the caller's
 * original flags, not dirty.
 */
object ScreenComposables {
    /**
     * Route for SubscriptionStatusViewModel. or-ing 0x10 puts the 2 value in the viewModel slot,
     * so only eventBus and bit 0 decide whether the body runs.
     */
    @JvmStatic
    fun ViewModelScreen(
        eventBus: EventBus,
        viewModel: SubscriptionStatusViewModel?,
        composer: n,
        flags: Int
    ) {
        var currentViewModel = viewModel
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(-1005890247)
        val dirty = (if (composerImpl.changed(eventBus)) 4 else 2) or flags or 0x10
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            composerImpl.startDefaults()
            // The view-model lookup is skipped only when bit 0 of flags is set and z() is false.
            // The passed viewModel is then kept, and it must be non-null or the !! below throws.
            if ((flags and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
            } else {
                // A missing owner throws IllegalStateException before any view model is built.
                val owner = v5.a_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = hiltViewModelFactory(owner, composerImpl)
                // Owners with a default factory supply their own creation extras; others get
                // u5.a_2.b.
                val extras: u5.c_2 = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    u5.a_2.b
                }
                currentViewModel = sv.e_2.z(SubscriptionStatusViewModel::class, owner, factory, extras, composerImpl)
                    as SubscriptionStatusViewModel
            }
            val screenViewModel = currentViewModel
            composerImpl.endDefaults()
            val state = t_2.f(screenViewModel!!.state, composerImpl)
            val ctx = composerImpl.consume(h0_2.b) as Context
            val viewModelChanged = composerImpl.changedInstance(screenViewModel)
            var viewModelAction = composerImpl.rememberedValue()
            // The same action object is passed down until i() reports a different view model.
            if (viewModelChanged || viewModelAction == m.Empty) {
                viewModelAction = ViewModelAction(4, screenViewModel)
                composerImpl.updateRememberedValue(viewModelAction)
            }
            AppScaffold.render(
                false,
                q1.h_2.d(
                    -1902324839,
                    ScreenContent(screenViewModel, viewModelAction as ex.a_2, eventBus, ctx, state, 1),
                    composerImpl
                ),
                composerImpl,
                48
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart receives the looked-up view model when the lookup ran, and the passed
            // one otherwise.
            scope.d = NavigatorScreenRestart(eventBus, currentViewModel, flags, 27)
        }
    }

    const val ZERO_FLAGS_A = 0

    @JvmStatic
    fun CallChargesScreen(
        country: Country, onBack: ex.a_2, onInfoClick: ex.a_2, onCallChargesClick: ex.a_2,
        composer: n, flags: Int
    ) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(-435759451)
        val dirty = flags or (if (composerImpl.changed(country)) 4 else 2) or (if (composerImpl.changedInstance(onBack)) 32 else 16) or
            (if (composerImpl.changedInstance(onInfoClick)) 256 else 128) or (if (composerImpl.changedInstance(onCallChargesClick)) 2048 else 1024)
        if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val callChargesStrings = (composerImpl.consume(AppLocals.strings) as AppStrings).addons.callCharges
            val centerAlignment = w1.b_2.I
            val modifier = w1.n.e
            val columnModifier = o_2.r(g2_2.b(g0.d_2.E(modifier), 1.0f), o_2.o(composerImpl))
            val verticalArrangement = g0.j_2.c
            val columnPolicy = v_2.a(verticalArrangement, centerAlignment, composerImpl, 48)
            val keyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = w1.a_2.c(composerImpl, columnModifier)
            val nodeFactory = v2.g_2.b
            // b0 starts one layout node. l(nodeFactory) runs while S is true and l0() runs
            // otherwise. Then the measure policy, local map, key hash and modifier are set in that
            // order, and a later q(true) closes the node. The same sequence repeats for every row,
            // column and box below.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = v2.g_2.f
            t_2.v(setMeasurePolicy, composerImpl, columnPolicy)
            val setLocalMap = v2.g_2.e
            t_2.v(setLocalMap, composerImpl, localMap)
            val setKeyHash = v2.g_2.g
            t_2.v(setKeyHash, composerImpl, keyHash)
            val setNodeKeyHash = v2.g_2.h
            t_2.r(composerImpl, setNodeKeyHash)
            val setModifier = v2.g_2.d
            t_2.v(setModifier, composerImpl, materialized)
            val headerActions = q1.h_2.d(-1077254024, BannerLambda(9, onInfoClick), composerImpl)
            // Moves onBack's bits from slot 1 (0x70) to slot 4 (0xe000), which is onBack's
            // position in both Header and PrimaryButton.
            val backFlags = (dirty shl 9) and 0xe000
            // 0xc00 fills slot 3, headerActions' slot, in Header's flags.
            ScreenParts.Header(null, "Coming soon!", null, headerActions, onBack, composerImpl, backFlags or 0xc00, 5)
            val padding = 16f
            val contentModifier = g0.d_2.A(modifier, padding, 0.0f, 2)
            val innerPolicy = v_2.a(verticalArrangement, w1.b_2.H, composerImpl, 0)
            val innerKeyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
            val innerLocalMap = composerImpl.currentCompositionLocalMap
            val innerMaterialized = w1.a_2.c(composerImpl, contentModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            t_2.v(setMeasurePolicy, composerImpl, innerPolicy)
            t_2.v(setLocalMap, composerImpl, innerLocalMap)
            f6.a_2.r(innerKeyHash, composerImpl, setKeyHash, composerImpl, setNodeKeyHash)
            t_2.v(setModifier, composerImpl, innerMaterialized)
            // The description is a template filled with the country name.
            val description = callChargesStrings.description.invoke(country.name) as g3.g_2
            val bodyStyle = (composerImpl.consume(f7_2.a) as e7_2).k
            t6_2.c(description, null, AppColors.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, bodyStyle,
                composerImpl, 384, 262138)
            g0.d_2.g(composerImpl, g2_2.d(modifier, 24f))
            // onCallChargesClick's bits stay in slot 3 (0x1c00), unshifted.
            LinkRows.LinkRow(0, dirty and 0x1c00, onCallChargesClick, composerImpl, "Call charges.",
                "Learn more about call costs and out\u2011of\u2011bundle destination charges.")
            composerImpl.endNode()
            if (!(1.0f > 0.0)) {
                h0.a_2.a("invalid weight; must be greater than zero")
            }
            g0.d_2.g(composerImpl, h1_2(1.0f, true))
            // The bottom button calls onBack, the same callback as the header.
            Buttons.PrimaryButton(g0.d_2.y(g2_2.c(modifier, 1.0f), padding), null, null, false, onBack, false, null,
                "Pick a different country", 0L, composerImpl, backFlags or 6, 366)
            i0.z_2.r(modifier, 32f, composerImpl, true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = ContentLambda(country, onBack, onInfoClick, onCallChargesClick, flags, 10)
        }
    }

    const val ZERO_FLAGS_B = 0
    const val ZERO_FLAGS_C = 0
    const val ZERO_FLAGS_D = 0
    const val ZERO_FLAGS_E = 0
    const val ZERO_FLAGS_F = 0
    const val ZERO_FLAGS_G = 0
    const val ZERO_FLAGS_H = 0

    /**
     * The six parameters fill slots 0–5, and 0x12493 checks all six plus bit 0. The state is
     * tested as Loading, then Error, then Content; any other state renders an empty group.
     */
    @JvmStatic
    fun SwitchNetworkScreen(
        state: SwitchNetworkState, onBack: ex.a_2, onRetry: ex.a_2, onPortingRequestClick: ex.k_2,
        onKeepNumberClick: ex.a_2, onNewNumberClick: ex.a_2, composer: n, flags: Int
    ) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(748690825)
        val dirty = flags or (if (composerImpl.changed(state)) 4 else 2) or (if (composerImpl.changedInstance(onBack)) 32 else 16) or
            (if (composerImpl.changedInstance(onRetry)) 256 else 128) or (if (composerImpl.changedInstance(onPortingRequestClick)) 2048 else 1024) or
            (if (composerImpl.changedInstance(onKeepNumberClick)) 16384 else 8192) or
            (if (composerImpl.changedInstance(onNewNumberClick)) 131072 else 65536)
        if (composerImpl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
            val switchNetworkStrings = (composerImpl.consume(AppLocals.strings) as AppStrings).switchNetwork
            val columnModifier = o_2.r(g0.d_2.u(g0.d_2.D(g2_2.c)), o_2.o(composerImpl))
            val verticalArrangement = g0.j_2.c
            val startAlignment = w1.b_2.H
            val columnPolicy = v_2.a(verticalArrangement, startAlignment, composerImpl, 0)
            val keyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = w1.a_2.c(composerImpl, columnModifier)
            val nodeFactory = v2.g_2.b
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = v2.g_2.f
            t_2.v(setMeasurePolicy, composerImpl, columnPolicy)
            val setLocalMap = v2.g_2.e
            t_2.v(setLocalMap, composerImpl, localMap)
            val setKeyHash = v2.g_2.g
            t_2.v(setKeyHash, composerImpl, keyHash)
            val setNodeKeyHash = v2.g_2.h
            t_2.r(composerImpl, setNodeKeyHash)
            val setModifier = v2.g_2.d
            t_2.v(setModifier, composerImpl, materialized)
            ScreenParts.Header(null, "Switch to Corvo from another network.", null, null, onBack, composerImpl,
                (dirty shl 9) and 0xe000, 13)
            val padding = 16f
            val modifier = w1.n.e
            val contentModifier = g0.d_2.A(modifier, padding, 0.0f, 2)
            val innerPolicy = v_2.a(verticalArrangement, startAlignment, composerImpl, 0)
            val innerKeyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
            val innerLocalMap = composerImpl.currentCompositionLocalMap
            val innerMaterialized = w1.a_2.c(composerImpl, contentModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            t_2.v(setMeasurePolicy, composerImpl, innerPolicy)
            t_2.v(setLocalMap, composerImpl, innerLocalMap)
            f6.a_2.r(innerKeyHash, composerImpl, setKeyHash, composerImpl, setNodeKeyHash)
            t_2.v(setModifier, composerImpl, innerMaterialized)
            if (state is SwitchNetworkLoading) {
                composerImpl.startReplaceGroup(96649093)
                StateViews.Loading(0, 3, 0L, composerImpl, null)
                composerImpl.endReplaceGroup()
            } else if (state is SwitchNetworkError) {
                composerImpl.startReplaceGroup(96651283)
                StateViews.Error(null, onRetry, composerImpl, dirty and 0x380, 3)
                composerImpl.endReplaceGroup()
            } else if (state is SwitchNetworkContent) {
                composerImpl.startReplaceGroup(-1298672679)
                val portingRequest = state.portingRequest
                // When a porting request exists only its details are shown; otherwise the two
                // option cards are shown.
                if (portingRequest != null) {
                    composerImpl.startReplaceGroup(-1298627388)
                    // (dirty shr 6) and 0x70 moves onPortingRequestClick from slot 3 to slot 1,
                    // its position in PortingRequestDetails.
                    StateViews.PortingRequestDetails(portingRequest, onPortingRequestClick, composerImpl,
                        (dirty shr 6) and 0x70)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-1298414852)
                    // onKeepNumberClick moves from slot 4 to slot 2 through shr 6.
                    // onNewNumberClick below moves from slot 5 to slot 2 through shr 9.
                    ScreenParts.OptionCard((dirty shr 6) and 0x380, 0, onKeepNumberClick, composerImpl,
                        "I want to keep my old number",
                        "If you're switching to Corvo from another network and want to keep your number, you'll need a PAC.")
                    g0.d_2.g(composerImpl, g2_2.d(modifier, padding))
                    ScreenParts.OptionCard((dirty shr 9) and 0x380, 0, onNewNumberClick, composerImpl,
                        "I don\u2019t need my old number",
                        "If you're switching to Corvo from another network and don't want to keep your number, you'll need a STAC.")
                    composerImpl.endReplaceGroup()
                }
                // Each branch opens X with its own key and closes it with q(false), including the
                // empty branch. A new branch needs its own key and the same pairing.
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-1297950503)
                composerImpl.endReplaceGroup()
            }
            // Closes the inner column, then the outer one.
            composerImpl.endNode()
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = SwitchFlowRestart(state, onBack, onRetry, onPortingRequestClick, onKeepNumberClick,
                onNewNumberClick, flags, 12)
        }
    }

    /**
     * Feeds one pointer change into both axis trackers. velocityTracker.a holds the uptime of the
     * previous event and is updated last, after the gap check has read it.
     */
    @JvmStatic
    fun trackPointerVelocity(tracker: o3.g_2, change: p2.v_2, offset: Long) {
        val velocityTracker = tracker.w_3 as com.pririmex.digital.l0_2
        val yTracker = velocityTracker.c as q2.c_2
        val xTracker = velocityTracker.b as q2.c_2
        val changedToDown = u_2.b(change)
        val uptime = change.b
        // When u_2.b reports the change, both trackers are cleared through rw.n.r0 with e zeroed,
        // and the previous-event time is cleared. Samples recorded before this change are
        // therefore not mixed with the new ones.
        if (changedToDown) {
            rw.n.r0(null, xTracker.d)
            xTracker.e = 0
            rw.n.r0(null, yTracker.d)
            yTracker.e = 0
            velocityTracker.a = 0L
        }
        if (!u_2.d(change)) {
            // Historical samples go in list order before the current position. A null m is
            // replaced by rw.t_2.e.
            var historical: List<*>? = change.m
            if (historical == null) {
                historical = rw.t_2.e
            }
            val size = historical!!.size
            for (index in 0 until size) {
                val sample = historical[index] as p2.c_2
                velocityTracker.b(sample.a, c2.b_2.g(sample.e, offset))
            }
            velocityTracker.b(uptime, c2.b_2.g(change.n, offset))
        }
        // When u_2.d holds and more than 40 ms have passed since the previous event, the trackers
        // are cleared. Example: a previous event at 1000 and this one at 1041 triggers it; at 1040
        // it does not.
        if (u_2.d(change) && uptime - velocityTracker.a > 40L) {
            rw.n.r0(null, xTracker.d)
            xTracker.e = 0
            rw.n.r0(null, yTracker.d)
            yTracker.e = 0
            velocityTracker.a = 0L
        }
        velocityTracker.a = uptime
    }

    /**
     * Non-nullable input is returned as passed. Nullable input must be an my.j_2 or the cast
     * throws ClassCastException. Only an my.i_2 whose i is non-null is replaced, by the my.e_2.d
     * result for the name derived from i.
     */
    @JvmStatic
    fun boxTypeIfNeeded(possiblyPrimitiveType: Any, isNullable: Boolean): Any {
        var type = possiblyPrimitiveType
        if (isNullable) {
            type = type as my.j_2
            if (type is my.i_2) {
                val wrapperFqName = type.i
                if (wrapperFqName != null) {
                    val internalName = bz.b_2.c(wrapperFqName.e()).e()
                    type = my.e_2.d(internalName)
                }
            }
        }
        return type
    }

    /**
     * An IntArray is widened into a new LongArray with signs kept, so {1, -2} becomes {1L, -2L}. A
     * LongArray is returned as the same instance, so writes through the result reach the argument.
     * Null and any other Serializable give null.
     */
    @JvmStatic
    fun toLongArray(value: Serializable?): LongArray? {
        if (value is IntArray) {
            val result = LongArray(value.size)
            for (index in value.indices) {
                result[index] = value[index].toLong()
            }
            return result
        }
        if (value is LongArray) {
            return value
        }
        return null
    }

    /**
     * Type parameters are collected from the front while F() returns 2, stopping at the first that
     * does not; matching ones after that point are not picked up. Value parameter names come from
     * the type parameter names: "T" becomes "instance", "E" becomes "receiver", and anything else
     * is lowercased.
     */
    @JvmStatic
    fun createInvokeDescriptor(functionClass: rx.c_2, isSuspend: Boolean): rx.g_2 {
        val typeParameters = functionClass.F
        val descriptor = rx.g_2(functionClass, null, 1, isSuspend)
        val thisParameter = functionClass.w0()
        val valueTypeParameters = ArrayList<Any?>()
        for (typeParameter in typeParameters) {
            if ((typeParameter as o0_2).F() != 2) {
                break
            }
            valueTypeParameters.add(typeParameter)
        }
        val indexed = rw.o_2.z1(valueTypeParameters)
        val valueParameters = ArrayList<Any?>(rw.p_2.z0(indexed, 10))
        val iterator = indexed.iterator() as x_2
        while (iterator.w.hasNext()) {
            val indexedValue = iterator.next() as rw.w_2
            val index = indexedValue.a
            val typeParameter = indexedValue.b as o0_2
            val typeName = typeParameter.getName().b()
            val parameterName = if (typeName == "T") {
                "instance"
            } else if (typeName == "E") {
                "receiver"
            } else {
                // Locale.ROOT keeps the name independent of the device locale. Under a Turkish
                // locale, for example, "I" would otherwise lowercase to a dotless ı.
                typeName.lowercase(Locale.ROOT)
            }
            val name = ty.f_2.e(parameterName)
            val type = typeParameter.m()
            val kind = tx.l0_2.o
            val annotations = ux.g_2.a
            valueParameters.add(q0_2(descriptor, null, index, annotations, name, type, false, false, false, null, kind))
        }
        val returnType = (rw.o_2.X0(typeParameters) as o0_2).m()
        val visibility = tx.n.e
        val emptyList = rw.t_2.e
        descriptor.g1(null, thisParameter, emptyList, emptyList, valueParameters, returnType, 4, visibility)
        descriptor.R = true
        return descriptor
    }

    /**
     * Below API 31 the weight adjustment is fixed at 0; only from API 31 is it read from the
     * context.
     */
    @JvmStatic
    fun createFontFamilyResolver(context: Context): k3.j_2 {
        val loader = a9.e_2(context, 13)
        val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) k3.t_2.a.a(context) else 0
        val adjustment = k3.a_2(weightAdjustment)
        return k3.j_2(loader, adjustment)
    }

    /**
     * Returns null when the owner has no default factory. Otherwise the context chain must reach
     * an e.l_2 before a non-wrapper context, or IllegalStateException is thrown naming the context
     * where the walk stopped. Both return paths close the X group with q(false).
     */
    @JvmStatic
    fun hiltViewModelFactory(owner: ViewModelStoreOwner, composer: n): wv.e_2? {
        if (owner is HasDefaultViewModelProviderFactory) {
            val composerImpl = composer as l0_2
            composerImpl.startReplaceGroup(-1968186822)
            var context = composerImpl.consume(h0_2.b) as Context
            val delegateFactory = owner.defaultViewModelProviderFactory
            // Walk the wrapper chain to the hosting activity
            while (context is ContextWrapper) {
                if (context is e.l_2) {
                    val factory = wv.e_2.d(context, delegateFactory)
                    composerImpl.endReplaceGroup()
                    return factory
                }
                context = context.baseContext
            }
            throw IllegalStateException(
                "Expected an activity context for creating a HiltViewModelFactory but instead found: $context"
            )
        }
        val composerImpl = composer as l0_2
        composerImpl.startReplaceGroup(-1968008324)
        composerImpl.endReplaceGroup()
        return null
    }

    /**
     * Tags are prefixed with "TRuntime.", which is 9 characters. Before API 26, Log.isLoggable
     * throws IllegalArgumentException for tags longer than 23 characters, so tag is limited to 14
     * characters there. The format runs only when DEBUG is enabled for the tag, and it uses the
     * default locale.
     */
    @JvmStatic
    fun logDebug(tag: String, format: String, arg: Any?) {
        val tagStr = "TRuntime.$tag"
        if (Log.isLoggable(tagStr, Log.DEBUG)) {
            Log.d(tagStr, String.format(format, arg))
        }
    }

    /**
     * Same tag prefix and length limit as logDebug. t may be null, in which case only msg is
     * written.
     */
    @JvmStatic
    fun logError(tag: String, msg: String, t: Exception?) {
        val tagStr = "TRuntime.$tag"
        if (Log.isLoggable(tagStr, Log.ERROR)) {
            Log.e(tagStr, msg, t)
        }
    }

    /**
     * Integer division rounded toward positive infinity. q == 0 throws ArithmeticException, and an
     * exact quotient comes back as is. Examples: 7/2 gives 4, -7/2 gives -3, 6/3 gives 2.
     * Int.MIN_VALUE / -1 wraps to Int.MIN_VALUE with remainder 0 and is returned unchanged.
     */
    @JvmStatic
    fun divideCeiling(p: Int, q: Int): Int {
        val mode = java.math.RoundingMode.CEILING
        if (q == 0) {
            throw ArithmeticException("/ by zero")
        }
        val div = p / q
        // rem takes the sign of p because the JVM truncates toward zero. For example, 7 and -2
        // give div -3 and rem 1.
        val rem = p - q * div
        if (rem == 0) return div
        // signum is 1 when p and q have the same sign and -1 otherwise. (p xor q) shr 31 is 0 or
        // -1, and or-ing in 1 turns those into 1 or -1.
        val signum = 1 or ((p xor q) shr 31)
        when (mode) {
            java.math.RoundingMode.UNNECESSARY -> {
                if (rem != 0) {
                    throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                }
                return div
            }
            java.math.RoundingMode.DOWN -> return div
            java.math.RoundingMode.FLOOR -> {
                return if (signum < 0) div + signum else div
            }
            java.math.RoundingMode.UP -> return div + signum
            // Truncation has already moved a negative quotient up, so only a positive one needs
            // +1. 7/2 truncates to 3 and becomes 4, while -7/2 truncates to -3, which is already
            // the ceiling.
            java.math.RoundingMode.CEILING -> {
                return if (signum > 0) div + signum else div
            }
            else -> {
                val absRem = Math.abs(rem)
                val cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem)
                if (cmpRemToHalfDivisor == 0) return div
                if (cmpRemToHalfDivisor > 0) return div + signum
                return div
            }
        }
    }

    /**
     * Sums over left's length. right must be at least as long or indexing throws, and any extra
     * entries in right are ignored. An empty left gives 0f.
     */
    @JvmStatic
    fun dotProduct(left: FloatArray, right: FloatArray): Float {
        var result = 0f
        for (index in left.indices) {
            result += left[index] * right[index]
        }
        return result
    }

    /**
     * Non-zero only for an ellipsized left-to-right line whose left edge is below 0; every other
     * line gives 0. Example: width 100, lineLeft -20, ellipsis at x 60 and 10 wide gives left 80
     * and right 90. The result is then 20 + 10 = 30, or (100 - 90) / 2 + 20 = 25 when centered.
     */
    @JvmStatic
    fun getEllipsisOffsetLeft(layout: Layout, line: Int, textPaint: Paint): Float {
        val lineLeft = layout.getLineLeft(line)
        if (layout.getEllipsisCount(line) > 0 &&
            layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT &&
            lineLeft < 0f
        ) {
            val lineStart = layout.getLineStart(line)
            val ellipsisStartV = layout.getPrimaryHorizontal(lineStart + layout.getEllipsisStart(line))
            // left is measured from the line's own left edge, so the negative lineLeft is added
            // back.
            val left = ellipsisStartV - lineLeft
            val right = left + textPaint.measureText("…")
            val boxWidth = if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
                (layout.width - right) / 2.0f + abs(lineLeft)
            } else {
                abs(lineLeft) + (layout.width - right)
            }
            return boxWidth
        }
        return 0f
    }

    /**
     * Mirror case for an ellipsized right-to-left line whose right edge passes the layout width;
     * other lines give 0, and the result is negative. Example: width 100, lineRight 120, ellipsis
     * at x 40 and 10 wide gives right 80 and wd 90. The result is -20 - 10 = -30, or -20 - 5 = -25
     * when centered.
     */
    @JvmStatic
    fun getEllipsisOffsetRight(layout: Layout, line: Int, textPaint: Paint): Float {
        if (layout.getEllipsisCount(line) > 0 &&
            layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT &&
            layout.width < layout.getLineRight(line)
        ) {
            val lineStart = layout.getLineStart(line)
            val ellipsisEndV = layout.getPrimaryHorizontal(lineStart + layout.getEllipsisStart(line))
            val right = layout.getLineRight(line) - ellipsisEndV
            val wd = right + textPaint.measureText("…")
            val boxWidth = if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
                (layout.width - layout.getLineRight(line)) - (layout.width - wd) / 2.0f
            } else {
                (layout.width - layout.getLineRight(line)) - (layout.width - wd)
            }
            return boxWidth
        }
        return 0f
    }

    /**
     * j is called only when k(extension) is true; otherwise the result is null.
     */
    @JvmStatic
    fun getExtensionOrNull(message: uy.l_2, extension: uy.n): Any? {
        if (message.k(extension)) {
            return message.j(extension)
        }
        return null
    }

    /**
     * An index at or beyond the stored element count, including when no list is stored, gives null
     * instead of throwing. A negative index passes the bound check, and the list lookup then
     * throws IndexOutOfBoundsException. A descriptor whose x is false throws
     * IllegalArgumentException. The element is passed through extension.a before it is returned.
     */
    @JvmStatic
    fun getRepeatedExtensionOrNull(message: uy.l_2, extension: uy.n, index: Int): Any? {
        message.n(extension)
        val extensions = message.e
        val descriptor = extension.d
        val fields = extensions.a
        if (!descriptor.x) {
            throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
        }
        val value = fields.get(descriptor)
        if (index < (if (value == null) 0 else (value as List<*>).size)) {
            message.n(extension)
            if (!descriptor.x) {
                throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
            }
            val repeated = fields.get(descriptor) ?: throw IndexOutOfBoundsException()
            return extension.a((repeated as List<*>)[index])
        }
        return null
    }

    /**
     * Base-2 logarithm of an exact power of two. x <= 0 throws IllegalArgumentException, and any
     * other non-power such as 6 throws ArithmeticException. Examples: 1 gives 0, 8 gives 3, 1 shl
     * 30 gives 30.
     */
    @JvmStatic
    fun log2Exact(x: Int): Int {
        val mode = RoundingMode.UNNECESSARY
        if (x <= 0) {
            throw IllegalArgumentException("x ($x) must be > 0")
        }
        when (mode) {
            RoundingMode.UNNECESSARY -> {
                // A power of two has exactly one set bit, so (x - 1) and x clears it and leaves 0.
                // For 8 that is 8 and 7, giving 0; for 6 it is 6 and 5, giving 4, so 6 is
                // rejected.
                if (!((x > 0) and (((x - 1) and x) == 0))) {
                    throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                }
            }
            RoundingMode.DOWN, RoundingMode.FLOOR -> {
            }
            RoundingMode.UP, RoundingMode.CEILING -> return 32 - Integer.numberOfLeadingZeros(x - 1)
            RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                val leadingZeros = Integer.numberOfLeadingZeros(x)
                val cmp = (-1257966797 ushr leadingZeros) - x
                return 31 - leadingZeros + (cmp ushr 31)
            }
            else -> throw AssertionError()
        }
        // The only set bit of a power of two is at index 31 minus its leading zeros. 8 has 28
        // leading zeros, giving 3.
        return 31 - Integer.numberOfLeadingZeros(x)
    }

    // Least-squares polynomial fit (degree up to 2) using Gram-Schmidt QR decomposition
    @JvmStatic
    fun polyFitLeastSquares(x: FloatArray, y: FloatArray, sampleCount: Int, coefficients: FloatArray) {
        // An empty input is reported through s2.a_2.a before any array is sized from sampleCount.
        // x and y must each hold at least sampleCount values.
        if (sampleCount == 0) {
            s2.a_2.a("At least one point must be provided")
        }
        // Degree is min(2, sampleCount - 1): one sample fits a constant, two fit a line, three or
        // more fit a quadratic. coefficients needs degree + 1 slots, constant term first. With
        // fewer than three samples the higher slots keep whatever they held.
        var degree = 2
        if (2 >= sampleCount) {
            degree = sampleCount - 1
        }
        val termCount = degree + 1
        // powers[t][s] is x[s] raised to the t-th power. Row 0 is all ones, so coefficient 0 is
        // the intercept.
        val powers = Array(termCount) { FloatArray(sampleCount) }
        for (sample in 0 until sampleCount) {
            powers[0][sample] = 1.0f
            for (term in 1 until termCount) {
                powers[term][sample] = powers[term - 1][sample] * x[sample]
            }
        }
        val q = Array(termCount) { FloatArray(sampleCount) }
        val r = Array(termCount) { FloatArray(termCount) }
        for (term in 0 until termCount) {
            val column = q[term]
            // The column is a copy, so powers keeps the raw columns that the R entries below are
            // projected onto.
            powers[term].copyInto(column, 0, 0, sampleCount)
            // Each earlier orthonormal column is subtracted from the partly reduced column, one at
            // a time.
            for (previous in 0 until term) {
                val previousColumn = q[previous]
                val dot = dotProduct(column, previousColumn)
                for (sample in 0 until sampleCount) {
                    column[sample] -= previousColumn[sample] * dot
                }
            }
            var norm = Math.sqrt(dotProduct(column, column).toDouble()).toFloat()
            // This floor keeps the division finite when a column reduces to zero. That happens,
            // for example, when every sample has the same x: the x column then equals a multiple
            // of the ones column, and 1/0 would make the column NaN.
            if (norm < 1e-06f) {
                norm = 1e-06f
            }
            val inverseNorm = 1.0f / norm
            for (sample in 0 until sampleCount) {
                column[sample] *= inverseNorm
            }
            val rRow = r[term]
            for (other in 0 until termCount) {
                // R is upper triangular, so entries left of the diagonal are zero by construction.
                rRow[other] = if (other < term) 0.0f else dotProduct(column, powers[other])
            }
        }
        // Back substitution runs from the highest term down, since each row of R involves only its
        // own coefficient and higher ones. Example: x = {0, 1} and y = {1, 3} give coefficients
        // {1, 2}, that is y = 1 + 2x.
        for (term in degree downTo 0) {
            var value = dotProduct(q[term], y)
            val rRow = r[term]
            for (other in degree downTo term + 1) {
                value -= rRow[other] * coefficients[other]
            }
            coefficients[term] = value / rRow[term]
        }
    }

    /**
     * Each edge goes through Math.round, which rounds halves up: 2.5 gives 3, -2.5 gives -2, and
     * NaN gives 0.
     */
    @JvmStatic
    fun toIntRect(rect: c2.c_2): s3.k_2 {
        return s3.k_2(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d))
    }

    /**
     * modifier is fixed to w1.n.e and sits in slot 0. title, body and actionLabel take slots 1–3
     * and are always compared. onClick (slot 4) is compared only when the caller left its bits
     * zero.
     */
    @JvmStatic
    fun InfoCard(title: String, body: String, actionLabel: String, onClick: ex.a_2, composer: n, flags: Int) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(1883601134)
        val modifier = w1.n.e
        var dirty = (if ((flags and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or flags else flags) or
            (if (composerImpl.changed(title)) 32 else 16) or (if (composerImpl.changed(body)) 256 else 128) or
            (if (composerImpl.changed(actionLabel)) 2048 else 1024)
        if ((flags and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onClick)) 16384 else 8192)
        }
        if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            StateViews.Card(g0.d_2.A(modifier, 16f, 0.0f, 2), null,
                q1.h_2.d(806444147, InfoCardContent(title, body, onClick, actionLabel), composerImpl),
                composerImpl, 3072, 6)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = CardRestart(title, body, actionLabel, onClick, flags)
        }
    }

    /**
     * Slot order differs from parameter order: modifier 0, iconRes 1, title 2, body 3, onClick 4.
     * Each slot is compared only when the caller's flags leave it zero; PaymentsCard and
     * UpgradeCard use this to skip comparing iconRes.
     */
    @JvmStatic
    fun IconCard(iconRes: Int, flags: Int, onClick: ex.a_2, composer: n, title: String, body: String) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(1080255891)
        val modifier = w1.n.e
        var dirty: Int
        if ((flags and 6) == 0) {
            dirty = (if (composerImpl.changed(modifier)) 4 else 2) or flags
        } else {
            dirty = flags
        }
        if ((flags and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(iconRes)) 32 else 16)
        }
        if ((flags and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(title)) 256 else 128)
        }
        if ((flags and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changed(body)) 2048 else 1024)
        }
        if ((flags and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onClick)) 16384 else 8192)
        }
        if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            // onClick moves from slot 4 to slot 3, its position in ClickableCard, and 0x6000 fills
            // slot 4 for the content lambda.
            StateViews.ClickableCard(g0.d_2.A(modifier, 16f, 0.0f, 2), null, null, onClick,
                q1.h_2.d(-699946001, IconRowContent(iconRes, body, title), composerImpl), composerImpl,
                ((dirty shr 3) and 0x1c00) or 0x6000, 6)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = IconRowRestart(iconRes, title, body, onClick, flags, 1)
        }
    }

    /**
     * or-ing 0x180 fills slot 2 (modifier), so the modifier never counts as changed.
     */
    @JvmStatic
    fun AddonSummaryCard(addon: AddonSummary, onSeeAllClick: ex.k_2, modifier: p_2, date: Date?, composer: n, flags: Int) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(-1541126690)
        val addonDirty: Int
        if ((flags and 6) == 0) {
            addonDirty = (if (composerImpl.changed(addon)) 4 else 2) or flags
        } else {
            addonDirty = flags
        }
        var dirty = (if ((flags and 0x30) == 0) addonDirty or (if (composerImpl.changedInstance(onSeeAllClick)) 32 else 16) else addonDirty) or 0x180
        if ((flags and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(date)) 2048 else 1024)
        }
        val currentModifier: p_2
        if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val title = addon.title
            val allowance = addon.allowance.toInt()
            val unit = addon.unit
            val price = addon.price
            // Counts comma-separated codes, so "GB,FR,DE" gives 3. An empty string gives 1,
            // because split returns one empty element.
            val countryCount = addon.countryCodes.split(",").size
            // The click action is rebuilt when addon (slot 0) or onSeeAllClick (slot 1) reports 4.
            val invalid = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4)
            var onClick = composerImpl.rememberedValue()
            if (invalid || onClick == m.Empty) {
                onClick = AddonClick(13, onSeeAllClick, addon)
                composerImpl.updateRememberedValue(onClick)
            }
            // shifted moves the modifier's slot 2 to AddonCard's slot 7 and date's slot 3 to slot
            // 8. 0xc00 and 0x30000000 fill slots 3 and 9, so AddonCard skips comparing countryName
            // and onSecondaryClick, both passed as null here.
            val shifted = dirty shl 15
            AddonCard(title, allowance, unit, null, countryCount, price, onClick as ex.a_2, date, null, composerImpl,
                (0x1c00000 and shifted) or 0x30000c00 or (shifted and 0xe000000), 0)
            currentModifier = w1.n.e
        } else {
            composerImpl.skipToGroupEnd()
            currentModifier = modifier
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = CardRestart(addon, onSeeAllClick, currentModifier, date, flags, 11)
        }
    }

    /**
     * Bit 3 of flags (8) makes country be compared with i() instead of g().
     */
    @JvmStatic
    fun CountryAddonCard(
        country: Country, addon: CountryAddon, onSeeAllClick: ex.k_2, modifier: p_2, onAddonClick: ex.k_2,
        composer: n, flags: Int
    ) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(-1861831202)
        var countryDirty: Int
        if ((flags and 6) == 0) {
            val countryChanged = if ((flags and 8) == 0) composerImpl.changed(country) else composerImpl.changedInstance(country)
            countryDirty = (if (countryChanged) 4 else 2) or flags
        } else {
            countryDirty = flags
        }
        if ((flags and 0x30) == 0) {
            countryDirty = countryDirty or (if (composerImpl.changed(addon)) 32 else 16)
        }
        var dirty = (if ((flags and 0x180) == 0) countryDirty or (if (composerImpl.changedInstance(onSeeAllClick)) 256 else 128) else countryDirty) or 0xc00
        if ((flags and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onAddonClick)) 16384 else 8192)
        }
        val currentModifier: p_2
        if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            val title = addon.title
            val allowance = addon.allowance.toInt()
            val unit = addon.unit
            val countryName = country.name
            val price = addon.price
            val countryCount = addon.countryCodes.split(",").size
            val addonBits = dirty and 0x70
            // Each callback is rebuilt when addon (slot 1) or its own callback's slot reports 4.
            val seeAllInvalid = (addonBits == 32) or ((dirty and 0x380) == 256)
            var onSeeAll = composerImpl.rememberedValue()
            if (seeAllInvalid || onSeeAll == m.Empty) {
                onSeeAll = CountryAddonClick(onSeeAllClick, addon, 0)
                composerImpl.updateRememberedValue(onSeeAll)
            }
            val addonInvalid = ((dirty and 0xe000) == 16384) or (addonBits == 32)
            var onAddon = composerImpl.rememberedValue()
            if (addonInvalid || onAddon == m.Empty) {
                onAddon = CountryAddonClick(onAddonClick, addon, 1)
                composerImpl.updateRememberedValue(onAddon)
            }
            // (dirty shl 12) and 0x1c00000 moves the modifier from slot 3 to AddonCard's slot 7.
            // defaults 0x100 makes AddonCard treat date as absent.
            AddonCard(title, allowance, unit, countryName, countryCount, price, onSeeAll as ex.a_2, null,
                onAddon as ex.a_2, composerImpl, (dirty shl 12) and 0x1c00000, 256)
            currentModifier = w1.n.e
        } else {
            composerImpl.skipToGroupEnd()
            currentModifier = modifier
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = CountryAddonRestart(country, addon, onSeeAllClick, currentModifier, onAddonClick, flags)
        }
    }

    /**
     * Ten slots: title 0, allowance 1, unit 2, countryName 3, countryCount 4, price 5, onClick 6,
     * the fixed modifier 7, date 8, onSecondaryClick 9. A slot is compared only when the caller
     * left its bits zero.
     */
    @JvmStatic
    fun AddonCard(
        title: String, allowance: Int, unit: AllowanceUnit, countryName: String?, countryCount: Int, price: Long,
        onClick: ex.a_2, date: Date?, onSecondaryClick: ex.a_2?, composer: n, flags: Int, defaults: Int
    ) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(-1084820633)
        var dirty: Int
        if ((flags and 6) == 0) {
            dirty = (if (composerImpl.changed(title)) 4 else 2) or flags
        } else {
            dirty = flags
        }
        if ((flags and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(allowance)) 32 else 16)
        }
        if ((flags and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(unit)) 256 else 128)
        }
        if ((flags and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changed(countryName)) 2048 else 1024)
        }
        if ((flags and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changed(countryCount)) 16384 else 8192)
        }
        if ((0x30000 and flags) == 0) {
            dirty = dirty or (if (composerImpl.changed(price)) 131072 else 65536)
        }
        if ((0x180000 and flags) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onClick)) 1048576 else 524288)
        }
        val modifierBits = 0xc00000 and flags
        val modifier = w1.n.e
        if (modifierBits == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 8388608 else 4194304)
        }
        // Bit 0x100 of defaults marks date as defaulted. Its slot is filled without comparison,
        // and the body replaces date with null, so no date text appears whatever is passed.
        val defaultDate = defaults and 0x100
        var currentDate: Date?
        if (defaultDate != 0) {
            dirty = dirty or 0x6000000
            currentDate = date
        } else if ((0x6000000 and flags) == 0) {
            currentDate = date
            dirty = dirty or (if (composerImpl.changedInstance(date)) 67108864 else 33554432)
        } else {
            currentDate = date
        }
        if ((flags and 0x30000000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onSecondaryClick)) 536870912 else 268435456)
        }
        if (composerImpl.shouldExecute((dirty and 0x12492493) != 306783378, dirty and 1)) {
            var dateText: String? = null
            if (defaultDate != 0) {
                currentDate = null
            }
            val stringsLocal = AppLocals.strings
            val addonCardStrings = (composerImpl.consume(stringsLocal) as AppStrings).addons.addonCard
            val commonStrings = (composerImpl.consume(stringsLocal) as AppStrings).common
            if (currentDate != null) {
                dateText = DateFormats.display.format(currentDate)
            }
            // With a date the label comes from unitLabelWithDate; without one it is the plain
            // unitLabel wrapped in g3.g_2.
            val unitLabel = if (dateText != null) {
                addonCardStrings.unitLabelWithDate.invoke(unit, dateText) as g3.g_2
            } else {
                g3.g_2(addonCardStrings.unitLabel.invoke(unit) as String)
            }
            // The card-level click wraps onSecondaryClick and is rebuilt only when slot 9 reports
            // 4. onClick goes into the content lambda instead.
            val secondaryChanged = (dirty and 0x70000000) == 536870912
            var onCardClick = composerImpl.rememberedValue()
            if (secondaryChanged || onCardClick == m.Empty) {
                onCardClick = q4_2(24, onSecondaryClick)
                composerImpl.updateRememberedValue(onCardClick)
            }
            c1.f_2.b(
                onCardClick as ex.a_2,
                il.n.C(o_2.e(g2_2.c(modifier, 1.0f), d2.t_2.c, o0.e_2.a(12f))),
                false, null, null, null,
                o_2.a(1f, AppColors.cardBorder),
                q1.h_2.d(
                    -978996644,
                    AddonCardContent(title, addonCardStrings, allowance, unitLabel, countryName, countryCount, onClick,
                        price, onSecondaryClick),
                    composerImpl
                ),
                composerImpl, 102236160, 188
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = AddonCardRestart(title, allowance, unit, countryName, countryCount, price, onClick, currentDate,
                onSecondaryClick, flags, defaults)
        }
    }

    /**
     * Same view-model lookup and null rule as ViewModelScreen, for AddonPurchaseViewModel.
     */
    @JvmStatic
    fun AddonPurchaseRoute(eventBus: EventBus, viewModel: AddonPurchaseViewModel?, composer: n, flags: Int) {
        var currentViewModel = viewModel
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(-282612574)
        val dirty = (if (composerImpl.changed(eventBus)) 4 else 2) or flags or 0x10
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            composerImpl.startDefaults()
            if ((flags and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
            } else {
                val owner = v5.a_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = hiltViewModelFactory(owner, composerImpl)
                val extras: u5.c_2 = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    u5.a_2.b
                }
                currentViewModel = sv.e_2.z(AddonPurchaseViewModel::class, owner, factory, extras, composerImpl)
                    as AddonPurchaseViewModel
            }
            val screenViewModel = currentViewModel
            composerImpl.endDefaults()
            val state = t_2.f(screenViewModel!!.state, composerImpl)
            val viewModelChanged = composerImpl.changedInstance(screenViewModel)
            var viewModelAction = composerImpl.rememberedValue()
            if (viewModelChanged || viewModelAction == m.Empty) {
                viewModelAction = ViewModelAction(9, screenViewModel)
                composerImpl.updateRememberedValue(viewModelAction)
            }
            AppScaffold.render(
                false,
                q1.h_2.d(278594306, ContentLambda(screenViewModel, viewModelAction as ex.a_2, eventBus, state, 7), composerImpl),
                composerImpl,
                48
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = PairRestart(eventBus, currentViewModel, flags, 10)
        }
    }

    /**
     * Only PurchaseCompleted carries a renewal date; any other result shows the success screen
     * with no message.
     */
    @JvmStatic
    fun PurchaseCompleteScreen(result: PurchaseResult, onDone: ex.a_2, composer: n, flags: Int) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(551459919)
        val dirty = (if (composerImpl.changed(result)) 4 else 2) or flags or (if (composerImpl.changedInstance(onDone)) 32 else 16)
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val stringsLocal = AppLocals.strings
            val purchaseStrings = (composerImpl.consume(stringsLocal) as AppStrings).addons.purchaseComplete
            val commonStrings = (composerImpl.consume(stringsLocal) as AppStrings).common
            val message: g3.g_2?
            if (result is PurchaseCompleted) {
                val template = purchaseStrings.message
                val renewalDate = result.renewalDate
                message = template.invoke(DateFormats.display.format(renewalDate)) as g3.g_2
            } else {
                message = null
            }
            // (dirty shl 6) and 0x1c00 moves onDone from slot 1 to slot 3, its position in
            // Success.
            ResultScreens.Success("All done.", null, message, onDone, composerImpl, (dirty shl 6) and 0x1c00, 2)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = PairRestart(result, onDone, flags, 11)
        }
    }

    /**
     * The viewModel's slot 1 is fixed by 0x10, and country takes slot 2. When the body is skipped
     * the restart receives the passed viewModel; otherwise it receives the looked-up one.
     */
    @JvmStatic
    fun CallChargesRoute(eventBus: EventBus, viewModel: CallChargesViewModel?, country: Country, composer: n, flags: Int) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(-133750530)
        val dirty = (if (composerImpl.changed(eventBus)) 4 else 2) or flags or 0x10 or (if (composerImpl.changed(country)) 256 else 128)
        val currentViewModel: CallChargesViewModel?
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            composerImpl.startDefaults()
            if ((flags and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                currentViewModel = viewModel
            } else {
                val owner = v5.a_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = hiltViewModelFactory(owner, composerImpl)
                val extras: u5.c_2 = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    u5.a_2.b
                }
                currentViewModel = sv.e_2.z(CallChargesViewModel::class, owner, factory, extras, composerImpl)
                    as CallChargesViewModel
            }
            composerImpl.endDefaults()
            val ctx = composerImpl.consume(h0_2.b) as Context
            val viewModelChanged = composerImpl.changedInstance(currentViewModel)
            var viewModelAction = composerImpl.rememberedValue()
            if (viewModelChanged || viewModelAction == m.Empty) {
                viewModelAction = ViewModelAction(13, currentViewModel)
                composerImpl.updateRememberedValue(viewModelAction)
            }
            AppScaffold.render(
                false,
                q1.h_2.d(
                    -1643700386,
                    ScreenContent(currentViewModel, viewModelAction as ex.a_2, country, eventBus, ctx, 8),
                    composerImpl
                ),
                composerImpl,
                48
            )
        } else {
            composerImpl.skipToGroupEnd()
            currentViewModel = viewModel
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = ItemRestart(flags, 7, eventBus, currentViewModel, country)
        }
    }

    /**
     * The state and six callbacks fill slots 0–6.
     */
    @JvmStatic
    fun InternationalCallsScreen(
        state: InternationalCallsState, onScreenView: ex.a_2, onAlreadyEnabled: ex.a_2, onEnable: ex.a_2,
        onSaved: ex.a_2, onDecline: ex.a_2, onErrorDismiss: ex.a_2, composer: n, flags: Int
    ) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(627385112)
        val dirty = flags or (if (composerImpl.changed(state)) 4 else 2) or (if (composerImpl.changedInstance(onScreenView)) 32 else 16) or
            (if (composerImpl.changedInstance(onAlreadyEnabled)) 256 else 128) or (if (composerImpl.changedInstance(onEnable)) 2048 else 1024) or
            (if (composerImpl.changedInstance(onSaved)) 16384 else 8192) or (if (composerImpl.changedInstance(onDecline)) 131072 else 65536) or
            (if (composerImpl.changedInstance(onErrorDismiss)) 1048576 else 524288)
        if (composerImpl.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
            val stringsLocal = AppLocals.strings
            val internationalCallsStrings = (composerImpl.consume(stringsLocal) as AppStrings).addons.internationalCalls
            val commonStrings = (composerImpl.consume(stringsLocal) as AppStrings).common
            val setting = state.setting
            val saveStatus = state.saveStatus
            // Any status other than Inactive calls onAlreadyEnabled during composition and returns
            // before anything is drawn. The restart registered on this path uses variant 0 instead
            // of 1.
            if (setting.status != FeatureStatus.Inactive) {
                onAlreadyEnabled.invoke()
                val earlyScope = composerImpl.endRestartGroup()
                if (earlyScope != null) {
                    earlyScope.d = InternationalCallsRestart(state, onScreenView, onAlreadyEnabled, onEnable, onSaved,
                        onDecline, onErrorDismiss, flags, 0)
                    return
                }
                return
            }
            val screenViewChanged = (dirty and 0x70) == 32
            var screenViewEffect = composerImpl.rememberedValue()
            // The screen-view block is rebuilt only when onScreenView (slot 1) reports 4, and it
            // is keyed on the constant "ScreenView".
            if (screenViewChanged || screenViewEffect == m.Empty) {
                screenViewEffect = ScreenViewEffect(onScreenView, null, 1)
                composerImpl.updateRememberedValue(screenViewEffect)
            }
            f0_2.d(screenViewEffect as ex.n, composerImpl, "ScreenView")
            ConsentSections.ConsentPrompt("One last thing...", internationalCallsStrings.description,
                "Enable international calls", onEnable, onDecline, composerImpl,
                (dirty and 0x1c00) or ((dirty shr 3) and 0xe000))
            if (saveStatus == SaveStatus.SaveInProgress) {
                composerImpl.startReplaceGroup(-1266869172)
                StateViews.SavingOverlay(composerImpl, 0)
            } else {
                composerImpl.startReplaceGroup(-1270734934)
            }
            composerImpl.endReplaceGroup()
            // onSaved is called from composition on every pass that sees SaveSuccess, so it must
            // tolerate repeat calls until the status changes.
            if (saveStatus == SaveStatus.SaveSuccess) {
                onSaved.invoke()
            }
            Buttons.ErrorSnackbar(saveStatus == SaveStatus.SaveFailure, onErrorDismiss, composerImpl,
                (dirty shr 15) and 0x70)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup() ?: return
        scope.d = InternationalCallsRestart(state, onScreenView, onAlreadyEnabled, onEnable, onSaved, onDecline,
            onErrorDismiss, flags, 1)
    }

    /**
     * Same view-model lookup and null rule as ViewModelScreen, for InternationalCallsViewModel.
     */
    @JvmStatic
    fun InternationalCallsRoute(eventBus: EventBus, viewModel: InternationalCallsViewModel?, composer: n, flags: Int) {
        var currentViewModel = viewModel
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(-1654219403)
        val dirty = (if (composerImpl.changed(eventBus)) 4 else 2) or flags or 0x10
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            composerImpl.startDefaults()
            if ((flags and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
            } else {
                val owner = v5.a_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = hiltViewModelFactory(owner, composerImpl)
                val extras: u5.c_2 = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    u5.a_2.b
                }
                currentViewModel = sv.e_2.z(InternationalCallsViewModel::class, owner, factory, extras, composerImpl)
                    as InternationalCallsViewModel
            }
            composerImpl.endDefaults()
            val uiState = t_2.f(currentViewModel!!.state, composerImpl).value as InternationalCallsUiState
            val viewModelChanged = composerImpl.changedInstance(currentViewModel)
            var viewModelAction = composerImpl.rememberedValue()
            if (viewModelChanged || viewModelAction == m.Empty) {
                viewModelAction = InternationalAction(4, currentViewModel)
                composerImpl.updateRememberedValue(viewModelAction)
            }
            AppScaffold.render(
                false,
                q1.h_2.d(
                    -30766123,
                    InternationalCallsContent(currentViewModel, uiState, viewModelAction as ex.a_2, eventBus),
                    composerImpl
                ),
                composerImpl,
                48
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = RouteRestart(eventBus, currentViewModel, flags, 10)
        }
    }

    /**
     * Only NordaFenFaqContent renders anything. Each toggle's bits are shifted into slot 3, its
     * position in Question: purpose shl 3, duration unshifted, renewal shr 3, multiple shr 6,
     * billing shr 9.
     */
    @JvmStatic
    fun NordaFenFaqScreen(
        state: NordaFenFaqState, onBack: ex.a_2, onPurposeToggle: ex.a_2, onDurationToggle: ex.a_2,
        onRenewalToggle: ex.a_2, onMultipleToggle: ex.a_2, onBillingToggle: ex.a_2, composer: n, flags: Int
    ) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(-871909253)
        val dirty = flags or (if (composerImpl.changed(state)) 4 else 2) or (if (composerImpl.changedInstance(onBack)) 32 else 16) or
            (if (composerImpl.changedInstance(onPurposeToggle)) 256 else 128) or (if (composerImpl.changedInstance(onDurationToggle)) 2048 else 1024) or
            (if (composerImpl.changedInstance(onRenewalToggle)) 16384 else 8192) or
            (if (composerImpl.changedInstance(onMultipleToggle)) 131072 else 65536) or
            (if (composerImpl.changedInstance(onBillingToggle)) 1048576 else 524288)
        if (composerImpl.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
            val addonStrings = (composerImpl.consume(AppLocals.strings) as AppStrings).addons
            if (state is NordaFenFaqContent) {
                composerImpl.startReplaceGroup(-386154590)
                val modifier = w1.n.e
                val columnModifier = o_2.r(g2_2.b(g0.d_2.E(modifier), 1.0f), o_2.o(composerImpl))
                val verticalArrangement = g0.j_2.c
                val startAlignment = w1.b_2.H
                val columnPolicy = v_2.a(verticalArrangement, startAlignment, composerImpl, 0)
                val keyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = w1.a_2.c(composerImpl, columnModifier)
                val nodeFactory = v2.g_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = v2.g_2.f
                t_2.v(setMeasurePolicy, composerImpl, columnPolicy)
                val setLocalMap = v2.g_2.e
                t_2.v(setLocalMap, composerImpl, localMap)
                val setKeyHash = v2.g_2.g
                t_2.v(setKeyHash, composerImpl, keyHash)
                val setNodeKeyHash = v2.g_2.h
                t_2.r(composerImpl, setNodeKeyHash)
                val setModifier = v2.g_2.d
                t_2.v(setModifier, composerImpl, materialized)
                ScreenParts.Header(null, "Call Abroad add-ons", null, null, onBack, composerImpl,
                    (dirty shl 9) and 0xe000, 13)
                val contentModifier = g0.d_2.A(modifier, 16f, 0.0f, 2)
                val innerPolicy = v_2.a(verticalArrangement, startAlignment, composerImpl, 0)
                val innerKeyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
                val innerLocalMap = composerImpl.currentCompositionLocalMap
                val innerMaterialized = w1.a_2.c(composerImpl, contentModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                t_2.v(setMeasurePolicy, composerImpl, innerPolicy)
                t_2.v(setLocalMap, composerImpl, innerLocalMap)
                f6.a_2.r(innerKeyHash, composerImpl, setKeyHash, composerImpl, setNodeKeyHash)
                t_2.v(setModifier, composerImpl, innerMaterialized)
                FaqItems.Question("What is this add-on for?",
                    "These add-ons have been created to call landline & mobile numbers abroad from the UK.",
                    state.purposeExpanded, onPurposeToggle, composerImpl, (dirty shl 3) and 0x1c00)
                val spacing = 32f
                g0.d_2.g(composerImpl, g2_2.d(modifier, spacing))
                FaqItems.Question("How long does the add-on last?",
                    "A one-off add-on will be valid for one month, if you opt-in to auto renew your add-on will renew on the same date each month.",
                    state.durationExpanded, onDurationToggle, composerImpl, dirty and 0x1c00)
                g0.d_2.g(composerImpl, g2_2.d(modifier, spacing))
                FaqItems.Question("Do I have to buy the add-on every month?",
                    "No, there are two options, you can purchase the add-on as a one-off for the month, or you can select to auto-renew the add-on if you call abroad every month. You can stop the add-on from auto renewing at any point from within the Corvo app.",
                    state.renewalExpanded, onRenewalToggle, composerImpl, (dirty shr 3) and 0x1c00)
                g0.d_2.g(composerImpl, g2_2.d(modifier, spacing))
                FaqItems.Question("Can I have multiple Call Abroad add-ons at the same time?",
                    "You can have a maximum of one of each add-on set to auto-renew at any given time. There's no limits to how many one-off add-on purchases you can make.",
                    state.multipleExpanded, onMultipleToggle, composerImpl, (dirty shr 6) and 0x1c00)
                g0.d_2.g(composerImpl, g2_2.d(modifier, spacing))
                FaqItems.Question("When will I be billed for the add-on?",
                    "The cost of the add-on will be added to your next bill once you make a purchase.",
                    state.billingExpanded, onBillingToggle, composerImpl, (dirty shr 9) and 0x1c00)
                g0.d_2.g(composerImpl, g2_2.d(modifier, spacing))
                // The two q(true) calls close the inner and outer columns, and q(false) closes the
                // X group.
                composerImpl.endNode()
                composerImpl.endNode()
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-386098241)
                composerImpl.endReplaceGroup()
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The three middle toggles are cast to qw.e_2 here, so a lambda of another type throws
            // ClassCastException when the restart is set.
            scope.d = FaqRestart(state as Any, onBack, onPurposeToggle as qw.e_2, onDurationToggle as qw.e_2,
                onRenewalToggle as qw.e_2, onMultipleToggle, onBillingToggle, flags, 7)
        }
    }

    /**
     * viewModel comes first here, so or-ing 2 fixes slot 0 and eventBus takes slot 1.
     */
    @JvmStatic
    fun NordaFenFaqRoute(viewModel: NordaFenFaqViewModel?, eventBus: EventBus, composer: n, flags: Int) {
        var currentViewModel = viewModel
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(67638232)
        val dirty = flags or 2 or (if (composerImpl.changed(eventBus)) 32 else 16)
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            composerImpl.startDefaults()
            if ((flags and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
            } else {
                val owner = v5.a_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = hiltViewModelFactory(owner, composerImpl)
                val extras: u5.c_2 = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    u5.a_2.b
                }
                currentViewModel = sv.e_2.z(NordaFenFaqViewModel::class, owner, factory, extras, composerImpl)
                    as NordaFenFaqViewModel
            }
            val screenViewModel = currentViewModel
            composerImpl.endDefaults()
            val state = t_2.f(screenViewModel!!.state, composerImpl)
            val viewModelChanged = composerImpl.changedInstance(screenViewModel)
            var viewModelAction = composerImpl.rememberedValue()
            if (viewModelChanged || viewModelAction == m.Empty) {
                viewModelAction = ViewModelAction(29, screenViewModel)
                composerImpl.updateRememberedValue(viewModelAction)
            }
            AppScaffold.render(
                false,
                q1.h_2.d(-721622664, ContentLambda(screenViewModel, viewModelAction as ex.a_2, eventBus, state, 26), composerImpl),
                composerImpl,
                48
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = RouteRestart(currentViewModel, eventBus, flags, 5)
        }
    }

    /**
     * onDone is the only slot, so (dirty and 3) != 2 checks just bit 0 and its low bit.
     */
    @JvmStatic
    fun TerminationSubmittedScreen(onDone: ex.a_2, composer: n, flags: Int) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(1331322118)
        val dirty = (if (composerImpl.changedInstance(onDone)) 4 else 2) or flags
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val stringsLocal = AppLocals.strings
            val terminationStrings = (composerImpl.consume(stringsLocal) as AppStrings).termination
            val columnModifier = o_2.r(g0.d_2.E(g2_2.c), o_2.o(composerImpl))
            val verticalArrangement = g0.j_2.c
            val startAlignment = w1.b_2.H
            val columnPolicy = v_2.a(verticalArrangement, startAlignment, composerImpl, 0)
            val keyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = w1.a_2.c(composerImpl, columnModifier)
            val nodeFactory = v2.g_2.b
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = v2.g_2.f
            t_2.v(setMeasurePolicy, composerImpl, columnPolicy)
            val setLocalMap = v2.g_2.e
            t_2.v(setLocalMap, composerImpl, localMap)
            val setKeyHash = v2.g_2.g
            t_2.v(setKeyHash, composerImpl, keyHash)
            val setNodeKeyHash = v2.g_2.h
            t_2.r(composerImpl, setNodeKeyHash)
            val setModifier = v2.g_2.d
            t_2.v(setModifier, composerImpl, materialized)
            ScreenParts.StatusBar(true, composerImpl, 6)
            ScreenParts.Header(null, "You\u2019ll be missed.", null, null, null, composerImpl, 0, 29)
            val modifier = w1.n.e
            g0.d_2.g(composerImpl, g2_2.d(modifier, 8f))
            val padding = 16f
            val contentModifier = g0.d_2.A(modifier, padding, 0.0f, 2)
            val innerPolicy = v_2.a(verticalArrangement, startAlignment, composerImpl, 0)
            val innerKeyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
            val innerLocalMap = composerImpl.currentCompositionLocalMap
            val innerMaterialized = w1.a_2.c(composerImpl, contentModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            t_2.v(setMeasurePolicy, composerImpl, innerPolicy)
            t_2.v(setLocalMap, composerImpl, innerLocalMap)
            f6.a_2.r(innerKeyHash, composerImpl, setKeyHash, composerImpl, setNodeKeyHash)
            t_2.v(setModifier, composerImpl, innerMaterialized)
            val typographyLocal = f7_2.a
            t6_2.b("Your termination request has been submitted.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                (composerImpl.consume(typographyLocal) as e7_2).k, composerImpl, 0, 0, 131070)
            val headingStyle = (n5.n.h(modifier, padding, composerImpl, typographyLocal) as e7_2).k
            t6_2.b("What do I need to do with my SIM?", null, 0L, 0L, k3.s_2.C, 0L, null, 0L, 0, false, 0, 0,
                headingStyle, composerImpl, 1572864, 0, 131006)
            t6_2.b("If you\u2019re using a SIM card, you can cut it up and throw it away. Using an eSIM? Simply delete your eSIM from your Settings.",
                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                (n5.n.h(modifier, padding, composerImpl, typographyLocal) as e7_2).k, composerImpl, 0, 0, 131070)
            composerImpl.endNode()
            g0.d_2.g(composerImpl, g2_2.d(modifier, 32f))
            if (!(1.0f > 0.0)) {
                h0.a_2.a("invalid weight; must be greater than zero")
            }
            g0.d_2.g(composerImpl, h1_2(1.0f, true))
            val buttonModifier = g0.d_2.A(modifier, padding, 0.0f, 2)
            val commonStrings = (composerImpl.consume(stringsLocal) as AppStrings).common
            // onDone moves from slot 0 to slot 4 through shl 12.
            Buttons.PrimaryButton(buttonModifier, null, null, false, onDone, false, null, "Done", 0L, composerImpl,
                ((dirty shl 12) and 0xe000) or 6, 366)
            i0.z_2.r(modifier, 45f, composerImpl, true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = BannerLambda(flags, 15, onDone)
        }
    }

    /**
     * viewModel's slot 0 is fixed by or-ing 2, and eventBus takes slot 1. The lookup and null rule
     * match ViewModelScreen.
     */
    @JvmStatic
    fun TerminationRoute(viewModel: TerminationViewModel?, eventBus: EventBus, composer: n, flags: Int) {
        var currentViewModel = viewModel
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(1577803728)
        val dirty = flags or 2 or (if (composerImpl.changed(eventBus)) 32 else 16)
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            composerImpl.startDefaults()
            if ((flags and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
            } else {
                val owner = v5.a_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = hiltViewModelFactory(owner, composerImpl)
                val extras: u5.c_2 = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    u5.a_2.b
                }
                currentViewModel = sv.e_2.z(TerminationViewModel::class, owner, factory, extras, composerImpl)
                    as TerminationViewModel
            }
            val screenViewModel = currentViewModel
            composerImpl.endDefaults()
            val viewModelChanged = composerImpl.changedInstance(screenViewModel)
            var viewModelAction = composerImpl.rememberedValue()
            if (viewModelChanged || viewModelAction == m.Empty) {
                viewModelAction = TerminationAction(screenViewModel, 0)
                composerImpl.updateRememberedValue(viewModelAction)
            }
            AppScaffold.render(
                false,
                q1.h_2.d(1805282672, TerminationContent(screenViewModel, viewModelAction as ex.a_2, false, eventBus, 1), composerImpl),
                composerImpl,
                48
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = RouteRestart(currentViewModel, eventBus, flags, 13)
        }
    }

    /**
     * The icon is always ic_call_abroad, whatever the title.
     */
    @JvmStatic
    fun SectionHeader(title: String, onSeeAllClick: ex.a_2, composer: n, flags: Int) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(-582518214)
        val dirty = flags or (if (composerImpl.changed(title)) 4 else 2) or (if (composerImpl.changedInstance(onSeeAllClick)) 32 else 16)
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val addonStrings = (composerImpl.consume(AppLocals.strings) as AppStrings).addons
            val rowAlignment = w1.b_2.F
            val rowPolicy = a2_2.a(g0.j_2.a, rowAlignment, composerImpl, 48)
            val keyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
            val localMap = composerImpl.currentCompositionLocalMap
            val modifier = w1.n.e
            val materialized = w1.a_2.c(composerImpl, modifier)
            val nodeFactory = v2.g_2.b
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = v2.g_2.f
            t_2.v(setMeasurePolicy, composerImpl, rowPolicy)
            val setLocalMap = v2.g_2.e
            t_2.v(setLocalMap, composerImpl, localMap)
            val setKeyHash = v2.g_2.g
            t_2.v(setKeyHash, composerImpl, keyHash)
            val setNodeKeyHash = v2.g_2.h
            t_2.r(composerImpl, setNodeKeyHash)
            val setModifier = v2.g_2.d
            t_2.v(setModifier, composerImpl, materialized)
            val boxPolicy = g0.q_2.d(w1.b_2.e, false)
            val boxKeyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
            val boxLocalMap = composerImpl.currentCompositionLocalMap
            val boxMaterialized = w1.a_2.c(composerImpl, modifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            t_2.v(setMeasurePolicy, composerImpl, boxPolicy)
            t_2.v(setLocalMap, composerImpl, boxLocalMap)
            f6.a_2.r(boxKeyHash, composerImpl, setKeyHash, composerImpl, setNodeKeyHash)
            t_2.v(setModifier, composerImpl, boxMaterialized)
            f3_2.a(t1_2.B(R.drawable.ic_call_abroad, composerImpl, 6), null,
                g2_2.k(g0.d_2.C(modifier, 0.0f, 0.0f, 8f, 0.0f, 11), 30f), AppColors.iconTint, composerImpl, 3512, 0)
            composerImpl.endNode()
            if (!(1.0f > 0.0)) {
                h0.a_2.a("invalid weight; must be greater than zero")
            }
            val weight = h1_2(1.0f, true)
            val typographyLocal = f7_2.a
            val titleStyle = (composerImpl.consume(typographyLocal) as e7_2).e
            // title keeps slot 0, and 0x180 fills slot 2 in the text call's flags.
            t6_2.b(title, weight, AppColors.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl,
                (dirty and 0xe) or 0x180, 0, 131064)
            val verticalPadding = 12f
            val seeAllModifier = o_2.i(g0.d_2.C(modifier, 16f, verticalPadding, 0.0f, verticalPadding, 4), false, null,
                null, onSeeAllClick, 15)
            val linkStyle = (composerImpl.consume(typographyLocal) as e7_2).k
            val fontWeight = k3.s_2.C
            t6_2.b("See all", seeAllModifier, AppColors.link, 0L, fontWeight, 0L, r3.k_2(6), 0L, 0, false, 0, 0,
                linkStyle, composerImpl, 1573248, 0, 129976)
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = TitleRestart(title, onSeeAllClick, flags, 3)
        }
    }

    /**
     * Slots 0–4 are always compared. onSave, onPrivacyClick and onAccessibilityClick (slots 5–7)
     * are compared only when the caller left them zero.
     */
    @JvmStatic
    fun ConsentOptions(
        content: MarketingPreferencesLoaded, onSmsChange: ex.k_2, onEmailChange: ex.k_2, onPhoneChange: ex.k_2,
        onDirectMailChange: ex.k_2, onSave: ex.a_2, onPrivacyClick: ex.a_2, onAccessibilityClick: ex.a_2,
        composer: n, flags: Int
    ) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(1407448594)
        var dirty = flags or (if (composerImpl.changed(content)) 4 else 2) or (if (composerImpl.changedInstance(onSmsChange)) 32 else 16) or
            (if (composerImpl.changedInstance(onEmailChange)) 256 else 128) or (if (composerImpl.changedInstance(onPhoneChange)) 2048 else 1024) or
            (if (composerImpl.changedInstance(onDirectMailChange)) 16384 else 8192)
        if ((flags and 0x30000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onSave)) 131072 else 65536)
        }
        if ((flags and 0x180000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onPrivacyClick)) 1048576 else 524288)
        }
        if ((flags and 0xc00000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onAccessibilityClick)) 8388608 else 4194304)
        }
        if (composerImpl.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
            val stringsLocal = AppLocals.strings
            val marketingStrings = (composerImpl.consume(stringsLocal) as AppStrings).account.marketing
            val consents = content.consents
            val onboarding = content.onboarding
            // Each switch gets its callback moved to slot 2: SMS through shl 3, email unshifted,
            // phone through shr 3, direct mail through shr 6.
            StateViews.ConsentSwitch("SMS", consents.sms, onSmsChange, composerImpl, (dirty shl 3) and 0x380)
            val spacing = 16f
            val modifier = w1.n.e
            g0.d_2.g(composerImpl, g2_2.d(modifier, spacing))
            StateViews.ConsentSwitch("Email", consents.email, onEmailChange, composerImpl, dirty and 0x380)
            // Phone and direct mail are offered only outside onboarding, and a null consent shows
            // as off.
            if (!onboarding) {
                composerImpl.startReplaceGroup(1831080052)
                g0.d_2.g(composerImpl, g2_2.d(modifier, spacing))
                val phone = consents.phone
                StateViews.ConsentSwitch("Phone", phone ?: false, onPhoneChange, composerImpl, (dirty shr 3) and 0x380)
                g0.d_2.g(composerImpl, g2_2.d(modifier, spacing))
                val directMail = consents.directMail
                StateViews.ConsentSwitch("Direct mail", directMail ?: false, onDirectMailChange, composerImpl,
                    (dirty shr 6) and 0x380)
            } else {
                composerImpl.startReplaceGroup(1823181872)
            }
            composerImpl.endReplaceGroup()
            val sectionSpacing = 32f
            g0.d_2.g(composerImpl, g2_2.d(modifier, sectionSpacing))
            val privacyPolicy = marketingStrings.privacyPolicy
            // Each link callback is rebuilt only when its own slot (6 or 7) reports 4.
            val privacyChanged = (dirty and 0x380000) == 1048576
            var privacyLink = composerImpl.rememberedValue()
            if (privacyChanged || privacyLink == m.Empty) {
                privacyLink = LinkClick(6, onPrivacyClick)
                composerImpl.updateRememberedValue(privacyLink)
            }
            val privacyText = privacyPolicy.invoke(privacyLink as ex.k_2) as g3.g_2
            val typographyLocal = f7_2.a
            val bodyStyle = (composerImpl.consume(typographyLocal) as e7_2).k
            val textColor = AppColors.text
            t6_2.c(privacyText, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, bodyStyle,
                composerImpl, 384, 262138)
            g0.d_2.g(composerImpl, g2_2.d(modifier, sectionSpacing))
            t6_2.b("Access for everyone", null, textColor, 0L, k3.s_2.C, 0L, null, 0L, 0, false, 0, 0,
                (composerImpl.consume(typographyLocal) as e7_2).k, composerImpl, 1573248, 0, 131002)
            g0.d_2.g(composerImpl, g2_2.d(modifier, 8f))
            val accessibility = marketingStrings.accessibility
            val accessibilityChanged = (dirty and 0x1c00000) == 8388608
            var accessibilityLink = composerImpl.rememberedValue()
            if (accessibilityChanged || accessibilityLink == m.Empty) {
                accessibilityLink = LinkClick(7, onAccessibilityClick)
                composerImpl.updateRememberedValue(accessibilityLink)
            }
            t6_2.c(accessibility.invoke(accessibilityLink as ex.k_2) as g3.g_2, null, textColor, 0L, null, 0L, null,
                0L, 0, false, 0, 0, null, null, (composerImpl.consume(typographyLocal) as e7_2).k, composerImpl, 384, 262138)
            g0.d_2.g(composerImpl, g2_2.d(modifier, sectionSpacing))
            val buttonModifier = g2_2.c(modifier, 1.0f)
            // During onboarding the button is always enabled and reads "Confirm". Otherwise it
            // needs hasChanges() and reads "Save".
            val enabled = onboarding || content.hasChanges()
            val saving = content.status == SaveStatus.SaveInProgress
            val buttonLabel: String
            if (onboarding) {
                composerImpl.startReplaceGroup(-356531079)
                val commonStrings = (composerImpl.consume(stringsLocal) as AppStrings).common
                composerImpl.endReplaceGroup()
                buttonLabel = "Confirm"
            } else {
                composerImpl.startReplaceGroup(-356529770)
                composerImpl.endReplaceGroup()
                buttonLabel = "Save"
            }
            // onSave moves from slot 5 to slot 4 through shr 3.
            Buttons.PrimaryButton(buttonModifier, null, null, enabled, onSave, saving, null, buttonLabel, 0L,
                composerImpl, (0xe000 and (dirty shr 3)) or 6, 326)
            g0.d_2.g(composerImpl, g2_2.d(modifier, 24f))
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = ConsentRestart(content, onSmsChange, onEmailChange, onPhoneChange, onDirectMailChange, onSave,
                onPrivacyClick, onAccessibilityClick, flags)
        }
    }

    /**
     * or-ing 6 fills the modifier's slot 0, so only item (slot 1) and onClick (slot 2) count.
     */
    @JvmStatic
    fun FirstBillCard(modifier: p_2, item: FirstBillStrings, onClick: ex.a_2, composer: n, flags: Int) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(1472192991)
        val dirty = flags or 6 or (if (composerImpl.changed(item)) 32 else 16) or (if (composerImpl.changedInstance(onClick)) 256 else 128)
        val currentModifier: p_2
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // onClick moves from slot 2 to InfoCard's slot 4 through shl 6, and 6 fills InfoCard's
            // modifier slot.
            InfoCard("Your first bill explained.", "Everything you need to know about your first bill.", "Find out more",
                onClick, composerImpl, 6 or ((dirty shl 6) and 0xe000))
            currentModifier = w1.n.e
        } else {
            composerImpl.skipToGroupEnd()
            currentModifier = modifier
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = BillingRestart(currentModifier, item, onClick, flags, 29)
        }
    }

    @JvmStatic
    fun CountryFlag(flags: Int, onLoaded: ex.a_2?, composer: n, countryName: String, modifier: p_2) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(1215149706)
        val dirty = flags or (if (composerImpl.changed(countryName)) 4 else 2) or 0x180
        val listener: ex.a_2?
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // The load listener is created once and kept for this call site.
            var remembered = composerImpl.rememberedValue()
            if (remembered == m.Empty) {
                remembered = NoOpAction(3)
                composerImpl.updateRememberedValue(remembered)
            }
            listener = remembered as ex.a_2
            // The image path comes from the name: lowercased with Locale.ROOT, spaces turned into
            // "-", and "&" turned into "and". For example, "Trinidad & Tobago" becomes
            // "trinidad-and-tobago".
            val slug = countryName.lowercase(Locale.ROOT)
            val url = "https://cdn.media.qualaren.net/i/corvo/" + slug.replace(" ", "-").replace("&", "and")
            val builder = w7.g_2(composerImpl.consume(h0_2.b) as Context)
            val loadAction = ImageLoadAction(1, listener)
            builder.c = LazyValue(25, loadAction)
            val interceptors = ArrayList<Any?>()
            val mappers = ArrayList<Any?>()
            val keyers = ArrayList<Any?>()
            val fetchers = ArrayList<Any?>()
            val decoders = ArrayList<Any?>()
            decoders.add(y7.s_2())
            builder.d = w7.b_2(il.b_2.E(interceptors), il.b_2.E(mappers), il.b_2.E(keyers), il.b_2.E(fetchers),
                il.b_2.E(decoders))
            builder.b()
            val cachePolicy = h8.b_2.ENABLED
            builder.c()
            x7.l_2.b(url, "", builder.a(), modifier, null, null, t2.h_2.d, null, composerImpl, 12586032, 0, 8048)
        } else {
            composerImpl.skipToGroupEnd()
            listener = onLoaded
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = BillingRestart(countryName, modifier, listener, flags, 22)
        }
    }

    /**
     * Twelve parameters exceed the ten slots of one word. dirty holds state through onSaved, and
     * dirty2 holds onPrivacyClick (slot 0) and onAccessibilityClick (slot 1). The body runs if
     * either word reports a change.
     */
    @JvmStatic
    fun MarketingPreferencesScreen(
        state: MarketingPreferencesState, onSmsChange: ex.k_2, onEmailChange: ex.k_2, onPhoneChange: ex.k_2,
        onDirectMailChange: ex.k_2, onBack: ex.a_2, onSave: ex.a_2, onErrorDismiss: ex.a_2, onRetry: ex.a_2,
        onSaved: ex.a_2, onPrivacyClick: ex.a_2, onAccessibilityClick: ex.a_2, composer: n, flags: Int
    ) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(-1251999229)
        val dirty = flags or (if (composerImpl.changed(state)) 4 else 2) or (if (composerImpl.changedInstance(onSmsChange)) 32 else 16) or
            (if (composerImpl.changedInstance(onEmailChange)) 256 else 128) or (if (composerImpl.changedInstance(onPhoneChange)) 2048 else 1024) or
            (if (composerImpl.changedInstance(onDirectMailChange)) 16384 else 8192) or (if (composerImpl.changedInstance(onBack)) 131072 else 65536) or
            (if (composerImpl.changedInstance(onSave)) 1048576 else 524288) or (if (composerImpl.changedInstance(onErrorDismiss)) 8388608 else 4194304) or
            (if (composerImpl.changedInstance(onRetry)) 67108864 else 33554432) or (if (composerImpl.changedInstance(onSaved)) 536870912 else 268435456)
        val dirty2 = (if (composerImpl.changedInstance(onPrivacyClick)) 4 else 2) or (if (composerImpl.changedInstance(onAccessibilityClick)) 32 else 16)
        if (composerImpl.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty2 and 0x13) != 18, dirty and 1)) {
            val marketingStrings = (composerImpl.consume(AppLocals.strings) as AppStrings).account.marketing
            var rememberedDialog = composerImpl.rememberedValue()
            if (rememberedDialog == m.Empty) {
                // Dialog visibility starts false and is created once per call site.
                rememberedDialog = t_2.o(java.lang.Boolean.FALSE)
                composerImpl.updateRememberedValue(rememberedDialog)
            }
            val dialogState = rememberedDialog as e1_2
            ScreenParts.StatusBar(state.isOnboarding(), composerImpl, 0)
            val hasChanges = state.hasChanges()
            var onBackPressed = composerImpl.rememberedValue()
            if (onBackPressed == m.Empty) {
                onBackPressed = DialogStateAction(dialogState, 18)
                composerImpl.updateRememberedValue(onBackPressed)
            }
            n00.b_2.c(hasChanges, onBackPressed as ex.a_2, composerImpl, 48, 0)
            val saveStatus = state.saveStatus()
            val stateBits = dirty and 0xe
            // The save effect is rebuilt when state (slot 0) or onSaved (slot 9) reports 4, and it
            // is keyed on the current save status.
            val savedInvalid = ((dirty and 0x70000000) == 536870912) or (stateBits == 4)
            var saveEffect = composerImpl.rememberedValue()
            if (savedInvalid || saveEffect == m.Empty) {
                saveEffect = SaveEffect(state, onSaved, null, 7)
                composerImpl.updateRememberedValue(saveEffect)
            }
            f0_2.d(saveEffect as ex.n, composerImpl, saveStatus)
            val columnModifier = o_2.r(g0.d_2.E(g2_2.c), o_2.o(composerImpl))
            val verticalArrangement = g0.j_2.c
            val startAlignment = w1.b_2.H
            val columnPolicy = v_2.a(verticalArrangement, startAlignment, composerImpl, 0)
            val keyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = w1.a_2.c(composerImpl, columnModifier)
            val nodeFactory = v2.g_2.b
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = v2.g_2.f
            t_2.v(setMeasurePolicy, composerImpl, columnPolicy)
            val setLocalMap = v2.g_2.e
            t_2.v(setLocalMap, composerImpl, localMap)
            val setKeyHash = v2.g_2.g
            t_2.v(setKeyHash, composerImpl, keyHash)
            val setNodeKeyHash = v2.g_2.h
            t_2.r(composerImpl, setNodeKeyHash)
            val setModifier = v2.g_2.d
            t_2.v(setModifier, composerImpl, materialized)
            if (!state.isOnboarding()) {
                composerImpl.startReplaceGroup(-278636103)
                // The back action is rebuilt when state or onBack (slot 5) reports 4. Onboarding
                // gets no back action.
                val backInvalid = (stateBits == 4) or ((dirty and 0x70000) == 131072)
                var backAction = composerImpl.rememberedValue()
                if (backInvalid || backAction == m.Empty) {
                    backAction = BackAction(state, onBack, dialogState, 17)
                    composerImpl.updateRememberedValue(backAction)
                }
                ScreenParts.Header(null, "Update communication preferences.", null, null, backAction as ex.a_2,
                    composerImpl, 0, 13)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-278323344)
                ScreenParts.Header(null, "Your privacy is important to us.", null, null, null, composerImpl, 0, 29)
                composerImpl.endReplaceGroup()
            }
            val modifier = w1.n.e
            val contentModifier = g0.d_2.A(modifier, 16f, 0.0f, 2)
            val innerPolicy = v_2.a(verticalArrangement, startAlignment, composerImpl, 0)
            val innerKeyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
            val innerLocalMap = composerImpl.currentCompositionLocalMap
            val innerMaterialized = w1.a_2.c(composerImpl, contentModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            t_2.v(setMeasurePolicy, composerImpl, innerPolicy)
            t_2.v(setLocalMap, composerImpl, innerLocalMap)
            f6.a_2.r(innerKeyHash, composerImpl, setKeyHash, composerImpl, setNodeKeyHash)
            t_2.v(setModifier, composerImpl, innerMaterialized)
            val intro = marketingStrings.intro
            val bodyStyle = (composerImpl.consume(f7_2.a) as e7_2).k
            t6_2.c(intro, null, AppColors.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, bodyStyle,
                composerImpl, 384, 262138)
            g0.d_2.g(composerImpl, g2_2.d(modifier, 24f))
            if (state is MarketingPreferencesLoaded) {
                composerImpl.startReplaceGroup(2058568502)
                // 0xfffe forwards slots 0–4 without bit 0, and onSave moves from slot 6 to slot 5.
                // dirty2 shl 18 puts onPrivacyClick in slot 6 and onAccessibilityClick in slot 7.
                val shifted = dirty2 shl 18
                ConsentOptions(state, onSmsChange, onEmailChange, onPhoneChange, onDirectMailChange, onSave,
                    onPrivacyClick, onAccessibilityClick, composerImpl,
                    (dirty and 0xfffe) or ((dirty shr 3) and 0x70000) or (0x380000 and shifted) or (shifted and 0x1c00000))
                composerImpl.endReplaceGroup()
            } else if (state is MarketingPreferencesLoading) {
                composerImpl.startReplaceGroup(2058580231)
                StateViews.Loading(0, 3, 0L, composerImpl, null)
                composerImpl.endReplaceGroup()
            } else if (state is MarketingPreferencesError) {
                composerImpl.startReplaceGroup(2058582516)
                StateViews.Error(null, onRetry, composerImpl, (dirty shr 18) and 0x380, 3)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-608397037)
                composerImpl.endReplaceGroup()
            }
            composerImpl.endNode()
            composerImpl.endNode()
            // The dialog shows only while dialogState is true. Its discard action is rebuilt when
            // onBack changes; the dismiss action is built once.
            if (dialogState.value as Boolean) {
                composerImpl.startReplaceGroup(-810578031)
                val backChanged = (dirty and 0x70000) == 131072
                var discardAction = composerImpl.rememberedValue()
                if (backChanged || discardAction == m.Empty) {
                    discardAction = DiscardAction(onBack, dialogState, 7)
                    composerImpl.updateRememberedValue(discardAction)
                }
                var dismissAction = composerImpl.rememberedValue()
                if (dismissAction == m.Empty) {
                    dismissAction = DialogStateAction(dialogState, 17)
                    composerImpl.updateRememberedValue(dismissAction)
                }
                ScreenParts.ConfirmDialog(discardAction as ex.a_2, dismissAction as ex.a_2, composerImpl, 48)
            } else {
                composerImpl.startReplaceGroup(-817400449)
            }
            composerImpl.endReplaceGroup()
            // onErrorDismiss moves from slot 7 to slot 1.
            Buttons.ErrorSnackbar(state.saveStatus() == SaveStatus.SaveFailure, onErrorDismiss, composerImpl,
                (dirty shr 18) and 0x70)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = PreferencesRestart(state, onSmsChange, onEmailChange, onPhoneChange, onDirectMailChange, onBack,
                onSave, onErrorDismiss, onRetry, onSaved, onPrivacyClick, onAccessibilityClick, flags)
        }
    }

    /**
     * viewModel's slot 0 is fixed by or-ing 2; eventBus takes slot 1 and marketingPreferencesArgs
     * slot 2.
     */
    @JvmStatic
    fun MarketingPreferencesRoute(
        viewModel: MarketingPreferencesViewModel?, eventBus: EventBus, marketingPreferencesArgs: MarketingPreferencesArgs,
        composer: n, flags: Int
    ) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(311124490)
        val dirty = flags or 2 or (if (composerImpl.changed(eventBus)) 32 else 16) or
            (if (composerImpl.changed(marketingPreferencesArgs)) 256 else 128)
        val restartViewModel: MarketingPreferencesViewModel?
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            composerImpl.startDefaults()
            val masked: Int
            val currentViewModel: MarketingPreferencesViewModel?
            if ((flags and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                // Slot 0's bits are cleared on both paths; only slot 2 is read afterwards.
                masked = dirty and 0xe.inv()
                currentViewModel = viewModel
            } else {
                val owner = v5.a_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = hiltViewModelFactory(owner, composerImpl)
                val extras: u5.c_2 = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    u5.a_2.b
                }
                currentViewModel = sv.e_2.z(MarketingPreferencesViewModel::class, owner, factory, extras, composerImpl)
                    as MarketingPreferencesViewModel
                masked = dirty and 0xe.inv()
            }
            composerImpl.endDefaults()
            val state = t_2.f(currentViewModel!!.state, composerImpl)
            val ctx = composerImpl.consume(h0_2.b) as Context
            val argsChanged = (masked and 0x380) == 256
            // The preferences action is rebuilt when the view model or the args (slot 2) change.
            val invalid = composerImpl.changedInstance(currentViewModel) or argsChanged
            var preferencesAction = composerImpl.rememberedValue()
            if (invalid || preferencesAction == m.Empty) {
                preferencesAction = PreferencesAction(7, marketingPreferencesArgs, currentViewModel)
                composerImpl.updateRememberedValue(preferencesAction)
            }
            restartViewModel = currentViewModel
            AppScaffold.render(
                false,
                q1.h_2.d(
                    2027777962,
                    PreferencesScreenBody(currentViewModel, preferencesAction as ex.a_2, eventBus, state, ctx),
                    composerImpl
                ),
                composerImpl,
                48
            )
        } else {
            composerImpl.skipToGroupEnd()
            restartViewModel = viewModel
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = PreferencesRouteRestart(flags, 28, restartViewModel, eventBus, marketingPreferencesArgs)
        }
    }

    @JvmStatic
    fun PaymentsCard(modifier: p_2, item: PaymentsStrings, onClick: ex.a_2, composer: n, flags: Int) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(-1613755484)
        val dirty = flags or 6 or (if (composerImpl.changed(item)) 32 else 16) or (if (composerImpl.changedInstance(onClick)) 256 else 128)
        val currentModifier: p_2
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // 0x36 fills IconCard's modifier slot 0 and iconRes slot 1, so the constant icon is
            // not compared. onClick moves from slot 2 to slot 4.
            IconCard(R.drawable.ic_union_currency, 0x36 or ((dirty shl 6) and 0xe000), onClick, composerImpl,
                "Payments.", "Manage your Direct Debit, make a payment or view your payment history.")
            currentModifier = w1.n.e
        } else {
            composerImpl.skipToGroupEnd()
            currentModifier = modifier
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = ItemRestart(flags, 0, currentModifier, item, onClick)
        }
    }

    @JvmStatic
    fun PreviousBillsCard(modifier: p_2, item: PreviousBillsStrings, onClick: ex.a_2, composer: n, flags: Int) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(-1441384793)
        val dirty = flags or 6 or (if (composerImpl.changed(item)) 32 else 16) or (if (composerImpl.changedInstance(onClick)) 256 else 128)
        val currentModifier: p_2
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            InfoCard("Previous bills.", "View your bills from the last 12 months.", "View previous bills", onClick,
                composerImpl, 6 or ((dirty shl 6) and 0xe000))
            currentModifier = w1.n.e
        } else {
            composerImpl.skipToGroupEnd()
            currentModifier = modifier
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = ItemRestart(flags, 1, currentModifier, item, onClick)
        }
    }

    @JvmStatic
    fun UpgradeCard(modifier: p_2, item: UpgradeStrings, onClick: ex.a_2, composer: n, flags: Int) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(1309548865)
        var dirty = flags or 6
        if ((flags and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(item)) 32 else 16)
        }
        if ((flags and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
        }
        val currentModifier: p_2
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // The modifier's slot 0 is forwarded, 0x30 fills iconRes' slot 1, and onClick moves
            // from slot 2 to slot 4.
            IconCard(R.drawable.ic_upgrade, (dirty and 0xe) or 0x30 or ((dirty shl 6) and 0xe000), onClick,
                composerImpl, "Recently upgraded?", "Find out how your upgrade affects your next bill.")
            currentModifier = w1.n.e
        } else {
            composerImpl.skipToGroupEnd()
            currentModifier = modifier
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = UpgradeRestart(flags, 18, currentModifier, item, onClick)
        }
    }

    @JvmStatic
    fun ConfirmationSheet(message: String, onConfirm: ex.a_2, onCancel: ex.a_2, composer: n, flags: Int) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(-2083266891)
        val dirty = (if (composerImpl.changed(message)) 4 else 2) or flags or (if (composerImpl.changedInstance(onConfirm)) 32 else 16)
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val confirmationStrings = (composerImpl.consume(AppLocals.strings) as AppStrings).dialogs.confirmation
            val horizontalPadding = 16f
            val verticalPadding = 24f
            val contentPadding = g0.v1_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            var onDismiss = composerImpl.rememberedValue()
            if (onDismiss == m.Empty) {
                onDismiss = NoOpAction(3)
                composerImpl.updateRememberedValue(onDismiss)
            }
            StateViews.BottomSheet(contentPadding, onDismiss as ex.a_2, null,
                q1.h_2.d(1198936904, ContentLambda(confirmationStrings, message, onConfirm, onCancel, 16), composerImpl),
                composerImpl, 3126, 4)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = ItemRestart(message, onConfirm, onCancel, flags, 18)
        }
    }

    @JvmStatic
    fun IconTitle(iconRes: Int, title: g3.g_2, composer: n, flags: Int) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(1680333703)
        val dirty = flags or (if (composerImpl.changed(title)) 32 else 16)
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val rowAlignment = w1.b_2.F
            val rowPolicy = a2_2.a(g0.j_2.a, rowAlignment, composerImpl, 48)
            val keyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
            val localMap = composerImpl.currentCompositionLocalMap
            val modifier = w1.n.e
            val materialized = w1.a_2.c(composerImpl, modifier)
            val nodeFactory = v2.g_2.b
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = v2.g_2.f
            t_2.v(setMeasurePolicy, composerImpl, rowPolicy)
            val setLocalMap = v2.g_2.e
            t_2.v(setLocalMap, composerImpl, localMap)
            val setKeyHash = v2.g_2.g
            t_2.v(setKeyHash, composerImpl, keyHash)
            val setNodeKeyHash = v2.g_2.h
            t_2.r(composerImpl, setNodeKeyHash)
            val setModifier = v2.g_2.d
            t_2.v(setModifier, composerImpl, materialized)
            val boxPolicy = g0.q_2.d(w1.b_2.e, false)
            val boxKeyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
            val boxLocalMap = composerImpl.currentCompositionLocalMap
            val boxMaterialized = w1.a_2.c(composerImpl, modifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            t_2.v(setMeasurePolicy, composerImpl, boxPolicy)
            t_2.v(setLocalMap, composerImpl, boxLocalMap)
            f6.a_2.r(boxKeyHash, composerImpl, setKeyHash, composerImpl, setNodeKeyHash)
            t_2.v(setModifier, composerImpl, boxMaterialized)
            f3_2.a(t1_2.B(iconRes, composerImpl, 6), null, g2_2.k(g0.d_2.C(modifier, 0.0f, 0.0f, 8f, 0.0f, 11), 30f),
                AppColors.iconTint, composerImpl, 3512, 0)
            composerImpl.endNode()
            val titleStyle = (composerImpl.consume(f7_2.a) as e7_2).e
            // title moves from slot 1 to slot 0 through shr 3, and 0x180 fills slot 2 in the text
            // call's flags.
            t6_2.c(title, null, AppColors.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, titleStyle,
                composerImpl, ((dirty shr 3) and 0xe) or 0x180, 262138)
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = IconTitleRestart(iconRes, title, flags, 0)
        }
    }
}
