/*
 * An abstract holder for one shared logger tagged RecordingRateRule.
 */
package app.rule;

import logging.Logger2;

public abstract class RecordingRules {

    public static final Logger2 logger = new Logger2("RecordingRateRule");
}
