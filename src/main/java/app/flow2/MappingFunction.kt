/*
 * Maps one argument to one result, with mode picking among unrelated conversions. These are
 * delete-to-word commands for a text field, a TextFieldScrollerPosition rebuilt from a two-item
 * list, link style expansion for annotated text, a semantics marker, consent and subscription DTOs
 * turned into domain objects (some wrapped in SuccessResult), the filtered list of process-text
 * activities, and navigation option setup. Each branch casts p1 to the type it needs, so an
 * argument of the wrong type for the mode throws ClassCastException. Mode 28 hands a
 * MappingFunction(29) to popUpTo, so two instances work together there, while modes 11, 23, 24 and
 * 25 ignore p1 and return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow2

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition as g1_2
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import animation.OrderComparator
import app.consent5.CommunicationPreference
import app.consent5.ElneTra
import app.consent5.ElneTraConfig
import app.consent5.PartnerElneTra
import app.flow3.RemoteConfigState
import app.navigation.destinations.ScreenDestination
import app.network.SuccessResult
import app.settings2.Subscription
import com.weltavik.engine.content.model.IdAmplianceAddonCountries
import com.weltavik.engine.content.model.IdAmplianceAddonCountry
import com.weltavik.engine.content.model.IdAmplianceDiscount
import com.weltavik.engine.content.model.IdAmplianceSegmentV2
import com.weltavik.engine.content.model.IdAmplianceUpgradePriceIncreases
import com.weltavik.engine.network.api.CommunicationPreferenceDto
import com.weltavik.engine.network.api.SimStateDto
import subscription.ServiceFlag

/**
 * The mode is fixed at construction, and any mode outside 0 to 28 takes the else branch, which
 * expects a PopUpToBuilder.
 */
