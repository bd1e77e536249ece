package app.ui2

import analytics.OneTrustService
import android.app.Activity
import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference

/** The consent banner activity's view model: the app's consent service and the activity it closes when done. */
class OneTrustViewModel(val oneTrustService: OneTrustService) : ViewModel() {
    var viewRef: WeakReference<Activity> = WeakReference(null)
}
