package app.format

/**
 * A PIN as it is read out: its characters one by one, so "4821" becomes "4 8 2 1" and a screen
 * reader speaks digits rather than a number.
 */
fun formatPin(pin: String): String = pin.toList().joinToString(" ")
