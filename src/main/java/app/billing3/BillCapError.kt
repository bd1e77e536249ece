package app.billing3

/** Bill-capping screen when the cap could not be loaded. */
object BillCapError : SaveMode()
