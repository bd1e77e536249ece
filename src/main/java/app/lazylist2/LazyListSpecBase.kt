package app.lazylist2

/** Marker of the lazy-list specs (LazyListSpec). */
interface LazyListSpecBase
