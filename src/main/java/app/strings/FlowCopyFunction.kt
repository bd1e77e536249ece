/*
 * Turns a single argument into one line of user-facing copy: the variant fixed at construction
 * picks the text and the type the argument is cast to, which is a String, an Int, a nullable
 * String, a FailureResult or a click callback. Most variants return a Compose AnnotatedString in
 * which the inserted value sits in a bold, SemiBold or plan-styled span, or a phrase becomes a
 * clickable link that passes the clicked annotation to the callback. Variants 2, 17, 18, 24 and 27
 * return a plain String instead, so callers must accept either type. A variant number with no
 * branch of its own falls through to the renewal-days text. An argument of the wrong type, or a
 * null cast to a non-null type, makes the cast throw.
 */
package app.strings

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import app.network.FailureResult
import app.theme.AppColors
import androidx.compose.ui.text.font.FontWeight

/**
 * Builds one piece of flow copy from its argument; [variant] selects which text is produced.
 */
class FlowCopyFunction(val variant: Int) : (Any?) -> Any {

    /**
     * Nothing is cached and the only state is variant, so one instance can be called any number of
     * times with different arguments.
     */
    override fun invoke(p1: Any?): Any {
        // The else branch makes the when exhaustive, so any Int variant yields a value and none
        // throws for an unknown number.
        return when (variant) {
            0 -> {
                // The string is inserted exactly as given, so the caller decides how the date text
                // is formatted.
                val p = p1 as String
                buildAnnotatedString {
                    append("This will take effect immediately and will renew on ")
                    // PlanDefaults.emptyPlan is pushed as the span style for the inserted value
                    // only, and pop() ends it so the closing words take the default style.
                    pushStyle(PlanDefaults.emptyPlan)
                    append(p)
                    pop()
                    append(" at midnight.")
                }
            }
            1 -> {
                val p = p1 as String
                buildAnnotatedString {
                    append("This will take effect immediately and will expire on ")
                    // This uses the same span as variant 0; only the surrounding words differ.
                    pushStyle(PlanDefaults.emptyPlan)
                    append(p)
                    pop()
                    append(" at the time of your purchase.")
                }
            }
            2 -> {
                // This returns a plain String, not an AnnotatedString, and the cast value shadows
                // the parameter name p1 inside this branch.
                val p1 = p1 as String
                "Set your add-on to auto-renew for just $p1 a month."
            }
            3 -> {
                // The cast is unchecked: at run time only the function type is checked, not its
                // parameter or return types.
                val p = p1 as (Any?) -> Any?
                buildAnnotatedString {
                    append("I agree to the ")
                    // PlanDefaults.planTemplate is passed as the styles argument. On click, the
                    // listener hands the clicked LinkAnnotation to the callback and discards what
                    // it returns, because the listener must return Unit.
                    pushLink(LinkAnnotation.Clickable("Terms of service", PlanDefaults.planTemplate) {
                        p.invoke(it)
                        Unit
                    })
                    // Only the text between pushLink and pop() is clickable. The rest of the
                    // sentence stays plain.
                    append("Terms of Service")
                    pop()
                    append(" and want to purchase this add-on which will auto-renew monthly.")
                }
            }
            4 -> {
                // The Int goes straight after the pound sign with no formatting, so 12 gives £12.
                val p = p1 as Int
                buildAnnotatedString { append("£$p") }
            }
            5 -> {
                val p = p1 as String
                buildAnnotatedString {
                    append("Payment due: ")
                    // The weight FontWeight.SemiBold covers only the value, and the label before it stays
                    // regular.
                    pushStyle(
                        SpanStyle(
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                    append(p)
                    pop()
                }
            }
            6 -> {
                val p = p1 as String
                buildAnnotatedString {
                    // Variants 5, 6, 7, 9, 10, 11, 12, 14 and 19 share one pattern: a regular
                    // lead-in, the argument in a SemiBold span, then any regular trailing text.
                    append("Payment for any charges will be taken by Direct Debit on or around the ")
                    pushStyle(
                        SpanStyle(
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                    append(p)
                    pop()
                    append(".")
                }
            }
            7 -> {
                val p = p1 as String
                buildAnnotatedString {
                    append("You were billed ")
                    pushStyle(
                        SpanStyle(
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                    append(p)
                    pop()
                    append(" upfront for 30 days.")
                }
            }
            8 -> {
                val p = p1 as Int
                buildAnnotatedString {
                    append("That left ")
                    pushStyle(
                        SpanStyle(
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                    // Comparing the string form with "1" works the same as p == 1, so only exactly
                    // 1 takes the singular: 1 gives "1 day " and 5 gives "5 days ".
                    if ((p.toString() == "1")) {
                        // The trailing space is inside the SemiBold span, so it is weighted with
                        // the count and separates it from the regular text that follows.
                        append(p.toString() + " day ")
                    } else {
                        append(p.toString() + " days ")
                    }
                    pop()
                    append("in your billing cycle at the new rate.")
                }
            }
            9 -> {
                val p = p1 as String
                buildAnnotatedString {
                    // The argument is inserted unchanged, so any symbol or unit must already be
                    // part of the string.
                    append("So we’ve applied a ")
                    pushStyle(
                        SpanStyle(
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                    append(p)
                    pop()
                    append(" discount to your next bill.")
                }
            }
            10 -> {
                val p = p1 as String
                buildAnnotatedString {
                    append("So we’ve added the ")
                    pushStyle(
                        SpanStyle(
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                    append(p)
                    pop()
                    append(" difference to your next bill.")
                }
            }
            11 -> {
                val p = p1 as String
                buildAnnotatedString {
                    append("Payment for any charges will be due by ")
                    pushStyle(
                        SpanStyle(
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                    append(p)
                    pop()
                    append(".")
                }
            }
            12 -> {
                val p = p1 as String
                buildAnnotatedString {
                    append("Your payment will be taken by Direct Debit on or around the ")
                    pushStyle(
                        SpanStyle(
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                    append(p)
                    pop()
                    append(".")
                }
            }
            13 -> {
                val p = p1 as String
                buildAnnotatedString {
                    append("Lost or stolen SIM or eSIM? Block it now to prevent all incoming and outgoing usage for: ")
                    pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                    // The full stop is appended inside the span here, so it takes weight FontWeight.Bold
                    // along with the value. Most other variants append it after pop().
                    append("$p.")
                    pop()
                }
            }
            14 -> {
                val p = p1 as String
                buildAnnotatedString {
                    append("Please try again on ")
                    pushStyle(
                        SpanStyle(
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                    append(p)
                    pop()
                    append(".")
                }
            }
            15 -> {
                val p = p1 as (Any?) -> Any?
                buildAnnotatedString {
                    // Only the "Note: " label is SemiBold; pop() returns to the default style
                    // before the long body text.
                    pushStyle(SpanStyle(fontWeight = FontWeight.SemiBold))
                    append("Note: ")
                    pop()
                    append("these preferences apply only to promotional communications. You will continue to receive essential service updates as needed. For more information on how we handle your data, please review our ")
                    // TextLinkStyles takes the base style followed by the focused, hovered and
                    // pressed styles. Passing null for the last three adds nothing to those
                    // states, so the muted SemiBold base style is what shows.
                    val link = LinkAnnotation.Clickable(
                        tag = "Privacy Policy",
                        linkInteractionListener = {
                            p.invoke(it)
                            Unit
                        },
                        styles = TextLinkStyles(
                            SpanStyle(
                                color = AppColors.muted,
                                fontWeight = FontWeight.SemiBold
                            ),
                            null,
                            null,
                            null,
                        )
                    )
                    // Each pushLink must be matched by the pop() after the link text, or the link
                    // annotation would run on over the closing full stop.
                    pushLink(link)
                    append("Privacy Policy")
                    pop()
                    append(".")
                }
            }
            16 -> {
                val p = p1 as (Any?) -> Any?
                buildAnnotatedString {
                    append("Prefer to get service communications in an accessible format other than email? ")
                    // The link has the same shape as in variant 15, with the tag and the visible
                    // text both "Contact our support team".
                    val link = LinkAnnotation.Clickable(
                        tag = "Contact our support team",
                        linkInteractionListener = {
                            p.invoke(it)
                            Unit
                        },
                        styles = TextLinkStyles(
                            SpanStyle(
                                color = AppColors.muted,
                                fontWeight = FontWeight.SemiBold
                            ),
                            null,
                            null,
                            null
                        )
                    )
                    pushLink(link)
                    append("Contact our support team")
                    pop()
                    append(" to set up your preferred option.")
                }
            }
            17 -> {
                val p1 = p1 as String
                "You have an overdue balance of $p1."
            }
            18 -> {
                val p1 = p1 as String
                "You have an outstanding balance of $p1."
            }
            19 -> {
                val p = p1 as String
                buildAnnotatedString {
                    append("Please pay before ")
                    pushStyle(
                        SpanStyle(
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                    append(p)
                    pop()
                    append(".")
                }
            }
            20 -> {
                val p = p1 as String
                buildAnnotatedString {
                    append("Your new plan will start on your next renewal date - ")
                    pushStyle(SpanStyle(fontWeight = FontWeight.SemiBold))
                    append(p)
                    pop()
                    append(".")
                }
            }
            21 -> {
                val p = p1 as String
                buildAnnotatedString {
                    append("Your new plan will be activated today, and your next bill is on ")
                    pushStyle(SpanStyle(fontWeight = FontWeight.SemiBold))
                    // As in variant 13, the full stop sits inside the SemiBold span, so it takes
                    // the same weight as the value.
                    append("$p.")
                    pop()
                }
            }
            22 -> {
                val p = p1 as (Any?) -> Any?
                buildAnnotatedString {
                    append("Get emails about ")
                    // The bold span ends after the comma and space that follow "competitions", so
                    // "and more" is regular.
                    pushStyle(SpanStyle(fontWeight = FontWeight.SemiBold))
                    append("innovative products, special deals, competitions, ")
                    pop()
                    append("and more. You can opt out at any time, please see our ")
                    // Named arguments let styles come before the listener here; the link is
                    // otherwise built as in variant 15.
                    val annotation = LinkAnnotation.Clickable(
                        tag = "Privacy Policy",
                        styles = TextLinkStyles(
                            SpanStyle(color = AppColors.muted, fontWeight = FontWeight.SemiBold),
                            null,
                            null,
                            null
                        ),
                        linkInteractionListener = {
                            p.invoke(it)
                            Unit
                        }
                    )
                    pushLink(annotation)
                    append("Privacy Policy")
                    pop()
                    append(" for more information.")
                }
            }
            23 -> {
                val p = p1 as (Any?) -> Any?
                buildAnnotatedString {
                    append("Be the first to hear about ")
                    pushStyle(SpanStyle(fontWeight = FontWeight.SemiBold))
                    append("innovative products, special deals, competitions, ")
                    pop()
                    append("and more. You can opt out at any time, please see our ")
                    // Variant 23 differs from variant 22 only in its opening words.
                    pushLink(
                        LinkAnnotation.Clickable(
                            tag = "Privacy Policy",
                            styles = TextLinkStyles(
                                SpanStyle(color = AppColors.muted, fontWeight = FontWeight.SemiBold),
                                null,
                                null,
                                null
                            ),
                            linkInteractionListener = {
                                p.invoke(it)
                                Unit
                            },
                        )
                    )
                    append("Privacy Policy")
                    pop()
                    append(" for more information.")
                }
            }
            24 -> {
                val p1 = p1 as Int

                // 11, 12 and 13 are tested before the last digit, so they take "th" rather than
                // "st", "nd" or "rd". Otherwise the last digit decides: 1 gives 1st, 22 gives
                // 22nd, 23 gives 23rd and 30 gives 30th.
                if (p1 in 11..13) "${p1}th" else when ((p1 % 10)) {
                    1 -> "${p1}st"
                    2 -> "${p1}nd"
                    3 -> "${p1}rd"
                    else -> "${p1}th"
                }
            }
            25 -> {
                val p = p1 as (Any?) -> Any?
                buildAnnotatedString {
                    // The first argument is the tag, styles is named, and the trailing lambda
                    // becomes the listener, whose callback result is discarded because the
                    // listener returns Unit.
                    val link = LinkAnnotation.Clickable(
                        "Maybe later",
                        styles = TextLinkStyles(
                            SpanStyle(
                                color = AppColors.muted,
                                fontWeight = FontWeight.SemiBold
                            ),
                            null,
                            null,
                            null
                        )
                    ) {
                        p.invoke(it)
                    }
                    pushLink(link)
                    append("Maybe later")
                    pop()
                }
            }
            26 -> {
                val p = p1 as (Any?) -> Any?
                buildAnnotatedString {
                    // Variants 25 and 26 build identical text, link and style.
                    val link = LinkAnnotation.Clickable(
                        "Maybe later",
                        styles = TextLinkStyles(
                            SpanStyle(
                                color = AppColors.muted,
                                fontWeight = FontWeight.SemiBold
                            ),
                            null,
                            null,
                            null
                        )
                    ) {
                        p.invoke(it)
                    }
                    pushLink(link)
                    append("Maybe later")
                    pop()
                }
            }
            27 -> {
                // A null code shows as -1 and a null correlationId as nothing, so code 500 with no
                // id gives "Error code: 500 " with a trailing space.
                val p = p1 as FailureResult
                "Error code: ${p.code ?: -1} ${p.correlationId.orEmpty()}"
            }
            28 -> {
                // This is the only cast to a nullable type, so null is accepted here. A non-null
                // value yields "Hey " followed by the value and a comma.
                val p1 = p1 as String?
                buildAnnotatedString {
                    if (p1 != null) {
                        append("Hey $p1,")
                    } else {
                        // Appending "" adds nothing, so the null case returns an empty
                        // AnnotatedString rather than null.
                        append("")
                    }
                }
            }
            else -> {
                // This branch is reached by every variant not listed above, including 29 and
                // higher and any negative number. The String is inserted before " days" unchanged.
                val p = p1 as String
                buildAnnotatedString { append("Renews in $p days") }
            }
        }
    }
}
