/*
 * Opens a web page from the dashboard by type code: 0 logs the rewards click and opens the perks
 * page, and any other code logs the referral click and opens the refer-a-friend page.
 */
package account

import android.content.Context
import android.net.Uri
import links.LinkOpener
import actions.Action

class DashboardLinkAction(
    private val viewModel: SubscriptionViewModel,
    private val context: Context,
    private val type: Int
)  : Action {
    override fun invoke() {
        when(type) {
            0 -> {
                viewModel.logEventOnly("dashboard_id_rewards_click")
                // Any exception from building or opening the link is swallowed, so a failed open
                // leaves only the logged event behind.
                try {
                    LinkOpener().build().open(
                        context,
                        Uri.parse("https://www.carrier.example/perks?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Explore+perks&utm_content=home_perks&affiliate=App")
                    )
                } catch (ignore : Exception) {}
            }
            else -> {
                // Every type other than 0 takes this branch.
                viewModel.logEventOnly("dashboard_click_refer_a_friend_link")
                try {
                    LinkOpener().build().open(
                        context,
                        Uri.parse("https://www.carrier.example/refer-a-friend?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=refer+a+friend&utm_content=dashboard&affiliate=App")
                    )
                } catch (ignore : Exception) {}
            }
        }
    }
}
