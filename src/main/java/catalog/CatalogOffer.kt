package catalog

import java.time.Duration

/** The kind of a catalog offer; None means the subscription holds no offer. */
enum class OfferType { None, Standard }

/** The catalog offer an active subscription holds. */
data class CatalogOffer(val type: OfferType)

/** A duration in milliseconds. */
fun durationMillis(duration: Duration): Long = duration.toMillis()
