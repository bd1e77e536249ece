package app.consent5

/**
 * The channel a communication preference applies to; ElneTra derives it from the preference's
 * purpose text, Unknown when the purpose names none.
 */
enum class ContactChannel {
    Email,
    Sms,
    Phone,
    Post,
    Unknown,
}
