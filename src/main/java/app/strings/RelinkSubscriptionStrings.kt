package app.strings

/** Text group of the relink-subscription step of the add-subscription flow (no text is read from it yet). */
class RelinkSubscriptionStrings
