package app.formatting

import app.consent.SharedHelpers

/** An amount in pence as pounds ("£12.34"; without the pence unless [showPence]), as SharedHelpers formats it. */
fun formatAmount(pence: Long, showPence: Boolean): String = SharedHelpers.formatAmount(pence, showPence)
