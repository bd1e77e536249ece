package accessibility

/** Gate of the billing screen while its state loads. */
object ActionGateLoading : ActionGate()
