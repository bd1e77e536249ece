package account

import androidx.compose.ui.text.AnnotatedString

/** What the authentication-error body (`app.coroutines.ScreenContentLambda` 22) is built for; that body reads none of it. */
class AuthErrorContent

/** Builds the line that shows a formatted date (`ScreenContentLambda` 5 passes "dd/MM/yyyy"). */
fun interface DateLabel {
    operator fun invoke(date: String): AnnotatedString
}

/** A help section: its text, whose "customer services" words link to customer services (`ScreenContentLambda` 25). */
data class HelpSection(val text: String)

/** The labels of an ID card row (`ScreenContentLambda` 5). */
data class IdCardLabels(val validUntil: DateLabel)

/** A notice shown by `notices.Notice`: a title and a message. */
data class NoticeContent(val title: String, val message: String)

/** The previous-bills help line, whose "customer services" words link to customer services (`ScreenContentLambda` 17). */
data class PreviousBillsContent(val helpText: String)

/** The purchase-history help line, whose "customer services" words link to customer services (`ScreenContentLambda` 21). */
data class PurchaseHistoryContent(val helpText: String)
