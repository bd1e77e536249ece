package app.appearance;

import app.styles.SchemeEntry;

/** Colour scheme the app is drawn in; entry is the switch-map entry that the scheme screens read. */
public enum ColorScheme {
    Light,
    Dark;

    public static final SchemeEntry entry = new SchemeEntry();
}
