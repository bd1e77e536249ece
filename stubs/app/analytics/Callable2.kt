// Stand-in for the session SDK's (solraren) kind of session event that its event provider
// (app.evdenia.Recycler.processInBackground) hands to background work; no member of it is read.
package app.analytics

import events.SessionEvent

interface Callable2 : SessionEvent
