// Stand-in for the consent SDK's loader of its CMP data (lansano; the TV sheet uses kind 3, the
// preference centre's data): no consent server here, so it hands the callback what the SDK stored
// under the callback's key in its default user's preferences (null when nothing is stored).
package loader

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.lansano.otpublishers.headless.cmp.api.CmpDataLoadCallback
import org.json.JSONObject

class CmpDataLoader(context: Context, val kind: Int) {
    fun load(context: Context, owner: LifecycleOwner, callback: CmpDataLoadCallback) {
        val stored = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0)
            .getString(callback.key, null)
        callback.onLoaded(if (stored.isNullOrEmpty()) null else JSONObject(stored))
    }
}
