/*
 * Each ConfigSupplier carries an index fixed at construction, and a() switches on it to read one
 * measurement flag. Most branches touch c0_2.a and then a holder object. They then either fetch a
 * value from h3_2.a or w4.a using a number, a key string and a typed argument, or read a
 * ready-made holder field. Long results are narrowed to Int where the branch asks for it. The same
 * class also acts as a Glide bitmap pool that allocates fresh bitmaps and recycles whatever comes
 * back, as a disk cache that stores and finds nothing, and as a permission state that reports
 * granted.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.flags

import android.graphics.Bitmap
import android.text.TextUtils
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.c4_2
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.g5_2
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.gms.internal.measurement.h5_2
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.i5_2
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.gms.internal.measurement.j4_2
import com.google.android.gms.internal.measurement.j5_2
import com.google.android.gms.internal.measurement.k3_2
import com.google.android.gms.internal.measurement.k4
import com.google.android.gms.internal.measurement.k5_2
import com.google.android.gms.internal.measurement.l4
import com.google.android.gms.internal.measurement.l5_2
import com.google.android.gms.internal.measurement.m4_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.internal.measurement.w4
import app.flags.c0_2
import app.flags.u_2
import java.io.File
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.engine.cache.DiskCache
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus

/**
 * The index is the only state, and only a() and toString() read it; the pool, cache and permission
 * members behave the same for every instance.
 */
