/*
 * Produces the text for one screen element per instance. The variant fixed at construction picks a
 * branch, and the single argument to invoke supplies the changing part: inserted text, a number or
 * a click handler. Most branches return a styled AnnotatedString, but some return a plain String,
 * Unit or an iterator. Callers must therefore know the variant and cast the Any? result
 * themselves. The instance keeps no other state, so it can be invoked again with different
 * arguments.
 */
package app.strings

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import app.subscriptions2.IterableWrapper
import app.theme.AppColors
import kotlin.Function1 as OneArgFunction

/**
 * Builds one of several display texts, chosen by [variant], from the single argument passed to [invoke].
 */
class OtpText(val variant: Int) : OneArgFunction<Any?, Any?> {
    /**
     * The suppression covers the generic casts. At runtime those casts check only the raw type,
     * such as Function1 or Iterable, and never the type arguments.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (variant) {
        // Variants 0, 1 and 2 differ only in wording. Each casts p1 to String and puts it bold
        // between plain text, so p1 "X" under variant 0 gives "Your plan will auto-renew on X."
        // with only X bold. A null or non-String p1 throws.
        0 -> buildAnnotatedString {
            append("Your plan will auto-renew on ")
            withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                append(p1 as String)
            }
            append(".")
        }
        1 -> buildAnnotatedString {
            append("Your plan will change on ")
            withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                append(p1 as String)
            }
            append(".")
        }
        2 -> buildAnnotatedString {
            append("Your plan will expire on ")
            withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                append(p1 as String)
            }
            append(" at 23:59.")
        }
        3 -> buildAnnotatedString {
            // Here p1 must be a one-argument function. The link listener passes it the clicked
            // LinkAnnotation. The whole text is the link, styled muted and semibold, with
            // "discount renewal" as its tag.
            val onClick = p1 as OneArgFunction<Any?, Any?>
            withLink(LinkAnnotation.Clickable("discount renewal", styles = TextLinkStyles(SpanStyle(color = AppColors.muted, fontWeight = FontWeight.SemiBold)), linkInteractionListener = { onClick.invoke(it) })) {
                append("Renew your discount now")
            }
        }
        // Variants 4, 5, 7 and 8 put the bold p1 after a PAC or STAC prefix. Variants 7 and 8 also
        // say the code was sent by text.
        4 -> buildAnnotatedString {
            append("Your PAC is valid until ")
            withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                append(p1 as String)
            }
            append(". If you don’t use your PAC, your number will stay active with Orbitel, and you’ll continue to be charged as usual.")
        }
        5 -> buildAnnotatedString {
            append("Your STAC is valid until ")
            withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                append(p1 as String)
            }
            append(". If you don’t use your STAC, your number will stay active with Orbitel, and you’ll continue to be charged as usual.")
        }
        // Variants 6 and 9 return a plain String rather than an AnnotatedString, so no styling
        // applies.
        6 -> "${p1 as String} copied to clipboard"
        7 -> buildAnnotatedString {
            append("Your PAC is valid until ")
            withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                append(p1 as String)
            }
            append(". We’ve also sent this by text. If you don’t use your PAC, your Orbitel plan will stay active, and you’ll continue to be billed.")
        }
        8 -> buildAnnotatedString {
            append("Your STAC is valid until ")
            withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                append(p1 as String)
            }
            append(". We’ve also sent this by text. If you don’t use your STAC, your Orbitel plan will stay active, and you’ll continue to be billed.")
        }
        9 -> "${p1 as String} copied to clipboard"
        // The closing period sits inside the bold span here, unlike in variants 0 to 2.
        10 -> buildAnnotatedString {
            append("This offer expires on ")
            withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                append(p1 as String)
                append(".")
            }
        }
        11 -> buildAnnotatedString {
            // Variant 11 has no spans at all: just "Purchase: " followed by p1.
            append("Purchase: ".plus(p1 as String))
        }
        12 -> buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                append(p1 as String)
            }
            append(" is already linked to another email address. Each number can only be linked to one email.")
        }
        // Variants 13 to 15 reverse the usual pattern. The label is bold and p1 follows unstyled,
        // so variant 15 with p1 "X" gives a bold "Your switch date: " followed by a plain "X".
        13 -> buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                append("Replace your current Orbitel number: ")
            }
            append(p1 as String)
        }
        14 -> buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                append("With this number from another provider: ")
            }
            append(p1 as String)
        }
        15 -> buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                append("Your switch date: ")
            }
            append(p1 as String)
        }
        16 -> buildAnnotatedString {
            // The spaces around 9am sit inside the bold span, and the surrounding plain parts have
            // none. The result reads "...wait until 9am on X before..." with " 9am " bold.
            append("Please kindly wait until")
            withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                append(" 9am ")
            }
            append("on ")
            withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                append(p1 as String)
            }
            append(" before contacting us about an ongoing switch. If your switch gets delayed, our systems will spot the delay and while we’re fixing the issue, we’ll automatically compensate you for the inconvenience.")
        }
        17 -> buildAnnotatedString {
            append("You're currently viewing the plan for ")
            withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                append(p1 as String)
            }
            append(", which already has a pending switch request.")
        }
        18 -> buildAnnotatedString {
            append("You're currently viewing the plan for ")
            withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                append(p1 as String)
            }
            append(". This number was already switched from another network.")
        }
        19 -> buildAnnotatedString {
            // As in variant 3, p1 must be a function that receives the clicked annotation. Only
            // "View Your Plans" is clickable, under the tag "view plans".
            val onClick = p1 as OneArgFunction<Any?, Any?>
            append("If you are managing multiple plans within your account, go to ")
            withLink(LinkAnnotation.Clickable("view plans", styles = TextLinkStyles(SpanStyle(color = AppColors.muted, fontWeight = FontWeight.SemiBold)), linkInteractionListener = { onClick.invoke(it) })) {
                append("View Your Plans")
            }
            append(" and choose the Orbitel number you want to replace.")
        }
        20 -> buildAnnotatedString {
            append("You can get an upgrade on ")
            withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                append(p1 as String)
            }
            append("!")
        }
        // Variants 21 and 22 show p1 at 24sp with a 16sp suffix, both semibold. For example, p1
        // "9.99" gives a large "9.99" followed by a smaller " a month".
        21 -> buildAnnotatedString {
            withStyle(SpanStyle(fontSize = 24.sp, fontWeight = FontWeight.SemiBold)) {
                append(p1 as String)
            }
            withStyle(SpanStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)) {
                append(" a month")
            }
        }
        22 -> buildAnnotatedString {
            withStyle(SpanStyle(fontSize = 24.sp, fontWeight = FontWeight.SemiBold)) {
                append(p1 as String)
            }
            withStyle(SpanStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)) {
                append(" upfront cost")
            }
        }
        // Here p1 must be an Int, not a String. A value of 24 gives the plain String "24 month
        // contract".
        23 -> "${p1 as Int} month contract"
        24 -> buildAnnotatedString {
            val onClick = p1 as OneArgFunction<Any?, Any?>
            append("For more information, visit our ")
            withLink(LinkAnnotation.Clickable("Returns & Cancellations page", styles = TextLinkStyles(SpanStyle(color = AppColors.muted, fontWeight = FontWeight.SemiBold)), linkInteractionListener = { onClick.invoke(it) })) {
                append("Returns & Cancellations page")
            }
            append(".")
        }
        25 -> buildAnnotatedString {
            append("Please enter the one-time passcode we've sent to")
            withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                // The leading space and the period are both inside the bold span. The plain "sent
                // to" is therefore followed directly by the bold " X.".
                append(" ${p1 as String}.")
            }
            append(" It may take a few minutes to arrive.")
        }
        26 -> buildAnnotatedString {
            // Zero or less shows the muted prompt "Not received it. Resend" with Resend in bold.
            // Any positive count shows "Code sent." and then the count in bold, so 30 gives "Code
            // sent. (30) ".
            val count = p1 as Int
            if (count <= 0) {
                withStyle(SpanStyle(color = AppColors.muted, fontWeight = FontWeight.Normal)) {
                    append("Not received it. ")
                }
                withStyle(SpanStyle(color = AppColors.muted, fontWeight = FontWeight.Bold)) {
                    append("Resend")
                }
            } else {
                withStyle(SpanStyle(color = AppColors.overlay, fontWeight = FontWeight.Normal)) {
                    append("Code sent.")
                }
                withStyle(SpanStyle(color = AppColors.overlay, fontWeight = FontWeight.Bold)) {
                    append(" ($count) ")
                }
            }
        }
        // Variant 27 ignores p1 and returns Unit.
        27 -> Unit
        // Variant 28 returns the iterator of p1 cast to IterableWrapper. Any variant not matched
        // above, including negative ones, falls to the else branch. That branch needs p1 to be an
        // Iterable and returns its iterator; anything else throws.
        28 -> (p1 as IterableWrapper<Any?>).iterator()
        else -> (p1 as Iterable<Any?>).iterator()
    }
}
