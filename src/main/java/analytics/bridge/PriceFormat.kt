package analytics.bridge

/**
 * The price format of purchase events (ViewStateCollector 4 and 11 write the event's "value" inside
 * `with(priceFormat)`): prices are held in pence and sent in pounds, pence / 100f, as the callers divide.
 * The callers use no member of it.
 */
object PriceFormat

val priceFormat = PriceFormat
