// Stand-in for the session SDK's metric event (solraren): the sampled value that samplers read.
package app.events

open class ProtoEvent {
    @JvmField
    var value: Long = 0L
}
