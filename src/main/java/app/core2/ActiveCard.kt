package app.core2

/** A saved payment card that is active, so it can be charged. */
interface ActiveCard : ExistingCard
