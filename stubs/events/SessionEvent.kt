// Stand-in for the session SDK's (solraren) event base type, as its event provider
// (app.evdenia.Recycler kind 1, `SessionEventProviderImpl`) takes and returns it.
package events

interface SessionEvent
