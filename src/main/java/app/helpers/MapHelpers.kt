package app.helpers

import com.lansano.otpublishers.headless.Internal.Log.OTLogger

/** A consent-SDK map helper (as `ConsentUtils.putMapEntry` calls it). */
object MapHelpers {

    /** Puts value under key in map and logs label at the level type, under the SDK's log tag. */
    @JvmStatic
    fun putMapEntry(type: Int, map: HashMap<Any?, Any?>, key: String?, value: Int, label: String?) {
        map[key] = value
        OTLogger.c(type, "OneTrust", "$label$key")
    }
}
