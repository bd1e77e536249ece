package app.perf

/**
 * The kind of a captured body (request or response); [value] is the name a custom header's
 * `type` is compared with in [AggregatedRules.rulesFor] (besides "request-response").
 */
class Type(val value: String)
