package checks

/** The verification status that ResumableTask 18 sets; only the value it names. */
enum class CheckStatus { CheckPassed }
