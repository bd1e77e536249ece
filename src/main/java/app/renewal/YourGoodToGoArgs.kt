/*
 * Holds an expiry date, possibly null, and a recurring flag.
 */
package app.renewal

import java.util.Date

data class YourGoodToGoArgs(
    val expiryDate: Date?,
    val recurring: Boolean
)
