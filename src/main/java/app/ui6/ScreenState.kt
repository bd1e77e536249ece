package app.ui6

/**
 * State of the SIM and phone management screen kept by StateViewModel; it starts as INITIAL.
 */
enum class ScreenState { INITIAL }
