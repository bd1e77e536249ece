package app.address;

/** Whether a line's billing address is on file (ordinal 0) or missing (ordinal 1), as DispatchLambda 2 branches on it. */
public enum AddressStatus {
    OnFile,
    Missing
}
