// Stand-in for the session SDK's (solraren) payload of a gesture target found on a plain view
// (GestureTarget.DEFAULT_METADATA): it carries no node.
package tracking

import gesture.HitResult

class AnalyticsTracker : HitResult
