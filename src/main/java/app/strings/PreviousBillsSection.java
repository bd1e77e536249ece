package app.strings;

/** Text of the previous-bills section of the bills screen (BillsStrings); no caller reads a text of it yet. */
public final class PreviousBillsSection {
}
