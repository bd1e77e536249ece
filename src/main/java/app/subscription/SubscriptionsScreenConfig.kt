package app.subscription

/** How the subscriptions preload screen is drawn (ComposableRouter 0 hands its connection error a PreloadStyle). */
typealias SubscriptionsScreenConfig = PreloadStyle
