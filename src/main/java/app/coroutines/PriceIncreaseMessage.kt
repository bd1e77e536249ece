package app.coroutines

/** Fixed-price message of an upgrade with two price increases (UpgradeContractStrings); no caller reads a text of it yet. */
class PriceIncreaseMessage
