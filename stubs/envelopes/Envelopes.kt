// Stand-in for the session SDK's (solraren) message envelopes: wrap puts a message in an envelope.
package envelopes

import protocol.Message

class Envelope(val message: Message)

object Envelopes {
    @JvmStatic
    fun wrap(message: Message): Envelope = Envelope(message)
}