class MappingFunction(
    val mode: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (mode) {
        // DeleteSurroundingTextCommand takes the length before the cursor and then the length
        // after it, so this branch removes only text before the cursor.
        0 -> {
            val selectionRange = p1 as TextFieldPreparedSelection
            val b = selectionRange.getPreviousWordOffset()
            if (b != null) {
                // The selection end is the reference point. For example, end 7 and b = 3
                // give (4, 0). Null b yields null.
                DeleteSurroundingTextCommand(
                    selectionRange.selection.end - b.toInt(),
                    0,
                )
            } else {
                null
            }
        }

        // Only text after the cursor is removed here, up to the offset returned by
        // getNextWordOffset.
        1 -> {
            val selectionRange = p1 as TextFieldPreparedSelection
            val b = selectionRange.getNextWordOffset()
            if (b != null) {
                // This mirrors mode 0 on the other side. For example, b = 10 and end 7 give
                // (0, 3).
                DeleteSurroundingTextCommand(
                    0,
                    b.toInt() - selectionRange.selection.end,
                )
            } else {
                null
            }
        }

        2 -> {
            // Expects the scroll value at index 0 as a Float and a vertical flag at index 1, so
            // [12.5f, true] builds a vertical position starting at 12.5; a list shorter than two
            // items throws IndexOutOfBoundsException.
            val list = p1 as List<*>
            val orientation = if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
            g1_2(
                orientation,
                list[0] as Float,
            )
        }

        3 -> {
            val textState = p1 as AnnotatedString.Range<*>
            val composable = textState.item
            // Ranges whose item is not a LinkAnnotation pass through unchanged as a one-item list.
            if (composable !is LinkAnnotation) {
                listOf(textState)
            } else {
                val composition = composable.styles
                // A second entry is added only when styles is non-null and at least one of its four
                // styles is set. It reuses start and end, falling back to a new SpanStyle.
                if (composition == null ||
                    composition.style == null &&
                    composition.focusedStyle == null &&
                    composition.hoveredStyle == null &&
                    composition.pressedStyle == null
                ) {
                    listOf(textState)
                } else {
                    listOf(
                        textState,
                        AnnotatedString.Range(
                            (textState.item as LinkAnnotation).styles?.style ?: SpanStyle(),
                            textState.start,
                            textState.end,
                        ),
                    )
                }
            }
        }

        4 -> {
            val composable = p1 as SemanticsPropertyReceiver
            // The marker carries no data, so Unit is stored under LinkTestMarker and also
            // returned.
            composable[SemanticsProperties.LinkTestMarker] = Unit
            Unit
        }

        5 -> {
            val iterable = p1 as List<CommunicationPreferenceDto>

            // Builds one CommunicationPreference per DTO in the same order, with dto.value
            // becoming consentStatus; an empty list gives an empty list.
            iterable.map(
                transform = { dto: CommunicationPreferenceDto ->
                    CommunicationPreference(
                        purpose = dto.purpose,
                        consentStatus = dto.value,
                        lastUpdated = dto.lastUpdated,
                    )
                },
            )
        }

        6 -> {
            // ArrayList(...) always copies, so the result never shares the caller's list instance.
            SuccessResult(
                PartnerElneTra(
                    ArrayList(p1 as List<CommunicationPreference>),
                ),
            )
        }

        7 -> {
            // The four RemoteConfigState flags are passed by position, so their order must match
            // ElneTraConfig's parameters.
            SuccessResult(
                ElneTraConfig(
                    (p1 as RemoteConfigState).newElneTraEnabled,
                    p1.newElneTraExperimentEnabled,
                    p1.partnerCommunicationPrefsEnabled,
                    p1.partnerConsentScreen,
                ),
            )
        }

        8 -> {
            SuccessResult(
                ElneTra(
                    preferences = ArrayList(p1 as List<CommunicationPreference>),
                ),
            )
        }

        9 -> {
            SuccessResult((p1 as Subscription).isNumberChangePending)
        }

        10 -> {
            // sortedWith returns a new list and leaves the input unchanged; OrderComparator(28)
            // sets the order, and because the sort is stable, equal elements keep their relative
            // order.
            SuccessResult(
                (p1 as List<Any?>).sortedWith(
                    comparator = OrderComparator(28),
                ),
            )
        }

        // Ignores p1.
        11 -> Unit

        12 -> {
            // Lists the activities that handle ACTION_PROCESS_TEXT for text/plain, queried with no
            // flags.
            val context = p1 as Context
            context.packageManager
                .queryIntentActivities(
                    Intent().setAction(Intent.ACTION_PROCESS_TEXT)
                        .setType("text/plain"),
                    0,
                ).filter {
                    // Activities from this app's own package are kept without the export or
                    // permission checks below.
                    if (context.packageName == it.activityInfo.packageName) {
                        return@filter true
                    }
                    // Activities from other packages are dropped unless they are exported.
                    if (!it.activityInfo.exported) {
                        return@filter false
                    }
                    val permission: String? = it.activityInfo.permission
                    // A permission-guarded activity is kept only when checkSelfPermission returns
                    // 0, which is PackageManager.PERMISSION_GRANTED.
                    permission == null || context.checkSelfPermission(permission) == 0
                }
        }

        // Modes 13, 15, 17, 18 and 20 only cast p1 and return it unchanged, so their only effect
        // is the type check.
        13 -> p1 as IdAmplianceAddonCountries
        14 -> SuccessResult(
            (p1 as IdAmplianceAddonCountries).countries
                .map(transform = IdAmplianceAddonCountry::toDomain),
        )
        15 -> p1 as IdAmplianceAddonCountries
        16 -> SuccessResult(
            (p1 as IdAmplianceAddonCountries).countries
                .map(transform = IdAmplianceAddonCountry::toDomain),
        )
        17 -> p1 as List<*>
        18 -> p1 as IdAmplianceDiscount
        // Unlike mode 21, the converted segment is returned without a SuccessResult wrapper.
        19 -> (p1 as IdAmplianceSegmentV2).toDomain()
        20 -> p1 as IdAmplianceUpgradePriceIncreases
        21 -> SuccessResult((p1 as IdAmplianceUpgradePriceIncreases).toDomain())
        22 -> ServiceFlag.fromValue(
            value = (p1 as SimStateDto).isBlocked,
        )

        23 -> Unit

        24 -> Unit

        25 -> Unit

        // launchSingleTop keeps a second copy of the destination from being pushed when it is
        // already on top of the back stack.
        26 -> {
            (p1 as NavOptionsBuilder).launchSingleTop = true
            Unit
        }

        27 -> {
            val builder = p1 as NavOptionsBuilder
            // The empty block keeps PopUpToBuilder's defaults, so inclusive stays false and
            // payments_screen itself remains on the back stack.
            builder.popUpTo("payments_screen") {}
            Unit
        }

        28 -> {
            val builder = p1 as NavOptionsBuilder
            // The nested MappingFunction(29) falls through to the else branch, which sets inclusive
            // on the PopUpToBuilder it receives.
            builder.popUpTo(
                ScreenDestination.MAKE_PAYMENT.route,
                MappingFunction(29) as (PopUpToBuilder) -> Unit,
            )
            Unit
        }

        else -> {
            (p1 as PopUpToBuilder).inclusive = true
            Unit
        }
    }
}
