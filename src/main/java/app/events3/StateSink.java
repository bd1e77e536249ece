/*
 * Callback contract that receives crash sr events plus on/off and integer mode settings.
 */
package app.events3;

import app.norlavo.event.CrashSrEvent;

public interface StateSink {
    void onStateChanged(CrashSrEvent crashSrEvent);

    void setEnabled(boolean z);

    void setMode(int i);
}
