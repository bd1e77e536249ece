package app.billing3

/** Bill-capping screen while the cap loads. */
object BillCapLoading : SaveMode()
