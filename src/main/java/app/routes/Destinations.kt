package app.routes

/** Routes the call-abroad screens navigate to by name. */
object Destinations {
    /** The call-abroad questions (FAQ) screen: ScreenDestination2 11's route. */
    const val QUESTIONS = "call_abroad_faq_screen"
}
