package app.strings

/**
 * The texts of the wallet screen, one group of [Strings]: two copy functions (PlanScreenText builds
 * them as its add-on toggle messages); no screen on the list reads them yet.
 */
class MyWalletStrings(
    @JvmField val cantChangeAddonToggle: (Any?) -> Any?,
    @JvmField val addonCantBeRemoved: (Any?) -> Any?,
)
