/*
 * Provides one Comparator over untyped values, with the ordering chosen by the kind number fixed
 * at construction. Each branch casts both arguments to the type it expects, so passing the wrong
 * type for a kind throws. Many branches compare a single field with compareValues, which puts a
 * null field first. The Payment and PreviousBill branches swap their arguments to sort newest
 * first. The JSON branches order by lowercased name and use an empty string whenever a name cannot
 * be read.
 */
package animation

import android.view.View
import app.billing2.InspectableElement
import app.billing5.ActiveAddon
import app.billing5.AvailableAddon
import app.billing5.RoamingAddonDestination
import app.billing6.PreviousBill
import app.session2.Payment
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import mapping.AddonMapper
import naming.NamedEntry
import navigation.NavDestination
import ordering.RankComparisons
import org.json.JSONException
import org.json.JSONObject
import plans2.AvailablePlan
import ranking.Rankable
import recycler.ItemState
import recycler.OrderedItem
import java.lang.reflect.Method
import java.util.Locale

class OrderComparator(val kind: Int) : Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int {

        // Kinds 0 through 28 have their own branches; any other value, including a negative one,
        // reaches the else branch.
        return when (kind) {
            // Orders by z ascending, so a lower elevation comes first; ViewCallbackRegistry uses
            // this kind to order its visible views.
            0 -> compareValues(
                (o1 as View).z,
                (o2 as View).z
            )

            1 -> compareValues(
                (o1 as AvailableAddon).price,
                (o2 as AvailableAddon).price
            )

            2 -> compareValues(
                (o1 as AvailablePlan).price,
                (o2 as AvailablePlan).price
            )

            // Lowercasing with a fixed locale makes the order case-insensitive, so "beta" comes
            // before "Charlie". If reading o1's name throws, both names stay empty and the pair
            // compares equal. If only o2's name fails, o2 keeps an empty name and sorts before o1.
            3 -> {
                var vL1name = ""
                var vL2name = ""

                try {
                    vL1name = (o1 as JSONObject).getString("name")
                        .lowercase(Locale.ENGLISH)
                    vL2name = (o2 as JSONObject).getString("name")
                        .lowercase(Locale.ENGLISH)

                } catch (jsonException: JSONException) {
                    com.lansano.otpublishers.headless.Internal.Helper.b_2.w(
                        "error while sorting VL json object lists,err : ",
                        jsonException,
                        "TVGoogleVendors"
                    )
                }

                vL1name.compareTo(vL2name)
            }

            // This works like kind 3 but reads the capitalised "Name" key.
            4 -> {
                var vL1name = ""
                var vL2name = ""

                try {
                    vL1name = (o1 as JSONObject).getString("Name")
                        .lowercase(Locale.ENGLISH)
                    vL2name = (o2 as JSONObject).getString("Name")
                        .lowercase(Locale.ENGLISH)

                } catch (jsonException: JSONException) {
                    com.lansano.otpublishers.headless.Internal.Helper.b_2.w(
                        "error while sorting VL json object lists,err : ",
                        jsonException,
                        "TVSdkList"
                    )
                }

                vL1name.compareTo(vL2name)
            }

            5 -> {
                var vL1name = ""
                var vL2name = ""

                try {
                    vL1name = (o1 as JSONObject).getString("name")
                        .lowercase(Locale.ENGLISH)
                    vL2name = (o2 as JSONObject).getString("name")
                        .lowercase(Locale.ENGLISH)

                } catch (jsonException: JSONException) {
                    com.lansano.otpublishers.headless.Internal.Helper.b_2.w(
                        "error while sorting VL json object lists,err : ",
                        jsonException,
                        "TVVendorlist"
                    )
                }

                vL1name.compareTo(vL2name)
            }

            // Null elements are accepted here: a null JSONObject gives an empty name, so nulls
            // sort before named entries. The inner try keeps o1's name when only o2's lookup
            // throws.
            6 -> {
                var vL1name = ""
                var vL2name = ""

                try {
                    vL1name = (o1 as JSONObject?)
                        ?.getString("name")
                        .orEmpty()
                        .lowercase(Locale.ROOT)

                    try {
                        vL2name = (o2 as JSONObject?)
                            ?.getString("name")
                            .orEmpty()
                            .lowercase(Locale.ROOT)

                    } catch (jsonException: JSONException) {
                        OTLogger.h(
                            "TVGoogleVendors",
                            "error while sorting VL json object lists,err : $jsonException"
                        )
                    }

                } catch (jsonException: JSONException) {
                    OTLogger.h(
                        "TVGoogleVendors",
                        "error while sorting VL json object lists,err : $jsonException"
                    )
                }

                vL1name.compareTo(vL2name)
            }

            // Unlike kinds 6 and 8, a null element fails the cast here and throws instead of being
            // treated as an empty name.
            7 -> {
                var vL1name = ""
                var vL2name = ""

                try {
                    vL1name = (o1 as JSONObject).getString("name")
                        .lowercase(Locale.ROOT)

                    try {
                        vL2name = (o2 as JSONObject).getString("name")
                            .lowercase(Locale.ROOT)

                    } catch (jsonException: JSONException) {
                        OTLogger.h(
                            "TVSdkList",
                            "error while sorting VL json object lists,err : $jsonException"
                        )
                    }

                } catch (jsonException: JSONException) {
                    OTLogger.h(
                        "TVSdkList",
                        "error while sorting VL json object lists,err : $jsonException"
                    )
                }

                vL1name.compareTo(vL2name)
            }

            // This handles nulls and failed lookups the same way as kind 6, but logs under the
            // vendor list tag.
            8 -> {
                var vL1name = ""
                var vL2name = ""

                try {
                    vL1name = (o1 as JSONObject?)
                        ?.getString("name")
                        .orEmpty()
                        .lowercase(Locale.ROOT)

                    try {
                        vL2name = (o2 as JSONObject?)
                            ?.getString("name")
                            .orEmpty()
                            .lowercase(Locale.ROOT)

                    } catch (jsonException: JSONException) {
                        OTLogger.h(
                            "TVVendorlist",
                            "error while sorting VL json object lists,err : $jsonException"
                        )
                    }

                } catch (jsonException: JSONException) {
                    OTLogger.h(
                        "TVVendorlist",
                        "error while sorting VL json object lists,err : $jsonException"
                    )
                }

                vL1name.compareTo(vL2name)
            }

            // No element type is accepted by this ordering
            9 -> {
                o1!!
                throw ClassCastException()
            }

            // Higher elevation first
            10 -> {
                val z1 = (o1 as View).z
                val z2 = (o2 as View).z
                // For z values 4 and 1 this returns -1, so the view at 4 comes first; this is the
                // reverse of kind 0.
                if (z1 > z2) -1 else if (z1 < z2) 1 else 0
            }

            // Orders by the left edge of the element's bounds, smallest first.
            11 -> compareValues(
                (o1 as InspectableElement).bounds.left,
                (o2 as InspectableElement).bounds.left
            )

            12 -> compareValues(
                (o1 as InspectableElement).bounds.top,
                (o2 as InspectableElement).bounds.top
            )

            13 -> compareValues(
                (o1 as InspectableElement).bounds.top,
                (o2 as InspectableElement).bounds.top
            )

            14 -> compareValues(
                (o1 as AvailablePlan).price,
                (o2 as AvailablePlan).price
            )

            // A lower priority sorts first, and the raw difference is returned: priorities 2 and 5
            // give -3.
            15 -> (o1 as OrderedItem).priority - (o2 as OrderedItem).priority

            // The keys are applied in order. Items with a recyclerView come before those without,
            // and flagged items come before unflagged ones. Then a higher rank comes first, and
            // after that a lower index. For two attached, unflagged items with ranks 3 and 5, the
            // result is 5 - 3 = 2, which puts the rank-5 item first.
            16 -> {
                val m1 = o1 as ItemState
                val m2 = o2 as ItemState

                if ((m1.recyclerView == null) != (m2.recyclerView == null)) {
                    return if (m1.recyclerView == null) 1 else -1
                }

                if (m1.flagged != m2.flagged) {
                    return if (!m1.flagged) 1 else -1
                }

                (m2.rank - m1.rank).takeIf { it != 0 }
                    ?: (m1.index - m2.index).takeIf { it != 0 }
                    ?: 0
            }

            // The arguments are swapped so that later payment dates sort first.
            17 -> compareValues(
                (o2 as Payment).date,
                (o1 as Payment).date
            )

            // Orders by the mapped UI state, which therefore has to be Comparable; mapToUiState
            // runs on both arguments for every comparison.
            18 -> compareValues(
                AddonMapper.mapToUiState(o1 as ActiveAddon),
                AddonMapper.mapToUiState(o2 as ActiveAddon)
            )

            19 -> compareValues(
                (o1 as RoamingAddonDestination).name,
                (o2 as RoamingAddonDestination).name
            )

            20 -> compareValues(
                (o1 as AvailableAddon).price,
                (o2 as AvailableAddon).price
            )

            21 -> compareValues(
                (o1 as NavDestination).order,
                (o2 as NavDestination).order
            )

            // The arguments are swapped so that the most recent invoice date comes first.
            22 -> compareValues(
                (o2 as PreviousBill).invoiceDate,
                (o1 as PreviousBill).invoiceDate
            )

            // Uses the elements' natural ordering, so both must be comparable with each other.
            23 -> {
                @Suppress("UNCHECKED_CAST")
                (o1 as Comparable<Any>).compareTo(o2 as Comparable<*>)
            }

            24 -> {
                @Suppress("UNCHECKED_CAST")
                (o1 as Comparable<Any>).compareTo(o2 as Comparable<*>)
            }

            // Orders reflected methods by name alone, so overloads that share a name compare
            // equal.
            25 -> compareValues(
                (o1 as Method).name,
                (o2 as Method).name
            )

            26 -> compareValues(
                (o1 as NamedEntry).name,
                (o2 as NamedEntry).name
            )

            // When compareOptional gives null, the pair is treated as equal.
            27 -> RankComparisons.compareOptional(o1 as Rankable, o2 as Rankable) ?: 0

            // The earliest expiry comes first, and an addon with a null expiryDate sorts before
            // all others.
            28 -> compareValues(
                (o1 as ActiveAddon).expiryDate,
                (o2 as ActiveAddon).expiryDate
            )

            // Sort views by top position
            else -> {
                val view1 = o1 as View
                val view2 = o2 as View
                // Returns the difference of top positions: tops of 10 and 40 give -30, so the
                // higher view on screen comes first.
                view1.top - view2.top
            }
        }
    }
}
