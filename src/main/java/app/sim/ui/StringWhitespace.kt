package app.sim.ui

/**
 * The text with every whitespace character taken out: "07700 900 123" gives "07700900123".
 */
fun String.removeWhitespace(): String = filterNot { it.isWhitespace() }
