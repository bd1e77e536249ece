// Stand-in for the session SDK's (solraren) state handed to a captured target's bind
// (gesture.Target); the app's targets read nothing of it.
package state

interface TargetState
