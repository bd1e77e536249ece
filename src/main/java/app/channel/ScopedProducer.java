/*
 * Holds a ChannelConsumer together with the coroutine ProducerScope it is paired with, and adds no
 * behaviour.
 */
package app.channel;

import kotlinx.coroutines.channels.ProducerScope;

public final class ScopedProducer {

    public final ProducerScope producerScope;

    public final ChannelConsumer consumer;

    public ScopedProducer(ChannelConsumer consumer, ProducerScope producerScope) {
        this.consumer = consumer;
        this.producerScope = producerScope;
    }
}
