package pooling

/** An object an ObjectPool can hold. */
interface PooledObject
