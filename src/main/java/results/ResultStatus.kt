package results

/** The outcome a screen hands back to the one that opened it. */
enum class ResultStatus {
    Success,
}
