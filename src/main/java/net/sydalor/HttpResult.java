/*
 * Mutable record of one HTTP exchange, holding its timings, status, message, body, headers and any
 * error.
 */
package net.sydalor;

import kotlin.collections.MapsKt;

import java.util.Map;

public final class HttpResult {
    public long endTime;
    public Exception error;
    public String message = "";
    public int statusCode = -1;
    public long startTime;
    public String body;
    public Map headers = MapsKt.emptyMap();

    public final boolean isSuccessful() {
        int i = this.statusCode;
        // Returns true only for status codes 200 to 299. For example, 204 gives true, while 150
        // and the default -1 both give false.
        return (100 > i || i >= 200) && 200 <= i && i < 300;
    }
}
