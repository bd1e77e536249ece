/*
 * Represents a numbered configuration flag whose integer kind selects its behaviour across several
 * interfaces. The companion holds one instance per flag for kinds 0 through 16. resolve switches
 * on kind to read that flag's stored value, supplying a typed default, casting the result and
 * sometimes narrowing it to Int. The same kind drives create, which builds a message hasher, while
 * the listener and lookup hooks do nothing. A static helper separately maps a network result plus
 * a relink permission to a RequestStatus.
 */
package app.flags

import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.a5_2
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.b5_2
import com.google.android.gms.internal.measurement.c4_2
import com.google.android.gms.internal.measurement.c5
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.measurement.n4
import com.google.android.gms.internal.measurement.p4_2
import com.google.android.gms.internal.measurement.q4_2
import com.google.android.gms.internal.measurement.q5_2
import com.google.android.gms.internal.measurement.r5_2
import com.google.android.gms.internal.measurement.s5_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.internal.measurement.w4
import com.google.android.gms.internal.measurement.y3_2
import com.google.android.gms.internal.measurement.z3_2
import app.network.AppCheckState
import app.network.FailureResult
import o2.Supplier
import pool.Lookup
import v2.ConfigContext
import v8.DefaultMessageHasher
import subscription2.RequestStatus
import app.memory.DigestHasher
import zs.Listener
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class ConfigFlag(val kind: Int) : BannerFragment, Supplier<Any>, Lookup, Listener {

    /**
     * Ignores the context and always builds kind 27, which matches no flag constant. resolve
     * therefore takes its final branch, and create yields a SHA-256 DigestHasher.
     */
    constructor(configContext: ConfigContext) : this(27)

    companion object {

        // Only a FailureResult contributes a status code; any other result leaves it null. Codes
        // 404 and 400 depend on allowRelink: 404 gives Otp or DataMismatch, and 400 gives Relink
        // or RequestFail. Null and 201 give NA, and every other code, such as 500, gives
        // RequestFail.
        @JvmStatic
        fun toRequestStatus(requestResult: AppCheckState, allowRelink: Boolean): RequestStatus {
            val statusCode =
                if (requestResult is FailureResult)
                    (requestResult as? FailureResult)?.code
                else
                    null


            if (statusCode == null || statusCode != 404) {
                if (statusCode == null || statusCode != 400) {
                    // True only for a non-null code other than 201. So 503 returns RequestFail,
                    // while 201 or a missing code returns NA.
                    return when ((statusCode == null || statusCode != 201) && statusCode != null) {
                        false -> RequestStatus.NA
                        true -> RequestStatus.RequestFail
                    }
                }
                return when (allowRelink) {
                    true -> RequestStatus.Relink
                    else -> RequestStatus.RequestFail
                }
            }
            return when (allowRelink) {
                true -> RequestStatus.Otp
                else -> RequestStatus.DataMismatch
            }
        }

        // Each constant's number is the kind that resolve switches on. Changing one points it at
        // another flag's key and default.
        @JvmField
        val UPLOAD_MAX_BUNDLES =
            ConfigFlag(0)
        @JvmField
        val RB_ATTRIBUTION_URI_SCHEME =
            ConfigFlag(1)
        @JvmField
        val SESSION_ENGAGEMENT_INTERVAL =
            ConfigFlag(2)
        @JvmField
        val RB_ATTRIBUTION_EVENT_PARAMS =
            ConfigFlag(3)
        @JvmField
        val RB_ATTRIBUTION_MAX_QUEUE_TIME =
            ConfigFlag(4)
        @JvmField
        val RB_ATTRIBUTION_MAX_TRIGGER_URIS =
            ConfigFlag(5)
        @JvmField
        val NOTIFY_TRIGGER_URIS_ON_BACKGROUNDED =
            ConfigFlag(6)
        @JvmField
        val SCHEDULE_ENGAGEMENT_WINDOW =
            ConfigFlag(7)
        @JvmField
        val CLIENT_ATTRIBUTION_FLAG =
            ConfigFlag(8)
        @JvmField
        val LINK_ATTRIBUTION_FLAG =
            ConfigFlag(9)
        @JvmField
        val NOTIFY_ATTRIBUTION_FLAG =
            ConfigFlag(10)
        @JvmField
        val UPLOAD_MAX_EVENTS_PER_BUNDLE =
            ConfigFlag(11)
        @JvmField
        val RB_ATTRIBUTION_CLIENT2 =
            ConfigFlag(12)
        @JvmField
        val RB_ATTRIBUTION_SERVICE_MAX_TRIGGER_URIS =
            ConfigFlag(13)
        @JvmField
        val ATTRIBUTION_SDK_FLAG =
            ConfigFlag(14)
        @JvmField
        val AD_ID_CACHE_TIME =
            ConfigFlag(15)
        @JvmField
        val FEATURE_FLAG =
            ConfigFlag(16)

    }

    /**
     * Kind 19 gets a DefaultMessageHasher. Every other kind, including every companion flag, gets
     * a DigestHasher over a freshly obtained SHA-256 MessageDigest.
     */
    override fun create(): Any? = when (kind) {
        19 -> DefaultMessageHasher()
        else -> DigestHasher(
            try {
                MessageDigest.getInstance("SHA-256")
            } catch (e: NoSuchAlgorithmException) {
                // The Java platform requires SHA-256 support, so the checked exception is rethrown
                // unchecked rather than declared on create.
                throw RuntimeException(e)
            }
        )
    }


    override fun reset() {

    }

    /**
     * Events are discarded, and neither the number nor the text affects resolve or create.
     */
    override fun onEvent(long: Long, string: String?) {

    }

    // Most branches first touch the flag registry so it is loaded, then read their flag.
    override fun resolve(): Any? = when (kind) {
        // The flag is stored as Long and narrowed with toInt for callers; its default is 100.
        0 -> {
            FlagRegistry.flags
            f3_2.w.get()
            (h3_2.a.f(67, "measurement.upload.max_bundles", 100L).get() as Long).toInt()
        }

        1 -> {
            FlagRegistry.flags
            f3_2.w.get()
            h3_2.a.h(60, "measurement.rb.attribution.uri_scheme", "https").get() as String
        }

        2 -> {
            FlagRegistry.flags
            f3_2.w.get()
            h3_2.a.f(12, "measurement.session.engagement_interval", 3600000L).get() as Long
        }

        3 -> {
            FlagRegistry.flags
            f3_2.w.get()
            // The default holds two parameter names separated by a pipe.
            h3_2.a.h(13, "measurement.rb.attribution.event_params", "value|currency").get() as String
        }

        4 -> {
            FlagRegistry.flags
            f3_2.w.get()
            h3_2.a.f(57, "measurement.rb.attribution.max_queue_time", 864000000L).get() as Long
        }

        // Like kind 0, this is read as Long and narrowed to Int; its default is 0.
        5 -> {
            FlagRegistry.flags
            f3_2.w.get()
            (h3_2.a.f(25, "measurement.rb.attribution.max_trigger_uris_queried_at_once", 0L)
                .get() as Long).toInt()
        }

        6 -> {
            FlagRegistry.flags
            f3_2.w.get()
            h3_2.a.b(31, "measurement.config.notify_trigger_uris_on_backgrounded", true).get() as Boolean
        }

        7 -> {
            FlagRegistry.flags
            f3_2.w.get()
            // Unlike the neighbouring reads, its key is a numeric string rather than a dotted
            // name.
            h3_2.a.f(11, "45769094", 3600000L).get() as Long
        }

        8 -> {
            FlagRegistry.flags
            // The cast result is discarded, so the cast acts only as a type check. It throws
            // ClassCastException before the boolean is read if the value has a different type.
            // Kinds 9, 10 and 14 follow the same pattern.
            b4_2.w.e.e as c4_2
            d4_2.a.get() as Boolean
        }

        9 -> {
            FlagRegistry.flags
            q5_2.w.e.e as r5_2
            s5_2.a.get() as Boolean
        }

        10 -> {
            FlagRegistry.flags
            y3_2.w.e.e as z3_2
            a4_2.a.get() as Boolean
        }

        11 -> {
            FlagRegistry.flags
            f3_2.w.get()
            (h3_2.a.f(70, "measurement.upload.max_events_per_bundle", 1000L).get() as Long).toInt()
        }

        // Kinds 12 and 13 read booleans through a different accessor pair than the numeric and
        // string flags above, and both default to true.
        12 -> {
            FlagRegistry.flags
            u4_2.w.get()
            w4.a.b(1, "measurement.rb.attribution.client2", true).get() as Boolean
        }

        13 -> {
            FlagRegistry.flags
            u4_2.w.get()
            w4.a.b(
                4,
                "measurement.rb.attribution.service.enable_max_trigger_uris_queried_at_once",
                true
            ).get() as Boolean
        }

        14 -> {
            FlagRegistry.flags
            a5_2.w.e.e as b5_2
            c5.b.get() as Boolean
        }

        15 -> {
            FlagRegistry.flags
            f3_2.w.get()
            // Values read here are Long, so a stored value of another type makes the cast throw
            // instead of falling back to the default.
            h3_2.a.f(0, "measurement.ad_id_cache_time", 10000L).get() as Long
        }

        else -> {
            // This branch is reached by kind 16 (FEATURE_FLAG) and by any unlisted kind, such as
            // 27. Unlike the branches above, it does not touch FlagRegistry first.
            n4.w.e.e as p4_2
            q4_2.a.get() as Boolean
        }
    }

    /**
     * This always returns null, because instances carry no name, only their kind.
     */
    override fun getName(): String? {
        return null
    }
}
