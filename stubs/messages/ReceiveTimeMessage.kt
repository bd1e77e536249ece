// Stand-in for the session SDK's (solraren) message that records when a message was received.
package messages

import protocol.Message

class ReceiveTimeMessage : Message()
