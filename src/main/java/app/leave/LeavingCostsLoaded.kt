package app.leave

import app.account.LeavingCosts

/** The leaving-costs screen with the costs loaded: the contract's line rental left and the extra charges. */
class LeavingCostsLoaded(val costs: LeavingCosts) : LeaveState()
