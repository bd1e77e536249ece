package app.flow3

/** Which partner consent screen the consent experiment shows (remote config "screenA"/"screenB"). */
enum class ConsentExperimentScreen {
    None,
    EmailOnly,
    EmailAndSms,
}
