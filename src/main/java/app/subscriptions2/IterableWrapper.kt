package app.subscriptions2

/** A sequence whose items are read through [iterator]; [TransformingSequence] maps another one lazily. */
interface IterableWrapper<T> : Sequence<T>
