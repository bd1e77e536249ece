package app.services2

/** Holds the cache that StateCollector 1 loads a subscription's account data through, keyed by its uuid. */
class SubscriptionSource(val store: SessionTimer)
