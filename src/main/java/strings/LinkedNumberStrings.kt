package strings

import androidx.compose.ui.text.AnnotatedString

/**
 * The linked-number screen's texts (ComposeScreensKt.renderLinkedNumberState). Both texts are in no
 * first-commit file, so they are blank.
 */
class LinkedNumberStrings {
    /** The confirmation title for the carrier's [mobileCarrierName] and the account's [email]. */
    fun confirmTitle(mobileCarrierName: String, email: String): String = ""

    /** The description under "This number is linked to another account." */
    fun linkedDescription(mobileCarrierName: String): AnnotatedString = AnnotatedString("")
}
