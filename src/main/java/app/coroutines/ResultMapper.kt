/*
 * Maps one argument to one result, with the branch picked by kind. The branches pack and unpack
 * Compose offsets as two-float vectors, turn network DTOs into account, plan and date results,
 * configure navigation options, set semantics, choose scrolling behaviour and provide badge
 * rulers. Every branch first casts arg to the type it expects, so a wrong type ends in a
 * ClassCastException, and a null passed to a non-null cast throws as well. Kinds 9 and 10 build
 * further mappers of kinds 7 and 11 as their popUpTo blocks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import android.content.Context
import androidx.compose.foundation.defaultOverscrollFactory
import androidx.compose.foundation.ScrollState as f2_2
import app.account.ButtonStyle
import app.account.FinalOfferConfig
import app.account.LeavingCosts
import app.account.PayGLeavingCosts
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as DispatchTarget
import app.network.FailureResult
import app.network.SuccessResult
import app.plans.PlanType
import app.sim.ui.FontUtils
import app.sim.ui.MarketingPreference
import app.ui.navigation.SavedStateViewModel
import app.billing5.DefaultInstance
import app.billing5.PayGPlan
import app.billing5.PayMPlan
import app.billing5.Plan
import app.strings.AppStrings
import app.navigation.destinations.PreLoadSubscriptionDestination
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.createSavedStateHandle
import com.weltavik.engine.content.model.IdAmplianceSwitchingDates
import com.weltavik.engine.network.api.LeavingCostsDto
import com.weltavik.engine.network.api.MarketingPreferencesDto
import com.weltavik.engine.network.api.PayGLeavingCostsDto
import app.flow3.RemoteConfigState
import kotlin.Function1 as OneArgFunction
import androidx.compose.ui.geometry.Offset as PackedOffset
import androidx.compose.ui.layout.RulerScope as PlacementScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavDestination as NavDestinationBase
import androidx.navigation.NavDestination as NavDestinationRoute
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder as PopUpOptions
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.PivotBringIntoViewSpec
import androidx.compose.ui.input.pointer.PointerType as VerifyState
import com.ramcosta.composedestinations.navigation.DestinationsNavOptionsBuilder as NavigationBuilder
import androidx.compose.runtime.CompositionLocalAccessorScope as ActiveComposer
import androidx.compose.runtime.CompositionLocalAccessorScope as LayoutNodeBase
import androidx.compose.ui.semantics.ProgressBarRangeInfo as ActionKey
import androidx.compose.ui.semantics.SemanticsProperties as SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsScope
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.layout.Placeable.PlacementScope as ComposeHolder
import androidx.compose.animation.core.AnimationVector2D as Vector2
import androidx.compose.material3.BadgeEndRuler
import androidx.compose.material3.BadgeTopRuler
import java.time.LocalDate

class ResultMapper : OneArgFunction<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        val kind = this.kind
        val noRoute: NavDestinationRoute? = null
        return when (kind) {
            0 -> {
                val packedOffset = arg as PackedOffset
                packedOffset.let {
                    // Offset packs x as float bits in the high 32 bits and y in the low 32 bits of
                    // this Long.
                    val offset = it.packedValue
                    // Both halves holding NaN marks an unspecified offset.
                    if ((0x7fffffff7fffffffL and offset) != 9205357640488583168L) {
                        Vector2(
                            Float.fromBits((offset shr 32).toInt()),
                            Float.fromBits((offset and 4294967295L).toInt())
                        )
                    } else {
                        UnspecifiedOffsets.value
                    }
                }
            }

            // This is the inverse of kind 0. The low half is masked because toLong sign-extends:
            // v2 = -1f has raw bits 0xBF800000, a negative Int, and without the mask its widened
            // upper 32 bits of ones would be ORed over x.
            1 -> {
                (arg as Vector2).let { m1 ->
                    PackedOffset(
                        m1.v1.toRawBits().toLong() shl 32 or (m1.v2.toRawBits().toLong() and 4294967295L)
                    )
                }
            }

            2 -> {
                (arg as RemoteConfigState).finalOfferConfig?.let { dto ->
                    val label = dto.highlightLabel
                    // Matching is exact and case-sensitive, and any other value falls back to
                    // Primary, so "Secondary" with a capital S still gives Primary.
                    val buttonStyle = when (dto.buttonStyle) {
                        "primary" -> ButtonStyle.Primary
                        "secondary" -> ButtonStyle.Secondary
                        else -> ButtonStyle.Primary
                    }
                    // A present finalOfferConfig becomes a SuccessResult with its text fields
                    // copied unchanged; a null one skips the let and yields FailureResult.
                    SuccessResult(
                        data = FinalOfferConfig(
                            highlightLabel = label,
                            buttonStyle = buttonStyle,
                            buttonTitle = dto.buttonTitle,
                            title = dto.title,
                            description = dto.description
                        )
                    )
                } ?: FailureResult()
            }

            3 -> {
                // The constructor is positional: line rental comes first and extra charges second.
                LeavingCosts(
                    (arg as LeavingCostsDto).lineRentalAmount,
                    (arg as LeavingCostsDto).extraChargesAmount
                )
            }

            4 -> {
                PayGLeavingCosts((arg as PayGLeavingCostsDto).remainingCredit)
            }

            5 -> {
                arg as IdAmplianceSwitchingDates
            }

            6 -> {
                arg as IdAmplianceSwitchingDates
                // Each date string goes through LocalDate.parse, which accepts the ISO-8601 form.
                // Any entry that throws is dropped, so five strings with one malformed give a list
                // of four, and no single entry fails the whole result.
                SuccessResult(
                    data = arg.switchUnavailableDates.mapNotNull { date ->
                        try {
                            LocalDate.parse(
                                date
                            )
                        } catch (e: Exception) {
                            null
                        }
                    }
                )
            }

            // Kinds 7 and 11 make popUpTo remove the target destination too; the assignment inside
            // let leaves Unit as the result.
            7 -> {
                (arg as PopUpOptions).let { it.inclusive = true }
            }

            8 -> {
                (arg as SemanticsScope).let {
                    // The accessibility description is whatever FontUtils.splitAfterMarker returns
                    // for a fixed message.
                    it.contentDescription = (
                        FontUtils.splitAfterMarker(
                            "Unable to connect to Acme Network"
                        )
                    )
                }
                Unit
            }

            // Kinds 9 and 10 pop the back stack to PreLoadSubscriptionDestination, and the nested
            // mapper sets inclusive so that destination goes as well. The cast to a function type
            // holds because ResultMapper already implements Function1.
            9 -> {
                (arg as NavigationBuilder).let { it.popUpTo(PreLoadSubscriptionDestination, ResultMapper(7) as (PopUpOptions) -> Unit) }
                Unit
            }

            10 -> {
                (arg as NavigationBuilder).let { it.popUpTo(PreLoadSubscriptionDestination, ResultMapper(11) as (PopUpOptions) -> Unit) }
                Unit
            }

            11 -> {
                (arg as PopUpOptions).let { it.inclusive = true }
            }

            12 -> {
                val arg = arg as Plan
                SuccessResult(
                    data = when {
                        // Order matters here: DefaultInstance is checked first, PayGPlan splits on
                        // willAutoRenew, and any other Plan subtype falls back to PayMPlan.
                        arg is DefaultInstance -> PlanType.PayGNoPlan
                        arg is PayMPlan -> PlanType.PayMPlan
                        arg is PayGPlan && !arg.willAutoRenew -> PlanType.OneOffPayG
                        arg is PayGPlan && arg.willAutoRenew -> PlanType.AutoRenewingPayG
                        else -> PlanType.PayMPlan
                    }
                )
            }

            13 -> {
                (arg as DispatchTarget).drawContent()
                Unit
            }

            14 -> {
                // Kinds 14, 15 and 28 only check the argument type and return Unit; 14 accepts
                // null, while 15 and 28 throw on it.
                arg as ComposeHolder?
                Unit
            }

            15 -> {
                arg as Long
                Unit
            }

            16 -> {
                (arg as LayoutNodeBase).defaultOverscrollFactory()
            }

            17 -> {
                (arg as SemanticsScope).let { it.set(SemanticsActions.ProgressBarRangeInfo, ActionKey.Indeterminate) }
                Unit
            }

            18 -> {
                f2_2(arg as Int)
            }

            19 -> {
                // The SavedStateHandle comes from the CreationExtras, which DefaultValueSupplier
                // index 7 passes in from its initializer.
                SavedStateViewModel((arg as CreationExtras).createSavedStateHandle())
            }

            20 -> {
                (arg as NavOptionsBuilder).let { it.launchSingleTop = true }
            }

            21 -> {
                (arg as NavDestinationBase).let {
                    // Kinds 21 and 22 behave alike. For a destination with id 5, a parent whose
                    // start is 5 is returned, a start of 7 gives null, and a destination with no
                    // parent gives null.
                    val route = it.parent
                    if (route != null && route.startDestinationId == it.id) {
                        route
                    } else {
                        noRoute
                    }
                }
            }

            22 -> {
                (arg as NavDestinationBase).let {
                    val route = it.parent
                    if (route != null && route.startDestinationId == it.id) {
                        route
                    } else {
                        noRoute
                    }
                }
            }

            23 -> {
                (arg as NavDestinationBase).id
            }

            24 -> {
                (arg as MarketingPreferencesDto).let {
                    MarketingPreference(
                        sms = it.sms,
                        email = it.email,
                        mail = it.mail,
                        phone = it.phone
                    )
                }
            }

            25 -> {
                val composer = arg as LayoutNodeBase
                val localContext = LocalContext
                val activeComposer = composer as ActiveComposer
                // The context is read through the accessor scope. Devices reporting the leanback
                // feature, that is Android TV, get PivotBringIntoViewSpec, and all others get
                // DefaultBringIntoViewSpec.
                if (!(with(activeComposer) { localContext.currentValue } as Context)
                        .packageManager.hasSystemFeature("android.software.leanback")
                ) {
                    BringIntoViewSpec
                    BringIntoViewSpec.DefaultBringIntoViewSpec
                } else {
                    PivotBringIntoViewSpec
                }
            }

            26 -> {
                arg as VerifyState?
                true
            }

            27 -> {
                // Kind 27 returns false only for a mouse; touch, stylus, other types and null give
                // true.
                val state = arg as VerifyState?
                !(state != null && state == VerifyState.Mouse)
            }

            28 -> {
                arg as Float
                Unit
            }

            else -> {
                // The else case serves every kind outside 0 to 28 and expects a PlacementScope.
                val scope = arg as PlacementScope
                with(scope) {
                    // IntSize packs width in the high 32 bits, so the end ruler sits at the node's
                    // width. A 40 by 20 node gets 40f, while the top ruler stays at 0.
                    BadgeEndRuler provides
                    (scope.coordinates.size.packedValue shr 32).toInt().toFloat()
                }
                with(scope) {
                    BadgeTopRuler provides
                    0.0f
                }
                Unit
            }
        }
    }

    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * The AppStrings argument is ignored; this constructor always yields the content-description
     * mapper of kind 8.
     */
    constructor(value: AppStrings) {
        kind = 8
    }
}
