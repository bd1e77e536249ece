package app.strings

/**
 * Text group of the relink-subscription step of the add-subscription flow, as PlanScreenText's helper
 * (`ComposeHelpers.buildHelpContent`) builds it: MessageFactory 22 (the question whether to add the number
 * to the online account of an email) and OtpText 12 (the number is already linked to another email).
 * No file reads them yet, so the field names are the texts' own wording.
 */
class RelinkSubscriptionStrings(
    val addNumberQuestion: MessageFactory,
    val alreadyLinkedText: OtpText
)
