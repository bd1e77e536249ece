package app.account

/** The final (retention) offer shown to a leaving customer, read from remote config. */
data class FinalOfferConfig(
    val highlightLabel: String?,
    val buttonStyle: ButtonStyle,
    val buttonTitle: String,
    val title: String,
    val description: String
)
