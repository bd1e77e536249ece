// Stand-in for the session SDK's (solraren) app state event: the state code (1 background,
// 2 foreground), when it happened and its flags.
package lifecycleevents

class StateEvent(val state: Int, val timestamp: Long, val flags: Int)
