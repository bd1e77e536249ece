// Stand-in for the session SDK's (solraren) argument of a captured target's bind/createBinding
// (gesture.Target); the app's targets take it and read nothing of it.
package app.coroutines

interface DayLabel
