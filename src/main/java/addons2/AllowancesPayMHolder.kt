package addons2

/** The holder of the pay-monthly allowances repository is AllowancesHolder. */
typealias AllowancesPayMHolder = AllowancesHolder
