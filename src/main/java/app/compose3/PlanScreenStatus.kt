package app.compose3

/** Status of the plans screen: the content states of this package (LoadingContent, EmptyContent). */
typealias PlanScreenStatus = ContentState
