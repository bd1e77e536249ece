package subscription2

import actions.Action
import android.content.Context
import android.net.Uri
import browser.LinkOpener

/**
 * Action whose index picks a fixed link. Index 5 is not a link (see its case), and any other
 * unlisted index, including negatives, falls to the last link.
 */
class UrlOpener(val context: Context, val index: Int) : Action {
    override fun invoke(): Any? {
        when (index) {
            0 -> openLink("https://www.carrier.example?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=I+don%E2%80%99t+have+a+Carrier+number&utm_content=Onboarding_add_mobile_number&affiliate=App")
            1 -> openLink("https://www.carrier.example/live-chat?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=customer+services&utm_content=TopUp_Usage+history&affiliate=App")
            2 -> openLink("https://community.carrier.example/roaming-76/which-roaming-destinations-are-included-in-my-plan-45112?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=50+free+roaming+destinations&utm_content=Plan_add-ons_UK_data&affiliate=App")
            3 -> openLink("https://www.carrier.example/legal/privacy-and-cookies?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Privacy+Policy&utm_content=Home_edit_brand_communication_preferences&affiliate=App")
            4 -> openLink("https://www.carrier.example/live-chat?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Contact+our+support+team&utm_content=Home_edit_brand_communication_preferences&affiliate=App")
            // No project code builds index 5; its body (R8-merged, most likely a library's context lambda) is unknown.
            5 -> throw UnsupportedOperationException("library internal")
            6 -> openLink("https://www.carrier.example/legal/privacy-and-cookies?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Privacy+Policy&utm_content=Home_edit_partner_communication_preferences&affiliate=App")
            7 -> openLink("https://www.carrier.example/live-chat?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Contact+our+support+team&utm_content=Home_edit_partner_communication_preferences&affiliate=App")
            else -> openLink("https://www.carrier.example/help-and-advice/returns-cancellations?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Returns+and+Cancellations+page&utm_content=Upgrade_card&affiliate=App")
        }
        // Every link branch returns Unit, whether or not the link actually opened.
        return Unit
    }

    // Failures to open the link are ignored
    private fun openLink(url: String) {
        try {
            // LinkOpener takes fixed arguments here. Any exception from building or launching is
            // swallowed, so the caller never learns of the failure.
            LinkOpener(6, false).build().launch(context, Uri.parse(url))
        } catch (ignored: Exception) {
        }
    }
}
