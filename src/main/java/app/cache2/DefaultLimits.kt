package app.cache2

/** StateCollector case 5's fixed limits source: none, as its neighbour (the empty list) is. */
val DefaultLimits: List<Any?> = emptyList()
