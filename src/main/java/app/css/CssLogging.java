package app.css;

import logging.Logger2;

/**
 * Static holder, so the logger is created once when the class loads.
 */
public final class CssLogging {

    /**
     * Logger for CSS processing
     */
    public static final Logger2 logger = new Logger2("CssProcessor");
}
