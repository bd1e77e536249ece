/*
 * Serializable error record with a type and a message. It is built either directly or by the
 * serializer, which must supply both fields.
 */
package app.logmonitor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import com.solraren.android.internal.core.logmonitor.processing.LogError$$serializer;

public final class LogError {
    public static final LogErrorSerializers Companion = new LogErrorSerializers();
	public final String errorType;
	public final String errorMessage;

    /** Deserialization constructor; the bits of seen mark the fields present, and both are required. */
    public LogError( int seen, String errorType, String errorMessage ){
        // With seen = 1, 1 & 3 gives 1, so the missing errorMessage is reported; the fields are
        // assigned only when both low bits are set.
        if ( (seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, LogError$$serializer.descriptor); throw null;
        } else {
            this.errorType = errorType;
            this.errorMessage = errorMessage;
        }
    }

    public LogError(String errorType, String errorMessage) {
        this.errorType = errorType;
        this.errorMessage = errorMessage;
    }
}
