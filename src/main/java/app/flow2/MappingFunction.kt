package app.flow2

import android.content.Context
import android.content.Intent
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
import app.flow2.g1_2
import subscription.ServiceFlag

class MappingFunction(
    val mode: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> {
            val selectionRange = p1 as a1.n1_2
            val b = selectionRange.c()
            if (b != null) {
                // The low 32 bits of f are the reference point. For example, low bits 7 and b = 3
                // give e_2(4, 0). Null b yields null.
                l3.e_2(
                    (selectionRange.f and 0xffffffffL).toInt() - b.toInt(),
                    0,
                )
            } else {
                null
            }
        }

        1 -> {
            val selectionRange = p1 as a1.n1_2
            val b = selectionRange.b()
            if (b != null) {
                // This mirrors mode 0 on the other side. For example, b = 10 and low bits 7 give
                // e_2(0, 3).
                l3.e_2(
                    0,
                    b.toInt() - (selectionRange.f and 0xffffffffL).toInt(),
                )
            } else {
                null
            }
        }

        2 -> {
            val list = p1 as List<*>
            // list[0] must be the Float and list[1] the Boolean; true selects Vertical.
            val orientation = if (list[1] as Boolean) c0.o1_2.Vertical else c0.o1_2.Horizontal
            g1_2(
                orientation,
                list[0] as Float,
            )
        }

        3 -> {
            val textState = p1 as g3.e_2
            val composable = textState.a
            if (composable !is g3.m) {
                listOf(textState)
            } else {
                val composition = composable.b()
                // A second entry is added only when b() is non-null and at least one of its a to d
                // is set. It reuses b and c, falling back to a new e0_2.
                if (composition == null ||
                    composition.a == null &&
                    composition.b == null &&
                    composition.c == null &&
                    composition.d == null
                ) {
                    listOf(textState)
                } else {
                    listOf(
                        textState,
                        g3.e_2(
                            textState.b,
                            textState.c,
                            (textState.a as g3.m).b()?.a ?: g3.e0_2(),
                        ),
                    )
                }
            }
        }

        4 -> {
            val composable = p1 as d3.b0_2
            composable.c(d3.x_2.B, Unit)
            Unit
        }

        5 -> {
            val iterable = p1 as List<CommunicationPreferenceDto>

            iterable.map(
                transform = { dto: CommunicationPreferenceDto ->
                    CommunicationPreference(
                        purpose = dto.purpose,
                        value = dto.value,
                        lastUpdated = dto.lastUpdated,
                    )
                },
            )
        }

        6 -> {
            // toMutableList always copies, so the result never shares the caller's list instance.
            SuccessResult(
                PartnerElneTra(
                    preferences = (p1 as List<CommunicationPreference>).toMutableList(),
                ),
            )
        }

        7 -> {
            SuccessResult(
                ElneTraConfig(
                    newElneTraEnabled = (p1 as RemoteConfigState).newElneTraEnabled,
                    newElneTraExperimentEnabled = p1.newElneTraExperimentEnabled,
                    partnerCommunicationPrefsEnabled = p1.partnerCommunicationPrefsEnabled,
                    partnerConsentScreen = p1.partnerConsentScreen,
                ),
            )
        }

        8 -> {
            SuccessResult(
                ElneTra(
                    preferences = (p1 as List<CommunicationPreference>).toMutableList(),
                ),
            )
        }

        9 -> {
            SuccessResult((p1 as Subscription).isNumberChangePending)
        }

        10 -> {
            // sortedWith returns a new stable-sorted list and leaves the input untouched.
            SuccessResult(
                (p1 as List<Any?>).sortedWith(
                    comparator = OrderComparator(28),
                ),
            )
        }

        // Modes 11, 23, 24 and 25 are no-ops that return Unit.
        11 -> Unit

        12 -> {
            val context = p1 as Context
            context.packageManager
                .queryIntentActivities(
                    Intent().setAction(Intent.ACTION_PROCESS_TEXT)
                        .setType("text/plain"),
                    0,
                ).filter {
                    // Activities from this app are always kept. Others must be exported, and their
                    // permission must be absent or granted (0).
                    if (context.packageName == it.activityInfo.packageName) {
                        return@filter true
                    }
                    if (!it.activityInfo.exported) {
                        return@filter false
                    }
                    val permission: String? = it.activityInfo.permission
                    permission == null || context.checkSelfPermission(permission) == 0
                }
        }

        // Modes 13, 15, 17, 18 and 20 only check the type and return the input unchanged.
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
        19 -> (p1 as IdAmplianceSegmentV2).toDomain()
        20 -> p1 as IdAmplianceUpgradePriceIncreases
        21 -> SuccessResult((p1 as IdAmplianceUpgradePriceIncreases).toDomain())
        22 -> ServiceFlag.fromValue(
            value = (p1 as SimStateDto).isBlocked,
        )

        23 -> Unit

        24 -> Unit

        25 -> Unit

        26 -> {
            (p1 as y5.a0_2).b = true
            Unit
        }

        27 -> {
            val builder = p1 as gv.c_2
            val options = builder.a
            if ("payments_screen".isBlank()) {
                throw IllegalArgumentException("Cannot pop up to an empty route")
            }
            options.e = "payments_screen"
            options.d = -1
            options.f = false
            val popUpOptions = y5.k0_2()
            options.f = popUpOptions.a
            options.g = popUpOptions.b
            Unit
        }

        28 -> {
            val builder = p1 as gv.c_2
            // The nested MappingFunction(29) falls through to the else branch, which sets a on the
            // k0_2 it receives.
            builder.a(
                ScreenDestination.MAKE_PAYMENT,
                MappingFunction(29),
            )
            Unit
        }

        else -> {
            (p1 as y5.k0_2).a = true
            Unit
        }
    }
}
