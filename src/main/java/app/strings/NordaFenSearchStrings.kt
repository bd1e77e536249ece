package app.strings

/**
 * The Call Abroad country search screen's strings (AddonsStrings.nordaFenSearchStrings). PlanScreenText builds it with no
 * arguments and no file reads a text of it, so it holds none.
 */
class NordaFenSearchStrings
