/*
 * Each FlagSupplier's index picks one measurement setting, which a() reads through a holder and
 * returns as a Long, Int, String or Boolean. The companion adds two helpers: a factory for
 * navigation back stack entries with a random id, and a two-point Path builder. updateCardPadding
 * keeps a card's background drawable in step with its CardView, then passes computed sizes to the
 * holder. The remaining members are a debug-only log hook and a Task continuation that always
 * yields true. Apart from the index, the class keeps no state of its own; updateCardPadding
 * changes only objects reached through its argument.
 */
package app.flags

import android.graphics.Path
import android.os.Bundle
import android.util.Log
import androidx.cardview.widget.CardView
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.a5_2
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.b5_2
import com.google.android.gms.internal.measurement.c4_2
import com.google.android.gms.internal.measurement.c5
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.internal.measurement.d5_2
import com.google.android.gms.internal.measurement.e5
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.f5_2
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.j4_2
import com.google.android.gms.internal.measurement.m5_2
import com.google.android.gms.internal.measurement.n5_2
import com.google.android.gms.internal.measurement.o5_2
import com.google.android.gms.internal.measurement.t5_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.internal.measurement.u5_2
import com.google.android.gms.internal.measurement.v5_2
import com.google.android.gms.internal.measurement.w4
import com.google.android.gms.internal.measurement.x4_2
import com.google.android.gms.internal.measurement.y3_2
import com.google.android.gms.internal.measurement.y4_2
import com.google.android.gms.internal.measurement.z3_2
import com.google.android.gms.internal.measurement.z4_2
import java.util.UUID
import androidx.navigation.NavBackStackEntry
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import app.flags.c0_2
import app.flags.u_2

/**
 * Only a() depends on the index; j and then behave the same for every instance.
 */
class FlagSupplier(@JvmField val index: Int) : u_2, vs.a_2, SuccessContinuation<Void?, Boolean> {
    companion object {
        @JvmField
        var instance: FlagSupplier? = null

        @JvmField
        val ATTRIBUTION_CACHE_TTL = FlagSupplier(0)
        @JvmField
        val MIN_AD_SERVICES_VERSION = FlagSupplier(1)
        @JvmField
        val URI_AUTHORITY = FlagSupplier(2)
        @JvmField
        val APP_ALLOWLIST = FlagSupplier(3)
        @JvmField
        val QUERY_PARAMETERS_TO_REMOVE = FlagSupplier(4)
        @JvmField
        val MAX_RETRY_DELAY_SECONDS = FlagSupplier(5)
        @JvmField
        val MAX_TRIGGER_REGISTRATIONS_PER_DAY = FlagSupplier(6)
        @JvmField
        val NOTIFY_APP_DELAY_MILLIS = FlagSupplier(7)
        @JvmField
        val MAX_BUNDLE_SIZE = FlagSupplier(8)
        @JvmField
        val FLAG_SUPPLIER_9 = FlagSupplier(9)
        @JvmField
        val FLAG_SUPPLIER_10 = FlagSupplier(10)
        @JvmField
        val FLAG_SUPPLIER_11 = FlagSupplier(11)
        @JvmField
        val FLAG_SUPPLIER_12 = FlagSupplier(12)
        @JvmField
        val UUID_GENERATION_ENABLED = FlagSupplier(13)
        @JvmField
        val FLAG_SUPPLIER_14 = FlagSupplier(14)
        @JvmField
        val FLAG_SUPPLIER_15 = FlagSupplier(15)
        @JvmField
        val FLAG_SUPPLIER_16 = FlagSupplier(16)
        @JvmField
        val FLAG_SUPPLIER_17 = FlagSupplier(17)

        /**
         * A fresh UUID string per call gives each entry its own id, so two entries for the same
         * destination and arguments are still distinct.
         */
        @JvmStatic
        fun newBackStackEntry(
            context: androidx.navigation.internal.NavContext?,
            destId: androidx.navigation.NavDestination,
            arguments: Bundle?,
            hostLifecycleState: androidx.lifecycle.Lifecycle.State,
            viewModelStoreProvider: androidx.navigation.NavViewModelStoreProvider?
        ): NavBackStackEntry = NavBackStackEntry.create(
            context, destId, arguments, hostLifecycleState,
            viewModelStoreProvider, UUID.randomUUID().toString(), null
        )

        /**
         * The first two arguments are the start point's x and y, and the last two are the end
         * point's. For example, (0, 0, 10, 5) gives an open segment from (0, 0) to (10, 5).
         */
        @JvmStatic
        fun createLinePath(
            progressHorizontal: Float,
            progressVertical: Float,
            horizontalScale: Float,
            verticalScale: Float
        ): Path {
            val result = Path()
            result.moveTo(progressHorizontal, progressVertical)
            result.lineTo(horizontalScale, verticalScale)
            return result
        }
    }

