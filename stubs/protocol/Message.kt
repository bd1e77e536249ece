// Stand-in for the session SDK's (solraren) protocol message base type: a timestamped message.
package protocol

abstract class Message {
    var timestamp: Long = 0L
}
