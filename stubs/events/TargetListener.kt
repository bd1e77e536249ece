// Stand-in for the session SDK's (solraren) listener handed to a captured target's bind
// (gesture.Target); the app's targets call nothing on it.
package events

interface TargetListener
