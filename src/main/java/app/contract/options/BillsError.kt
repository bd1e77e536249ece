package app.contract.options

/** Previous bills could not be loaded. */
object BillsError : ContractOption()
