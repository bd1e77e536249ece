package plans.state

/** State of the plans screen that PlansViewModel holds: Loading or Loaded. */
abstract class PlansState
