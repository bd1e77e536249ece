package app.subscription

import androidx.compose.ui.text.AnnotatedString
import app.payments3.DaySelectedState
import app.strings.UpgradeContractStrings

/** The delivery section's returns link ("Returns & Cancellations page", `returnsInfo4`); [onClick] gets the link. */
@Suppress("UNCHECKED_CAST")
fun UpgradeContractStrings.returnsLinkText(onClick: (Any?) -> Unit): AnnotatedString =
    (returnsInfo4 as (Any?) -> Any?).invoke(onClick) as AnnotatedString

/** The day the picker shows as chosen. */
val DaySelectedState.selectedDay: Int get() = daySelected
