package futures

/** The future that the merged `SimUiUtils` helper methods take: concurrent-futures' public base class. */
typealias FutureBase = androidx.concurrent.futures.AbstractResolvableFuture<*>
