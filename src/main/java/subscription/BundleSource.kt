package subscription

/** Holds the cache that StateCollector 6 loads a subscription's bundles through, keyed by its id. */
class BundleSource(val store: BlockSimRepo)