open class ConfigSupplier(@JvmField val index: Int) : u_2, vw.i_2,
    BitmapPool, u5.b_2, DiskCache, PermissionState {
    /**
     * One shared instance per index from 0 to 17. Index 17 has no explicit case in a() and takes
     * the else branch.
     */
    companion object {
        @JvmStatic
        fun isValidPhoneNumber(phoneNumber: String): Boolean {
            // Accepts exactly eleven characters that start with 07 and are all digits. For
            // example, "07123456789" passes, "0712345678" fails on length, and "07123 45678" fails
            // on the space.
            return phoneNumber.length == 11 && phoneNumber.startsWith("07") && TextUtils.isDigitsOnly(
                phoneNumber
            )
        }

        @JvmField
        val APP_INSTANCE_ID_TTL = ConfigSupplier(0)
        @JvmField
        val DMA_CONSENT_MAX_DAILY_DCU = ConfigSupplier(1)
        @JvmField
        val URI_PATH = ConfigSupplier(2)
        @JvmField
        val USER_PROPERTIES_ALLOWLIST = ConfigSupplier(3)
        @JvmField
        val MAX_BATCH_SIZE = ConfigSupplier(4)
        @JvmField
        val MIN_TIME_AFTER_BOOT_SECONDS = ConfigSupplier(5)
        @JvmField
        val BUNDLE_FOR_BACKGROUNDED_APPS = ConfigSupplier(6)
        @JvmField
        val DEFAULT_FLAG_VALUES = ConfigSupplier(7)
        @JvmField
        val FLAG_SUPPLIER_8 = ConfigSupplier(8)
        @JvmField
        val FLAG_SUPPLIER_9 = ConfigSupplier(9)
        @JvmField
        val FLAG_SUPPLIER_10 = ConfigSupplier(10)
        @JvmField
        val FLAG_SUPPLIER_11 = ConfigSupplier(11)
        @JvmField
        val SERVICE_ENABLED = ConfigSupplier(12)
        @JvmField
        val TRIGGER_REDACTION_ENABLED = ConfigSupplier(13)
        @JvmField
        val TRIGGER_URIS_HIGH_PRIORITY = ConfigSupplier(14)
        @JvmField
        val MAX_EVENTS_PER_DAY = ConfigSupplier(15)
        @JvmField
        val FLAG_SUPPLIER_16 = ConfigSupplier(16)
        @JvmField
        val FLAG_SUPPLIER_17 = ConfigSupplier(17)
    }

    // Reading c0_2.a first initializes the shared flag list before the flag is read.
    override fun a(): Any? {
        // Every branch ends in a cast such as as Long or as Boolean, so a holder that yields
        // another type throws ClassCastException. Branches that cast a w.e.e field discard the
        // result, so that cast only checks the type before the matching holder is read.
        return when (index) {
            0 -> {
                c0_2.a
                f3_2.w.get()
                // This is the only branch here that returns a Long.
                h3_2.a.f(62, "measurement.redaction.app_instance_id.ttl", 7200000L).get() as Long
            }
            // toInt keeps the low 32 bits, so 1L becomes 1, while a value above Int.MAX_VALUE
            // would wrap to a negative number.
            1 -> {
                c0_2.a
                f3_2.w.get()
                (h3_2.a.f(18, "measurement.dma_consent.max_daily_dcu_realtime_events", 1L).get() as Long)
                    .toInt()
            }
            2 -> {
                c0_2.a
                f3_2.w.get()
                h3_2.a.h(58, "measurement.rb.attribution.uri_path", "privacy-sandbox/register-app-conversion")
                    .get() as String
            }
            3 -> {
                c0_2.a
                f3_2.w.get()
                h3_2.a.h(80, "measurement.rb.attribution.user_properties", "_npa,npa|_fot,fot").get() as String
            }
            4 -> {
                c0_2.a
                f3_2.w.get()
                (h3_2.a.f(75, "measurement.upload.max_batch_size", 65536L).get() as Long).toInt()
            }
            5 -> {
                c0_2.a
                f3_2.w.get()
                (h3_2.a.f(55, "measurement.rb.attribution.client.min_time_after_boot_seconds", 90L).get() as Long)
                    .toInt()
            }
            6 -> {
                c0_2.a
                f3_2.w.get()
                h3_2.a.b(2, "measurement.config.bundle_for_all_apps_on_backgrounded", true).get() as Boolean
            }
            7 -> {
                c0_2.a
                f3_2.w.get()
                h3_2.a.b(10, "measurement.config.default_flag_values", true).get() as Boolean
            }
            8 -> {
                c0_2.a
                b4_2.w.e.e as c4_2
                d4_2.b.get() as Boolean
            }
            9 -> {
                c0_2.a
                k4.w.e.e as l4
                m4_2.a.get() as Boolean
            }
            10 -> {
                c0_2.a
                i3_2.w.e.e as j3_2
                (k3_2.a.get() as Long).toInt()
            }
            11 -> {
                c0_2.a
                g5_2.w.e.e as h5_2
                i5_2.a.get() as Boolean
            }
            // Branches 12 to 14 go through u4_2.w and w4.a rather than f3_2.w and h3_2.a, and they
            // pass a Boolean argument to w4.a.b.
            12 -> {
                c0_2.a
                u4_2.w.get()
                w4.a.b(6, "measurement.rb.attribution.service", true).get() as Boolean
            }
            13 -> {
                c0_2.a
                u4_2.w.get()
                w4.a.b(7, "measurement.rb.attribution.enable_trigger_redaction", true).get() as Boolean
            }
            14 -> {
                c0_2.a
                u4_2.w.get()
                w4.a.b(2, "measurement.rb.attribution.service.trigger_uris_high_priority", true)
                    .get() as Boolean
            }
            15 -> {
                c0_2.a
                f3_2.w.get()
                (h3_2.a.f(71, "measurement.upload.max_events_per_day", 100000L).get() as Long).toInt()
            }
            // Branch 16 and the else skip the c0_2.a read. They also return a newly allocated
            // java.lang.Boolean, so the result is never the same object as Boolean.TRUE or
            // Boolean.FALSE.
            16 -> {
                h4_2.w.e.e as i4_2
                val booleanValue = j4_2.b.get() as Boolean
                java.lang.Boolean(booleanValue)
            }
            else -> {
                j5_2.w.e.e as k5_2
                val booleanValue = l5_2.a.get() as Boolean
                java.lang.Boolean(booleanValue)
            }
        }
    }

    /**
     * Allocates a new bitmap on every call, and getDirty does the same; since put never keeps
     * bitmaps, there is nothing to reuse.
     */
    override fun get(
        width: Int,
        height: Int,
        config: Bitmap.Config
    ): Bitmap = Bitmap.createBitmap(width, height, config)

    override fun trimMemory(level: Int) {
    }

    /**
     * The bitmap is recycled at once rather than stored, so the caller must not draw or read
     * pixels from it afterwards.
     */
    override fun put(bitmap: Bitmap) {
        bitmap.recycle()
    }

    /**
     * The writer is ignored, so nothing reaches disk and get keeps returning null.
     */
    override fun put(digestible: Key?, holder: DiskCache.Writer?) {
    }

    override fun getDirty(
        width: Int,
        height: Int,
        config: Bitmap.Config
    ): Bitmap = Bitmap.createBitmap(width, height, config)

    override fun clearMemory() {
    }

    override fun clear() {
    }

    /**
     * Every lookup is a miss.
     */
    override fun get(digestible: Key?): File? {
        return null
    }

    /**
     * Reports Granted for every index, so a caller that checks status sees the permission as
     * granted.
     */
    override val status: PermissionStatus get() {
        return PermissionStatus.Granted
    }

    // Members the R8-merged class lost (nothing calls them); as glide's BitmapPoolAdapter and
    // DiskCacheAdapter: no pool size, nothing to delete; granted already, so nothing to request.
    override fun getMaxSize(): Long = 0

    override fun setSizeMultiplier(sizeMultiplier: Float) {
    }

    override fun delete(key: Key) {
    }

    override fun launchPermissionRequest() {
    }

    // The state stands for whichever permission its user asks about; the name is not kept.
    override val permission: String
        get() = throw UnsupportedOperationException("permission name not kept")

    /**
     * The companion instances stop at 17, so this label needs an instance constructed with 18.
     * Such an instance would take the else branch in a().
     */
    override fun toString(): String = when (index) {
        18 -> "CompositionErrorContext"
        else -> super.toString()
    }
}