    fun updateCardPadding(
        carouselStart: v.a_2,
        hit: Float
    ) {
        // Both casts throw ClassCastException if b or c holds another type.
        val bg = carouselStart.b as v.b_2
        val cv = carouselStart.c as CardView
        val useCompatPadding = cv.useCompatPadding
        val preventCornerOverlap = cv.preventCornerOverlap
        // A change in any one of the three values rewrites all of them, then calls bg.b(null) and
        // invalidateSelf so the drawable is redrawn. When nothing differs, both calls are skipped.
        if (hit != bg.e || bg.f != useCompatPadding || bg.g != preventCornerOverlap) {
            bg.e = hit
            bg.f = useCompatPadding
            bg.g = preventCornerOverlap
            bg.b(null)
            bg.invalidateSelf()
        }
        // Without compat padding, carouselStart.e receives four zeros and the size computation is
        // skipped.
        if (!cv.useCompatPadding) {
            carouselStart.e(0, 0, 0, 0)
            return
        }
        // This is read after the update above, so bgRadius equals hit whenever hit differed.
        val bgRadius = (carouselStart.b as v.b_2).e
        val bgMaxRadius = (carouselStart.b as v.b_2).a
        // ceil rounds up before the Int conversion, so 3.2 becomes 4, never less than the computed
        // value.
        val canvasWidth =
            Math.ceil(v.c_2.a(bgRadius, bgMaxRadius, cv.preventCornerOverlap).toDouble())
                .toInt()
        val canvasHeight =
            Math.ceil(v.c_2.b(bgRadius, bgMaxRadius, cv.preventCornerOverlap).toDouble())
                .toInt()
        // The v.c_2.a result fills the first and third slots, and the v.c_2.b result fills the
        // second and fourth.
        carouselStart.e(
            canvasWidth, canvasHeight,
            canvasWidth, canvasHeight
        )
    }

    // Reading c0_2.a first initializes the shared flag list before the flag is read.
    override fun a(): Any? = when (index) {
        // This is the only branch here that returns a Long. The other numeric branches narrow with
        // toInt, which keeps the low 32 bits, so 3000L becomes 3000.
        0 -> {
            c0_2.a
            f3_2.w.get()
            h3_2.a.f(61, "measurement.sdk.attribution.cache.ttl", 604800000L).get() as Long
        }
        1 -> {
            c0_2.a
            f3_2.w.get()
            (h3_2.a.f(26, "measurement.rb.attribution.client.min_ad_services_version", 7L).get() as Long)
                .toInt()
        }
        2 -> {
            c0_2.a
            f3_2.w.get()
            h3_2.a.h(56, "measurement.rb.attribution.uri_authority", "google-analytics.com").get() as String
        }
        3 -> {
            c0_2.a
            f3_2.w.get()
            h3_2.a.h(32, "measurement.rb.attribution.app_allowlist", "").get() as String
        }
        4 -> {
            c0_2.a
            f3_2.w.get()
            h3_2.a.h(59, "measurement.rb.attribution.query_parameters_to_remove", "").get() as String
        }
        5 -> {
            c0_2.a
            f3_2.w.get()
            (h3_2.a.f(54, "measurement.rb.attribution.max_retry_delay_seconds", 16L).get() as Long).toInt()
        }
        6 -> {
            c0_2.a
            f3_2.w.get()
            (h3_2.a.f(24, "measurement.rb.max_trigger_registrations_per_day", 1000L).get() as Long).toInt()
        }
        7 -> {
            c0_2.a
            f3_2.w.get()
            (h3_2.a.f(30, "measurement.rb.attribution.notify_app_delay_millis", 3000L).get() as Long).toInt()
        }
        8 -> {
            c0_2.a
            f3_2.w.get()
            (h3_2.a.f(66, "measurement.upload.max_bundle_size", 65536L).get() as Long).toInt()
        }
        // Branches 9 to 12, 14 and 15 read a prepared holder field instead of doing a keyed
        // lookup. The discarded cast of w.e.e throws ClassCastException if that object has another
        // type.
        9 -> {
            c0_2.a
            b4_2.w.e.e as c4_2
            d4_2.c.get() as Boolean
        }
        10 -> {
            c0_2.a
            t5_2.w.e.e as u5_2
            v5_2.a.get() as Boolean
        }
        11 -> {
            c0_2.a
            y3_2.w.e.e as z3_2
            a4_2.b.get() as Boolean
        }
        12 -> {
            c0_2.a
            m5_2.w.e.e as n5_2
            o5_2.a.get() as Boolean
        }
        // The only branch in this method that goes through u4_2.w and w4.a, passing a Boolean
        // argument to w4.a.b.
        13 -> {
            c0_2.a
            u4_2.w.get()
            w4.a.b(8, "measurement.rb.attribution.uuid_generation", true).get() as Boolean
        }
        14 -> {
            c0_2.a
            x4_2.w.e.e as y4_2
            z4_2.a.get() as Boolean
        }
        15 -> {
            c0_2.a
            a5_2.w.e.e as b5_2
            c5.a.get() as Boolean
        }
        // Branch 16 and the else skip c0_2.a and return a newly allocated java.lang.Boolean, never
        // the Boolean.TRUE or Boolean.FALSE object.
        16 -> {
            h4_2.w.e.e as i4_2
            val booleanValue = j4_2.a.get() as Boolean
            java.lang.Boolean(booleanValue)
        }
        else -> {
            d5_2.w.e.e as e5
            val booleanValue = f5_2.a.get() as Boolean
            java.lang.Boolean(booleanValue)
        }
    }

    /**
     * The bundle is ignored. The message is written only when the FirebaseCrashlytics tag is
     * loggable at DEBUG, which by default requires the level to be raised for that tag.
     */
    override fun j(bundle: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    /**
     * Ignores the incoming Void and returns an already completed Task, so the next step in the
     * chain proceeds at once with true.
     */
    override fun then(o1: Void?): Task<Boolean> {
        return Tasks.forResult(true)
    }
}
