package accessibility

/** Gate of the billing screen when its state could not be loaded. */
object ActionGateUnavailable : ActionGate()
