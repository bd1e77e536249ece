package subscription2

/** Outcome of a one-time-passcode request or check (ConfigFlag.toRequestStatus maps a result to it). */
enum class RequestStatus {
    Success,
    NA,
    RequestFail,
    Relink,
    Otp,
    DataMismatch
}
