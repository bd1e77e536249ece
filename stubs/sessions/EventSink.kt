// Stand-in for the session SDK's (solraren) event sink that takes wrapped messages.
package sessions

import envelopes.Envelope

fun interface EventSink {
    fun send(envelope: Envelope)
}
