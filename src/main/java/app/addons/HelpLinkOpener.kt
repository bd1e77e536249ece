/*
 * Maps an integer variant to one action that runs each time the object is called with no
 * arguments. Most variants open a fixed web page in a Custom Tab from the stored context, one
 * shows a short toast, and two resolve a datastore file and hand it back. The class implements a
 * no-argument function type, so callers keep it as a plain callback whose behaviour is fixed at
 * construction through variant. Nothing is kept between calls: each invoke reads only context and
 * variant and builds a new intent and Uri. Page and toast variants return Unit and the datastore
 * variants return a File, so the return type is Any.
 */
package app.addons

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.datastore.dataStoreFile

/**
 * Both properties are fixed at construction. variant picks the branch in invoke, and context is
 * the launch source, the toast owner or the base for the datastore path. Values 0 to 28 have their
 * own branches, and every other value, negatives included, falls through to the else branch.
 */
class HelpLinkOpener(
    val context: Context,
    val variant: Int,
) : () -> Any {
    /**
     * Every page variant follows the same pattern. It passes the context and a parsed Uri to
     * a default Custom Tab (launchUrl), then returns Unit. Each target carries the same tracking query
     * parameters, and only utm_term and utm_content vary between variants.
     */
    override fun invoke(): Any {
        // The when runs once per call and every branch ends in a return, so exactly one action
        // happens per invoke and nothing follows the when.
        when (variant) {
            // Variant 0 opens a community roaming article. Like every page branch, it builds a new
            // default CustomTabsIntent with no toolbar colour or other options set.
            0 -> {

                // subscription here is only the context held in a local variable, used as
                // launchUrl's first argument and for nothing else.
                val subscription = context
                // The try covers only the launch. An exception from it, such as no activity able
                // to handle the Uri, is caught and dropped, and the method still returns Unit
                // without telling the caller.
                try {
                    CustomTabsIntent.Builder().build().launchUrl(
                        subscription,
                        Uri.parse("https://community.carrier.example/roaming-76/which-roaming-destinations-are-included-in-my-plan-45112?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=50+free+roaming+destinations&utm_content=Plan_add-ons_UK_minutes&affiliate=App")
                    )
                } catch (e: Exception) {
                }
                // Unit is returned explicitly because invoke is declared as Any. Callers of a page
                // variant get Unit whether or not the page opened.
                return Unit

            }
            // Variant 1 opens the privacy page. Variants 7 and 9 build exactly the same Uri, so
            // all three launch the same target.
            1 -> {
                val subscription = context
                try {
                    CustomTabsIntent.Builder().build().launchUrl(
                        subscription,
                        Uri.parse("https://www.carrier.example/legal/privacy-and-cookies?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Privacy+policy&utm_content=Onboarding_communication+preferences&affiliate=App")
                    )
                } catch (e: Exception) {
                }
                return Unit
            }
            // Variant 2 opens the live chat page. Variants 8 and 10 build exactly the same Uri.
            2 -> {
                val subscription = context
                try {
                    CustomTabsIntent.Builder().build().launchUrl(
                        subscription,
                        Uri.parse("https://www.carrier.example/live-chat?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Live+Chat&utm_content=Onboarding_communication+preferences&affiliate=App")
                    )
                } catch (e: Exception) {
                }
                return Unit
            }
            // Variants 3 and 4 open the same privacy path with the same utm_term. They differ only
            // in utm_content, TestA against TestB, so that parameter is the only way to tell the
            // two launches apart.
            3 -> {
                val subscription = context
                try {
                    CustomTabsIntent.Builder().build().launchUrl(
                        subscription,
                        Uri.parse("https://www.carrier.example/legal/privacy-and-cookies?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Privacy+Policy&utm_content=Onboarding_TestA_set_retailer_communication_preferences&affiliate=App")
                    )
                } catch (e: Exception) {
                }
                return Unit
            }
            4 -> {
                val subscription = context
                try {
                    CustomTabsIntent.Builder().build().launchUrl(
                        subscription,
                        Uri.parse("https://www.carrier.example/legal/privacy-and-cookies?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Privacy+Policy&utm_content=Onboarding_TestB_set_retailer_communication_preferences&affiliate=App")
                    )
                } catch (e: Exception) {
                }
                return Unit
            }
            // Unlike the page variants, this one returns the resolved datastore file, so callers
            // receive that value and not Unit.
            5 -> {
                // dataStoreFile resolves the name against the app's files directory, inside a
                // datastore folder, and returns the File. It neither creates nor reads the file,
                // so the result may point at a file that does not exist yet.
                val preferencesProto = context.dataStoreFile(
                    "firebaseSessions/sessionConfigsDataStore.data"
                )
                return preferencesProto
            }
            // Variant 6 resolves a second file in the same subfolder as variant 5. The two paths
            // share a directory and differ only in the final file name.
            6 -> {
                val file = context.dataStoreFile(
                    "firebaseSessions/sessionDataStore.data"
                )
                // The File comes back typed as Any, so a caller has to cast it. No page or toast
                // is shown for this variant, and unlike the page branches there is no try here.
                return file
            }
            7 -> {
                val subscription = context
                try {
                    CustomTabsIntent.Builder().build().launchUrl(
                        subscription,
                        Uri.parse("https://www.carrier.example/legal/privacy-and-cookies?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Privacy+policy&utm_content=Onboarding_communication+preferences&affiliate=App")
                    )
                } catch (e: Exception) {
                }
                return Unit
            }
            8 -> {
                val subscription = context
                try {
                    CustomTabsIntent.Builder().build().launchUrl(
                        subscription,
                        Uri.parse("https://www.carrier.example/live-chat?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Live+Chat&utm_content=Onboarding_communication+preferences&affiliate=App")
                    )
                } catch (e: Exception) {
                }
                return Unit
            }
            9 -> {
                val subscription = context
                try {
                    CustomTabsIntent.Builder().build().launchUrl(
                        subscription,
                        Uri.parse("https://www.carrier.example/legal/privacy-and-cookies?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Privacy+policy&utm_content=Onboarding_communication+preferences&affiliate=App")
                    )
                } catch (e: Exception) {
                }
                return Unit
            }
            10 -> {
                val subscription = context
                try {
                    CustomTabsIntent.Builder().build().launchUrl(
                        subscription,
                        Uri.parse("https://www.carrier.example/live-chat?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Live+Chat&utm_content=Onboarding_communication+preferences&affiliate=App")
                    )
                } catch (e: Exception) {
                }
                return Unit
            }
            // Variant 11 opens the returns and cancellations page. Variants 19 and 21 build
            // exactly the same Uri.
            11 -> {
                val subscription = context
                try {
                    CustomTabsIntent.Builder().build().launchUrl(
                        subscription,
                        Uri.parse("https://www.carrier.example/help-and-advice/returns-cancellations?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Returns+and+Cancellations+page&utm_content=Upgrade_card&affiliate=App")
                    )
                } catch (e: Exception) {
                }
                return Unit
            }
            // Variants 12 and 13 open the same fair usage path with the same utm_content. They
            // differ only in utm_term, one for the fair usage link and one for the open data link.
            12 -> {
                val subscription = context
                try {
                    CustomTabsIntent.Builder().build().launchUrl(
                        subscription,
                        Uri.parse("https://www.carrier.example/help-and-advice/eu-roaming/fair-usage-policy?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=fair+usage+policy&utm_content=Plan_Plan+confirmation+screen&affiliate=App")
                    )
                } catch (e: Exception) {
                }
                return Unit
            }
            13 -> {
                val subscription = context
                try {
                    CustomTabsIntent.Builder().build().launchUrl(
                        subscription,
                        Uri.parse("https://www.carrier.example/help-and-advice/eu-roaming/fair-usage-policy?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Open+data+policy&utm_content=Plan_Plan+confirmation+screen&affiliate=App")
                    )
                } catch (e: Exception) {
                }
                return Unit
            }
            // Variant 14 opens the CPI page. Variants 12 to 16 all carry the same plan
            // confirmation utm_content and vary only in path and utm_term.
            14 -> {
                val subscription = context
                try {
                    CustomTabsIntent.Builder().build().launchUrl(
                        subscription,
                        Uri.parse("https://www.carrier.example/cpi?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=CPI&utm_content=Plan_Plan+confirmation+screen&affiliate=App")
                    )
                } catch (e: Exception) {
                }
                return Unit
            }
            15 -> {
                val subscription = context
                try {
                    CustomTabsIntent.Builder().build().launchUrl(
                        subscription,
                        Uri.parse("https://www.carrier.example/legal/terms-and-conditions?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Terms+and+conditions&utm_content=Plan_Plan+confirmation+screen&affiliate=App")
                    )
                } catch (e: Exception) {
                }
                return Unit
            }
            // Variants 16, 17 and 18 open pages on the community host, not the main site, like
            // variant 0.
            16 -> {
                val subscription = context
                try {
                    CustomTabsIntent.Builder().build().launchUrl(
                        subscription,
                        Uri.parse("https://community.carrier.example/changing-your-plan-69/why-do-i-see-pro-rated-charges-after-changing-plan-50976?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=tap+here&utm_content=Plan_Plan+confirmation+screen&affiliate=App")
                    )
                } catch (e: Exception) {
                }
                return Unit
            }
            17 -> {
                val subscription = context
                try {
                    CustomTabsIntent.Builder().build().launchUrl(
                        subscription,
                        Uri.parse("https://community.carrier.example/understanding-my-bill-166/i-ve-just-joined-carrier-what-should-i-expect-on-my-first-bill-61308?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=I+need+more+information&utm_content=Bills_your+first+bill&affiliate=App")
                    )
                } catch (e: Exception) {
                }
                return Unit
            }
            18 -> {
                val subscription = context
                try {
                    CustomTabsIntent.Builder().build().launchUrl(
                        subscription,
                        Uri.parse("https://community.carrier.example/paying-my-bill-114/how-do-i-change-my-direct-debit-date-61427#What+happens+when+I+change+my+Direct+Debit+date?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Changing+your+direct+debit+payment+date&utm_content=Bills_change+payment+date#Can+I+change+my+Direct+Debit+Date&affiliate=App")
                    )
                } catch (e: Exception) {
                }
                return Unit
            }
            19 -> {
                val subscription = context
                try {
                    CustomTabsIntent.Builder().build().launchUrl(
                        subscription,
                        Uri.parse("https://www.carrier.example/help-and-advice/returns-cancellations?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Returns+and+Cancellations+page&utm_content=Upgrade_card&affiliate=App")
                    )
                } catch (e: Exception) {
                }
                return Unit
            }
            // Uri.parse keeps the percent escapes in this string, %2F and %27, as written. They
            // are decoded only when a query parameter is read back, not when the Custom Tab
            // receives the Uri.
            20 -> {
                val subscription = context
                try {
                    CustomTabsIntent.Builder().build().launchUrl(
                        subscription,
                        Uri.parse("https://www.carrier.example/DirectDebit?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=carrier.example%2FDirectDebit&utm_content=Bills_Can%27t+change+your+payment+date&affiliate=App")
                    )
                } catch (e: Exception) {
                }
                return Unit
            }
            21 -> {
                val subscription = context
                try {
                    CustomTabsIntent.Builder().build().launchUrl(
                        subscription,
                        Uri.parse("https://www.carrier.example/help-and-advice/returns-cancellations?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Returns+and+Cancellations+page&utm_content=Upgrade_card&affiliate=App")
                    )
                } catch (e: Exception) {
                }
                return Unit
            }
            // Variant 22 opens the pay-monthly phones shop page, with utm_term set to the bare
            // site name.
            22 -> {
                val subscription = context
                try {
                    CustomTabsIntent.Builder().build().launchUrl(
                        subscription,
                        Uri.parse("https://www.carrier.example/shop/phones/pay-monthly?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=carrier.example&utm_content=Plan_upgrades_PAYG&affiliate=App")
                    )
                } catch (e: Exception) {
                }
                return Unit
            }
            23 -> {
                val subscription = context
                try {
                    CustomTabsIntent.Builder().build().launchUrl(
                        subscription,
                        Uri.parse("https://www.carrier.example/help-and-advice/international-and-roaming-charges?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=roaming+fees&utm_content=plan_addon_call_abroad_uk_info_model&affiliate=App")
                    )
                } catch (e: Exception) {
                }
                return Unit
            }
            // Variant 24 opens the same live chat path as variant 2, but its own utm_term and
            // utm_content make it a distinct Uri.
            24 -> {
                val subscription = context
                try {
                    CustomTabsIntent.Builder().build().launchUrl(
                        subscription,
                        Uri.parse("https://www.carrier.example/live-chat?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Customer+services&utm_content=Bills_Previous+bills&affiliate=App")
                    )
                } catch (e: Exception) {
                }
                return Unit
            }
            // Variant 25 opens no page. It builds a toast from the stored context and returns
            // Unit, and unlike the page branches nothing here is wrapped in a try.
            25 -> {
                val subscription = Toast.makeText(

                    context,

                    "Not implemented yet",

                    Toast.LENGTH_SHORT
                )
                // makeText only builds the toast. show() is what queues it for display for the
                // short duration.
                subscription.show()
                return Unit
            }
            26 -> {
                val subscription = context
                try {
                    CustomTabsIntent.Builder().build().launchUrl(
                        subscription,
                        Uri.parse("https://www.carrier.example/live-chat?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=customer+services&utm_content=TopUp_Purchase+history&affiliate=App")
                    )
                } catch (e: Exception) {
                }
                return Unit
            }
            // Variant 27 builds exactly the same Uri as variant 26, the live chat page tagged for
            // purchase history.
            27 -> {
                val subscription = context
                try {
                    CustomTabsIntent.Builder().build().launchUrl(
                        subscription,
                        Uri.parse("https://www.carrier.example/live-chat?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=customer+services&utm_content=TopUp_Purchase+history&affiliate=App")
                    )
                } catch (e: Exception) {
                }
                return Unit
            }
            // Variant 28 opens the login page on the account host. It shares its utm_content with
            // the else branch, but the two open different paths.
            28 -> {
                val subscription = context
                try {
                    CustomTabsIntent.Builder().build().launchUrl(
                        subscription,
                        Uri.parse("https://my.carrier.example/login?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=my.carrier.example&utm_content=Plan_call_abroad_purchase_success_renewing&affiliate=App")
                    )
                } catch (e: Exception) {
                }
                return Unit
            }
            else -> {
                // Any variant without its own branch, such as 29 or -1, lands here and opens the
                // call abroad terms page. An out-of-range value therefore still launches a page
                // instead of failing.
                val subscription = context
                try {
                    CustomTabsIntent.Builder().build().launchUrl(
                        subscription,
                        Uri.parse("https://www.carrier.example/call-abroad-terms?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=terms+here&utm_content=Plan_call_abroad_purchase_success_renewing&affiliate=App")
                    )
                } catch (e: Exception) {
                }
                return Unit
            }
        }
    }
}
