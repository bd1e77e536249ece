package app.perf

/**
 * A body content a collection rule matches on (app.remoteconfig.CollectionRule.bodyContent), as
 * [AggregatedRules.matchingBodyContents] gathers them. Nothing reads a member of it yet.
 */
class MatchingBodyContent
