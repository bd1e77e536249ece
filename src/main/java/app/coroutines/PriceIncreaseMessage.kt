package app.coroutines

/** Fixed-price message of an upgrade with two price increases (UpgradeContractStrings); no caller reads a text of it yet. */
class PriceIncreaseMessage() {
    /** `WalletUiUtils.buildDeliveryInfo` passes its content case (1); the message holds no text that it selects. */
    constructor(case: Int) : this()
}
