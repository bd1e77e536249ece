package app.billing

/** StateCollector case 5's fixed options source: none, as its neighbour (the empty list) is. */
val DefaultOptions: List<Any?> = emptyList()
