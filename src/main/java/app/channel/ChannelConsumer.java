package app.channel;

/**
 * The consumer that {@link ScopedProducer} keeps beside its producer scope. The first
 * commit names this type only there and calls no member on it (nothing builds a
 * ScopedProducer), so it is an interface with no members (a guess).
 */
public interface ChannelConsumer {
}
