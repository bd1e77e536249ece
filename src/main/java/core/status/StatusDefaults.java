/*
 * Holds one shared CsLogger, built with the argument 27, as the fallback spec.
 */
package core.status;

import app.logging.CsLogger;

public abstract class StatusDefaults {
    public static final CsLogger fallbackSpec = new CsLogger(27);
}
