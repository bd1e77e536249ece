// Stand-in for the consent SDK UI's view model of the banner activity (lansano): holds the consent
// service (SDK entry and the two typefaces its UI uses) and the activity it closes when done.
package app.ui2

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.AndroidViewModel
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.weltavik.R
import java.lang.ref.WeakReference

class OneTrustViewModel(application: Application) : AndroidViewModel(application) {
    var viewRef: WeakReference<Activity> = WeakReference(null)
    val oneTrustService = OneTrustService(application)

    class OneTrustService(context: Context) {
        val sdk = OTPublishersHeadlessSDK(context)
        val regularTypeface: Typeface = ResourcesCompat.getFont(context, R.font.id_regular) ?: Typeface.DEFAULT
        val headlineTypeface: Typeface = ResourcesCompat.getFont(context, R.font.id_headline) ?: Typeface.DEFAULT_BOLD
        var onFinished: () -> Unit = {}

        fun doOnfinished() {
            onFinished()
        }
    }
}
