package plans

import java.time.LocalDate

/** An ID document: its title and, when it has one, its expiry date. */
data class IdDocument(val title: String, val expiryDate: LocalDate?)
