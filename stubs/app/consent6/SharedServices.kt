// Stand-in for the consent SDK's shared services (lansano): syncs a group's consent to the services
// that share it. With no consent server here the choice stays in the SDK, where the caller wrote it.
package app.consent6

import android.content.Context
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK

class SharedServices(val context: Context, val kind: Int) {
    fun syncConsent(sdk: OTPublishersHeadlessSDK, groupId: String, consented: Boolean) {}
}
