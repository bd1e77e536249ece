package analytics.bridge

/** The DI graph's analytics tracker is the AnalyticsBridge the view models and repositories take. */
typealias AnalyticsTracker = AnalyticsBridge
