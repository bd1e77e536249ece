package app.contract.options

/** Previous bills still loading. */
object BillsLoading : ContractOption()
