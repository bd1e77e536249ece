package app.renewal

/**
 * Renewal status of a recurring purchase.
 */
object StatusIdle : RenewalStatus
