package h5

/**
 * The value SwitchedSuspendLambda 2 hands on to its callback (it casts its argument to this and passes it as it is).
 * Written nowhere in the first commit and read by nothing else, so it has no members.
 */
interface Payload
