// Stand-in for the consent SDK's handler of loaded preference-centre data on TV (lansano): the
// banner's progress bar goes, then the preference centre opens; without data the sheet falls back as
// it does when none is stored (a custom request still opens the preference centre, otherwise the
// vendor list).
package callback

import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvConsentBottomSheetFragment
import org.json.JSONObject

class PcDataLoadedHandler(val fragment: TvConsentBottomSheetFragment, val isCustom: Boolean) : (JSONObject?) -> Unit {
    override fun invoke(data: JSONObject?) {
        fragment.bannerFragment?.hideProgress()
        if (data != null || isCustom) fragment.showPreferenceCenterFragment() else fragment.showVendorList(null, false, false)
    }
}
