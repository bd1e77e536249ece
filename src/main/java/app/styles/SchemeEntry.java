package app.styles;

/** An entry of the colour-scheme switch map. */
public final class SchemeEntry {
}
